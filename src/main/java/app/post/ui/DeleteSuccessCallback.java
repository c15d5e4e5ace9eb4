/*
 * Observer for the delete-post response; a null response is ignored. On success, and only when the
 * dialog's context is a UserBottomNavigationActivity, it refreshes that activity's fragments. It
 * then shows a success dialog built from dialog_successful_layout with a title, description, done
 * text and delete image. The dialog's cancel icon and button each get a listener holding the
 * dialog. On failure it shows the server message in a snackbar on rootView.
 */
package app.post.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.aapkaanil.R;
import com.app.vedanta.bottom_navigation_user.UserBottomNavigationActivity;
import com.app.vedanta.models.PostResponse;
import com.google.android.material.button.MaterialButton;

import app.helpers.AppHelpers;
import app.listeners.DialogCloseListener;
import app.listeners.DismissDialogListener;
import app.support.UiHelper;
import androidx.lifecycle.Observer;

public final class DeleteSuccessCallback implements Observer {
    public final PostActionsDialog owner;

    public DeleteSuccessCallback(PostActionsDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(final Object o) {
        PostActionsDialog actionsDialog = this.owner;
        PostResponse it = (PostResponse) o;
        if (it != null) {
            if (it.isStatus()) {
                Context context = actionsDialog.context;
                // Any other context skips both the refresh and the dialog, so a successful delete
                // shows nothing from this observer.
                if (context instanceof UserBottomNavigationActivity) {
                    ((UserBottomNavigationActivity) context).refreshFragments();
                    Activity activity = (Activity) actionsDialog.context;
                    String title = actionsDialog.context.getString(R.string.deleted_successfully);
                    String description = actionsDialog.context.getString(R.string.deleted_successfully_desc);
                    String buttonText = actionsDialog.context.getString(R.string.done);
                    Dialog dialog = new Dialog(activity, R.style.dialogTheme);
                    // The value setupDialog returns is used as the title view. The remaining views
                    // are then looked up by id on the same dialog.
                    TextView tvTitle = (TextView) AppHelpers.setupDialog(0, dialog.getWindow(), dialog,
                            R.layout.dialog_successful_layout, R.id.tv_title);
                    TextView tvDescription = (TextView) dialog.findViewById(R.id.tv_description);
                    Button button = (MaterialButton) dialog.findViewById(R.id.button);
                    ImageView ivImage = (ImageView) dialog.findViewById(R.id.iv_image_view);
                    ImageView ivCancel = (ImageView) dialog.findViewById(R.id.iv_image_view_cancel);
                    button.setText(buttonText);
                    tvTitle.setText(title);
                    tvDescription.setText(description);
                    ivImage.setImageResource(R.drawable.ic_delete_post);
                    // The cancel icon and the button get different listener classes, each given
                    // this dialog.
                    ivCancel.setOnClickListener(new DialogCloseListener(dialog));
                    button.setOnClickListener(new DismissDialogListener(dialog));
                    dialog.show();
                }
            } else {
                UiHelper.makeSnackbarWithMargins(actionsDialog.rootView, it.getMessage()).show();
            }
        }

    }
}
