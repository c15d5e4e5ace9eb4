/*
 * Tap handler made per post by the post actions sheet; the owner's context serves both as the
 * dialog's host and for looking up the localized title.
 */
package app.core.main.ui.feed;

import android.app.Activity;
import android.view.View;

import com.app.aapkaanil.R;
import com.app.vedanta.models.Post;

import app.login.dialog.FeedbackDialog;
import app.post.ui.PostActionsDialog;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Opens the feedback dialog for one post, then closes the bottom sheet this listener was attached
 * to. owner.context must be an Activity.
 */
public class SendMessageListener implements View.OnClickListener {

    public final BottomSheetDialog dialog;
    public final Post post;
    public final PostActionsDialog owner;
    public SendMessageListener(PostActionsDialog owner, Post post, BottomSheetDialog dialog) {
        this.owner = owner;
        this.post = post;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The cast throws ClassCastException when owner.context is not an Activity; the empty
        // string and "send_feedback" go to FeedbackDialog.show as they stand, together with the
        // post id.
        new FeedbackDialog().show((Activity)owner.context, "", "send_feedback", post.getId(), owner.context.getString(R.string.message));
        // The sheet is closed only after show returns, so if show throws the sheet stays open.
        dialog.dismiss();
    }
}
