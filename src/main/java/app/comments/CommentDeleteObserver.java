/*
 * Mirrors a delete-in-progress flag on the comment list. True shows the progress dialog with the
 * delete_comment message, and false dismisses it if it is open. The value is cast to Boolean and
 * unboxed, so it must not be null.
 */
package app.comments;

import com.app.aapkaanil.R;
import com.app.vedanta.bottom_navigation_user.comments.CommentListActivity;

import androidx.lifecycle.Observer;

public final class CommentDeleteObserver implements Observer {

    public final CommentListActivity activity;

    public CommentDeleteObserver(CommentListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        Boolean it = (Boolean) o;
        if (it) {
            String message = activity.getString(R.string.delete_comment);
            activity.progressDialog.setMessage(message);
            activity.progressDialog.show();
        } else if (activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }
    }
}
