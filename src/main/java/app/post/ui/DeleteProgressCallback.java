/*
 * Shows or hides the progress dialog of a PostActionsDialog from a Boolean. True shows it with the
 * delete_post message and hides the keyboard, and false dismisses it if it is showing.
 */
package app.post.ui;

import android.app.Activity;

import com.app.aapkaanil.R;

import app.support.UiHelper;
import androidx.lifecycle.Observer;

public final class DeleteProgressCallback implements Observer {
    public final PostActionsDialog owner;

    public DeleteProgressCallback(PostActionsDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(final Object o) {
        PostActionsDialog actionsDialog = this.owner;
        Boolean it = (Boolean) o;
        if (it) {
            actionsDialog.progressDialog.setMessage(actionsDialog.context.getString(R.string.delete_post));
            actionsDialog.progressDialog.show();
            UiHelper.hideKeyboard((Activity) actionsDialog.context);
        } else if (actionsDialog.progressDialog.isShowing()) {
            actionsDialog.progressDialog.dismiss();
        }

    }
}
