/*
 * Swaps the comment screen's post button for its progress bar while the observed flag is true, and
 * back again when it is false. The value must be a non-null Boolean, and both views must exist
 * before the first change arrives.
 */
package app.comments;

import android.view.View;

import com.app.vedanta.bottom_navigation_user.comments.CommentListActivity;

import androidx.lifecycle.Observer;

public final class CommentProgressObserver implements Observer {

    public final CommentListActivity activity;

    public CommentProgressObserver(CommentListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        Boolean it = (Boolean) o;
        if (it) {
            activity.progressBar.setVisibility(View.VISIBLE);
            activity.tvPost.setVisibility(View.GONE);
        } else {
            activity.progressBar.setVisibility(View.GONE);
            activity.tvPost.setVisibility(View.VISIBLE);
        }
    }
}
