/*
 * Handles the set-password result. On success it restarts the app at the login screen with a flag
 * saying the password changed. On failure it shows the server's message, and a null response is
 * ignored.
 */
package app.login.auth;

import android.content.Intent;

import androidx.lifecycle.Observer;

import app.support.UiHelper;

import com.app.vedanta.login.LoginActivity;
import com.app.vedanta.login.SetPasswordActivity;
import com.app.vedanta.models.PostResponse;

public class SetPasswordResponseObserver implements Observer<PostResponse> {
    public final SetPasswordActivity activity;

    @Override
    public void onChanged(PostResponse response) {
        if (response != null) {
            if (response.isStatus()) {
                SetPasswordActivity passwordActivity = this.activity;

                Intent intent = new Intent(passwordActivity.context, LoginActivity.class);
                // NEW_TASK together with CLEAR_TASK empties the whole task before login opens.
                // That also removes this screen and any earlier password screens, so no separate
                // finish() is needed.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                // The login screen receives "password_changed" as true and can use it to tell this
                // arrival apart from a normal start.
                intent.putExtra("password_changed", true);
                passwordActivity.startActivity(intent);
            } else {
                SetPasswordActivity passwordActivity = this.activity;
                // The snackbar is kept on the activity's field and then shown through that same
                // field.
                passwordActivity.snackbar = UiHelper.makeShortSnackbar(passwordActivity.parentSetPassword, response.getMessage());
                this.activity.snackbar.show();
            }
        }

    }

    public SetPasswordResponseObserver(SetPasswordActivity activity){
        this.activity = activity;
    }
}
