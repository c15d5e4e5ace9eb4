/*
 * Closes the dialog on any button click, ignoring which button it was; the activity passed to the
 * constructor is not kept.
 */
package app.singlepost.listeners;

import android.content.DialogInterface;

import com.app.vedanta.bottom_navigation_user.singlepost.SinglePostActivity;

public class DialogDismissListener implements DialogInterface.OnClickListener {
    public DialogDismissListener(SinglePostActivity activity) {
        // No-op
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
