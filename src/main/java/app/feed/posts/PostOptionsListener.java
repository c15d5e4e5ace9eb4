/*
 * Handles a tap on a post's options control. It reaches the PostActionsDialog controller through
 * the PostTrackerImpl behind the adapter's listener. If any of the send, message or contact flags
 * is set, it shows a bottom sheet with a single "send message" option handled by
 * SendMessageListener. It then checks the edit and view flags separately and calls showPostOptions
 * with true or false for each one that is set. The three checks are independent, so one tap can
 * open the sheet and both option views.
 */
package app.feed.posts;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.app.aapkaanil.R;
import com.app.vedanta.models.Post;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.post.ui.PostActionsDialog;
import app.post.ui.PostTrackerImpl;
import app.core.main.ui.feed.SendMessageListener;
import app.callbacks.PostActionListener;

public class PostOptionsListener implements View.OnClickListener {
    public final Post post;
    public final int position;
    public final PostAdapter owner;

    public PostOptionsListener(PostAdapter owner, Post post, int position) {
        this.owner = owner;
        this.post = post;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        PostActionListener listener = owner.listener;
        // The cast throws unless the adapter's listener is a PostTrackerImpl.
        PostTrackerImpl actions = (PostTrackerImpl) listener;
        PostActionsDialog controller = actions.controller;
        if (controller.sendOptionEnabled || controller.messageOptionEnabled || controller.contactOptionEnabled) {
            // A theme id of 0 lets BottomSheetDialog use its default theme.
            BottomSheetDialog sheet = new BottomSheetDialog(controller.context, 0);
            // The controller's context must be an Activity for this cast and its inflater to work.
            View sheetView = ((Activity) controller.context).getLayoutInflater()
                    .inflate(R.layout.choose_edit_post_layout, null);
            sheet.setContentView(sheetView);
            TextView firstOption = (TextView) sheetView.findViewById(R.id.tv_one);
            TextView secondOption = (TextView) sheetView.findViewById(R.id.tv_two);
            firstOption.setText(controller.context.getString(R.string.send_message));
            firstOption.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_send_email, 0, 0, 0);
            // The layout has two options, but only the first is used here.
            secondOption.setVisibility(View.GONE);
            // The sheet is passed along with the post, so the listener can act on the dialog that
            // was shown.
            firstOption.setOnClickListener(new SendMessageListener(controller, post, sheet));
            sheet.show();
        }
        // This is the same controller object read again, so the edit and view checks see the same
        // flags as the sheet check.
        PostActionsDialog editController = actions.controller;
        if (editController.editOptionsEnabled) {
            // This still runs when the sheet above was shown.
            editController.showPostOptions(post, position, true);
        }
        PostActionsDialog viewController = actions.controller;
        if (viewController.viewOptionsEnabled) {
            // If both the edit and view flags are set, showPostOptions is called twice, once with
            // true and once with false.
            viewController.showPostOptions(post, position, false);
        }
    }
}
