/*
 * Handles the reply to a resend-verification-email request. On success it closes the dialog it was
 * given and shows a confirmation dialog built from the shared success layout, setting its title,
 * description, button text and image here. On failure it shows the server message in a snackbar
 * stored on the helper and then closes the dialog. Null values, such as the reset the click
 * listener stores before attaching this observer, are skipped.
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

public class EmailSentObserver implements Observer {

    public final SupportDialogHelper helper;
    public final Dialog dialog;
    public final Activity activity;

    public EmailSentObserver(SupportDialogHelper helper, Dialog dialog, Activity activity) {
        this.helper = helper;
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        PostResponse response = (PostResponse) o;
        if (response != null) {
            if (response.isStatus()) {
                // The original dialog is closed before the confirmation is built, and the local
                // dialog declared below shadows the field from here on.
                dialog.dismiss();
                String title = activity.getString(R.string.check_your_email);
                String description = activity.getString(R.string.check_your_mail_description);
                String action = activity.getString(R.string.continue_next);

                Dialog dialog = new Dialog(activity, R.style.dialogTheme);
                // The view returned by setupDialog is cast to TextView and used as the title, so
                // the layout must hold a TextView with id tv_title.
                final TextView titleView = (TextView) AppHelpers.setupDialog(0, dialog.getWindow(), dialog, R.layout.dialog_successful_layout, R.id.tv_title);
                final TextView descriptionView = dialog.findViewById(R.id.tv_description);
                final MaterialButton submitView = dialog.findViewById(R.id.button);
                final ImageView imageView = dialog.findViewById(R.id.iv_image_view);
                final ImageView cancelView = dialog.findViewById(R.id.iv_image_view_cancel);

                submitView.setText(action);
                titleView.setText(title);
                descriptionView.setText(description);
                imageView.setImageResource(R.drawable.ic_email_sent);

                cancelView.setOnClickListener(new DialogCloseListener(dialog));
                submitView.setOnClickListener(new DismissDialogListener(dialog));

                dialog.show();
            } else {
                // The snackbar is anchored to the root of the view with id parent_login, so the
                // activity must contain that view or findViewById returns null here.
                helper.snackbar = UiHelper.makeShortSnackbar(activity.findViewById(R.id.parent_login).getRootView(), response.getMessage());
                helper.snackbar.show();
                dialog.dismiss();
            }
        }
    }
}
