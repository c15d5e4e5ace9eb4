/*
 * Handles the answer to a support query sent from FeedbackDialog. On success it builds a
 * confirmation dialog from the shared success layout with the okay_great texts and the email-sent
 * image, shows it, and only then closes the form dialog. On failure it closes the form and shows
 * the server message in a snackbar stored on the FeedbackDialog. Null values are skipped.
 */
package app.login.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.aapkaanil.R;
import com.app.vedanta.models.PostResponse;
import com.google.android.material.button.MaterialButton;

import app.helpers.AppHelpers;
import app.listeners.DialogCloseListener;
import app.listeners.DismissDialogListener;
import app.support.UiHelper;

import androidx.lifecycle.Observer;

public class FeedbackSuccessObserver implements Observer {

    public final FeedbackDialog helper;
    public final Activity activity;
    public final Dialog dialog;

    public FeedbackSuccessObserver(FeedbackDialog helper,
                                   Activity activity,
                                   Dialog dialog) {
        this.helper = helper;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onChanged(Object o) {
        PostResponse response = (PostResponse) o;
        if (response != null) {
            if (response.isStatus()) {
                String title = activity.getString(R.string.okay_great);
                String description = activity.getString(R.string.okay_great_description);
                String action = activity.getString(R.string.done);

                Dialog successDialog = new Dialog(activity, R.style.dialogTheme);
                // The view returned by setupDialog is used as the title, so it must be a TextView.
                final TextView titleView = (TextView) AppHelpers.setupDialog(0, successDialog.getWindow(), successDialog, R.layout.dialog_successful_layout, R.id.tv_title);
                final TextView descriptionView = successDialog.findViewById(R.id.tv_description);
                final MaterialButton submitView = successDialog.findViewById(R.id.button);
                final ImageView imageView = successDialog.findViewById(R.id.iv_image_view);
                final ImageView cancelView = successDialog.findViewById(R.id.iv_image_view_cancel);

                submitView.setText(action);
                titleView.setText(title);
                descriptionView.setText(description);
                imageView.setImageResource(R.drawable.ic_email_sent);

                // The close icon and the done button get separate listeners, both given the
                // confirmation dialog rather than the form dialog.
                cancelView.setOnClickListener(new DialogCloseListener(successDialog));
                submitView.setOnClickListener(new DismissDialogListener(successDialog));

                successDialog.show();
                // Dismissing the form after showing the confirmation leaves only the confirmation
                // on screen.
                dialog.dismiss();
            } else {
                this.dialog.dismiss();
                // The activity must contain a view with id parent_login, or this lookup returns
                // null.
                helper.snackbar = UiHelper.makeShortSnackbar(activity.findViewById(R.id.parent_login).getRootView(), response.getMessage());
                helper.snackbar.show();
            }
        }
    }
}
