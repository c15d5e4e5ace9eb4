/*
 * Implements the comment action callbacks against a CommentListActivity, reading and writing that
 * activity's public fields. Deleting stores a PendingDelete on the activity and shows a confirm
 * dialog. That dialog's OK handler, DeleteConfirmListener, later casts the listener back to
 * PendingDelete to find the comment and its position. Editing builds a bottom sheet prefilled with
 * the comment text, and the repository's loading state drives the sheet's submit button. The
 * listeners attached to the sheet carry out the update itself. Profile clicks are forwarded to the
 * activity.
 */
package app.comments;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import com.app.aapkaanil.R;
import com.app.vedanta.bottom_navigation_user.comments.CommentListActivity;
import com.app.vedanta.models.Comment;

import app.forum.data.CommentRepository;
import app.post.ui.DeleteCancelListener;
import app.post.ui.DeleteConfirmListener;
import app.post.ui.DeleteDialogData;
import app.post.ui.DeleteListener;
import app.support.UiHelper;
import app.util.common.CommonUtils;
import app.viewmodel.PostViewModel2;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class CommentActionListener implements CommentActionCallback {
    public final CommentListActivity activity;

    public CommentActionListener(CommentListActivity activity) {
        this.activity = activity;
    }

    /**
     * Remembers which comment the delete confirmation dialog refers to.
     */
    public static class PendingDelete implements DeleteListener {
        /**
         * The position is the comment's index in the list, which DeleteConfirmListener copies into
         * activity.lastClickedPosition.
         */
        public final CommentActionListener owner;
        public final Comment comment;
        public final int position;

        PendingDelete(CommentActionListener owner, Comment comment, int position) {
            this.owner = owner;
            this.comment = comment;
            this.position = position;
        }
    }

    @Override
    public void onDeleteComment(final Comment comment, final int position) {
        // The cast requires activity.context to be an Activity, or it throws ClassCastException.
        UiHelper.hideKeyboard((Activity) activity.context);
        // Kept on the activity as well as passed into the dialog data, so the pending comment
        // stays reachable while the dialog is open.
        activity.pendingLoader = new PendingDelete(this, comment, position);
        activity.getFragmentManager();
        DeleteDialogData data = new DeleteDialogData(activity.context, activity.pendingLoader);
        AlertDialog.Builder builder = new AlertDialog.Builder(data.context);
        builder.setTitle("Confirm?");
        builder.setMessage("Are you sure you want to delete?");
        // OK sends the delete request through DeleteConfirmListener, while Cancel only dismisses
        // the dialog.
        builder.setPositiveButton("OK", new DeleteConfirmListener(data));
        builder.setNegativeButton("Cancel", new DeleteCancelListener(data));
        builder.show();

    }

    @Override
    public void onEditComment(final Comment comment, final int position) {
        // Focus moves off the main comment box onto the root layout before the edit sheet opens.
        activity.etComment.clearFocus();
        activity.linearLayoutMain.requestFocus();
        activity.bottomSheet = new BottomSheetDialog(activity.context, R.style.DialogStyle);
        View view = activity.getLayoutInflater().inflate(R.layout.layout_edit_comment, null);
        activity.bottomSheet.setContentView(view);
        ImageView ivImage = view.findViewById(R.id.iv_user_profile);
        AppCompatEditText editText = view.findViewById(R.id.et_comment);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        CircularProgressButton circularProgressButton = view.findViewById(R.id.btn_signin);
        // The initials bitmap is used as both the placeholder and the error image while the
        // profile picture from getProfile_url() loads or if it fails.
        String initials = UiHelper.initials(activity.currentUser.getFirst_name(), activity.currentUser.getLast_name());
        BitmapDrawable drawable = UiHelper.createTextBitmap(activity.context, initials);
        CommonUtils.loadImageWithPlaceholders(activity.context.getApplicationContext(), activity.currentUser.getProfile_url(), drawable, drawable, ivImage);
        PostViewModel2 viewModel = activity.viewModel;
        // Points the view model at the repository's shared loading LiveData, so
        // LoadingButtonCallback animates this sheet's button while a request runs.
        viewModel.loadingState = CommentRepository.loadingState;
        viewModel.loadingState.observe(activity, new LoadingButtonCallback(activity, circularProgressButton));
        editText.requestFocus();
        editText.setText(comment.getText());
        // The button starts disabled at half opacity (alpha 128 out of 255). CommentTextWatcher,
        // which is given this button, is the only listener wired to text edits.
        circularProgressButton.setEnabled(false);
        circularProgressButton.getBackground().setAlpha(128);
        editText.addTextChangedListener(new CommentTextWatcher(activity, comment, circularProgressButton));
        tvCancel.setOnClickListener(new CommentDialogDismissListener(activity));
        // The submit handler gets the edit box, the original comment and its position, so the
        // update can target the same list entry.
        circularProgressButton.setOnClickListener(new CommentSubmitClickListener(activity, editText, comment, position));
        activity.bottomSheet.show();

    }

    @Override
    public void onProfileClick(final Comment comment) {
        activity.openAuthorProfile(comment.getUser(), activity.context);

    }

}
