/*
 * Reacts to the change-password result. A success hides the keyboard and closes the screen. A
 * failure shows the server's message in a short snackbar, and a null response is ignored.
 */
package app.login.auth;

import androidx.lifecycle.Observer;

import app.support.UiHelper;

import com.app.vedanta.login.ChangePasswordActivity;
import com.app.vedanta.models.PostResponse;

public class ChangePasswordResponseObserver implements Observer<PostResponse> {
    public final ChangePasswordActivity activity;


    @Override
    public void onChanged(PostResponse response) {
        if (response != null) {
            if (response.isStatus()) {
                ChangePasswordActivity passwordActivity = this.activity;
                // The keyboard is hidden before finish() is called, while the activity is still
                // the current screen.
                UiHelper.hideKeyboard(passwordActivity);
                passwordActivity.finish();
            } else {
                ChangePasswordActivity passwordActivity = this.activity;
                // The snackbar is stored on the activity's field before it is shown, so the
                // activity keeps the reference.
                passwordActivity.snackbar = UiHelper.makeShortSnackbar(passwordActivity.parentLayout, response.getMessage());
                this.activity.snackbar.show();
            }
        }

    }

    public ChangePasswordResponseObserver(ChangePasswordActivity activity){
        this.activity = activity;
    }
}
