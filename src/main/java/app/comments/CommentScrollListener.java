/*
 * Keeps activity.autoScroll in step with the comment list's scroll position, so the swipe-down
 * handlers close the screen only when the list is at its top. onScrolled recomputes the flag after
 * every scroll, and changes of scroll state are ignored.
 */
package app.comments;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.vedanta.bottom_navigation_user.comments.CommentListActivity;

public class CommentScrollListener extends RecyclerView.OnScrollListener {

    public final CommentListActivity activity;

    public CommentScrollListener(CommentListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // The cast assumes the RecyclerView uses a LinearLayoutManager; any other layout manager
        // throws ClassCastException here.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // autoScroll is true only while findFirstCompletelyVisibleItemPosition() returns 0. Any other value clears it.
        if (layoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
            activity.autoScroll = true;
        } else {
            activity.autoScroll = false;
        }
    }
}
