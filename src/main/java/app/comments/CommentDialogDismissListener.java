/*
 * Closes the comment list activity's bottom sheet when the attached view is clicked; the sheet
 * must already exist.
 */
package app.comments;

import android.view.View;

import com.app.vedanta.bottom_navigation_user.comments.CommentListActivity;

public class CommentDialogDismissListener implements View.OnClickListener {

    public final CommentListActivity activity;

    public CommentDialogDismissListener(CommentListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.bottomSheet.dismiss();
    }
}
