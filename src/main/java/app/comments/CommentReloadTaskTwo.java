/*
 * Second swipe handler with the same behavior. A downward swipe calls finishWithPost only while
 * activity.autoScroll is true, and CommentScrollListener sets that flag when the first list item
 * is fully visible. All other swipes are ignored.
 */
package app.comments;

import android.content.Context;

import com.app.vedanta.bottom_navigation_user.comments.CommentListActivity;

import app.support.SwipeTouchListener;

public class CommentReloadTaskTwo extends SwipeTouchListener {

    public final CommentListActivity activity;

    public CommentReloadTaskTwo(CommentListActivity activity, Context c) {
        super(c);
        this.activity = activity;
    }

    @Override
    public void onSwipeRight() {

    }

    @Override
    public void onSwipeLeft() {

    }

    @Override
    public void onSwipeUp() {

    }

    @Override
    public void onSwipeDown() {
        if (activity.autoScroll) {
            activity.finishWithPost();
        }
    }

}
