/*
 * OK handler for the comment delete dialog. It recovers the PendingDelete from the dialog data and
 * records the comment's position and id on the activity. It then asks the view model to delete the
 * comment, sending the user id and the comment id.
 */
package app.post.ui;

import android.content.DialogInterface;

import androidx.lifecycle.LiveData;

import com.app.vedanta.bottom_navigation_user.comments.CommentListActivity;
import com.app.vedanta.models.PostResponse;

import app.comments.CommentActionListener;
import app.comments.CommentDeleteResponseObserver;

import java.util.HashMap;
import androidx.lifecycle.LifecycleOwner;

public class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public final DeleteDialogData dialogData;

    public DeleteConfirmListener(DeleteDialogData dialogData) {
        this.dialogData = dialogData;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The cast works only when the dialog was built by CommentActionListener.onDeleteComment,
        // which stores a PendingDelete as the listener; any other DeleteListener throws
        // ClassCastException.
        CommentActionListener.PendingDelete pending = (CommentActionListener.PendingDelete) dialogData.listener;
        CommentListActivity activity = pending.owner.activity;
        String id = pending.comment.getId();
        int position = pending.position;
        HashMap<String, Object> map = new HashMap<>();
        map.put("user_id", activity.userPrefs.getUserId());
        map.put("id", id);
        // EditCommentResponseCallback reads these same two fields to locate which list entry to
        // replace.
        activity.lastClickedPosition = position;
        activity.commentText = id;
        LiveData<PostResponse> deleteResponse = activity.viewModel.deleteResult;
        // only attach an observer when none is attached yet
        if (deleteResponse != null && deleteResponse.hasObservers()) {
            activity.viewModel.deleteComment(map);
        } else {
            // The first delete registers a CommentDeleteResponseObserver bound to this position.
            // Once deleteResult has observers, later calls only send the request.
            activity.viewModel.deleteComment(map).observe((LifecycleOwner) activity.context, new CommentDeleteResponseObserver(activity, position));
        }
    }
}
