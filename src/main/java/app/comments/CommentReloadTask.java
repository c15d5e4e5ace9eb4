/*
 * Swipe handler for the comment screen that acts only on a downward swipe. It calls finishWithPost
 * when activity.autoScroll is true, which CommentScrollListener sets while the list's first item
 * is fully visible. The other directions do nothing.
 */
package app.comments;

import android.content.Context;

import com.app.vedanta.bottom_navigation_user.comments.CommentListActivity;

import app.support.SwipeTouchListener;

public class CommentReloadTask extends SwipeTouchListener {

    public final CommentListActivity activity;

    public CommentReloadTask(CommentListActivity activity, Context c) {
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
