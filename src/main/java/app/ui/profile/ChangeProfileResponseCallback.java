/*
 * Handles the server reply to a profile change made in ChangeProfileActivity, reading and setting
 * that activity's fields directly. On success it writes the activity's user to the session as
 * JSON, re-enables Done, hides the progress bar, shows a confirmation and closes the screen with
 * RESULT_OK. On failure it hides the progress bar, shows the server message and re-enables Done so
 * the change can be tried again. A null reply changes nothing.
 */
package app.ui.profile;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.app.aapkaanil.R;
import com.app.vedanta.bottom_navigation_user.profile.ChangeProfileActivity;
import com.app.vedanta.models.PostResponse;
import com.google.gson.Gson;

import app.support.UiHelper;
import androidx.lifecycle.Observer;

public final class ChangeProfileResponseCallback implements Observer {
    public final ChangeProfileActivity activity;

    public ChangeProfileResponseCallback(ChangeProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object object) {
        PostResponse response = (PostResponse) object;
        if (response != null) {
            if (response.isStatus()) {
                String userJson = new Gson().toJson(activity.user);
                activity.sessionManager.setUser(null);
                activity.sessionManager.setUser(userJson);
                activity.tvDone.setEnabled(true);
                activity.progressbar.setVisibility(View.GONE);
                (activity.snackbar = UiHelper.makeShortSnackbar(activity.parentEditProfile,
                        activity.getString(R.string.successfully_updated))).show();
                // The empty Intent carries no extras, so the caller gets only the result code.
                activity.setResult(Activity.RESULT_OK, new Intent());
                activity.finish();
            } else {
                activity.progressbar.setVisibility(View.GONE);
                (activity.snackbar = UiHelper.makeShortSnackbar(activity.parentEditProfile, response.getMessage())).show();
                activity.tvDone.setEnabled(true);
            }
        }
    }
}
