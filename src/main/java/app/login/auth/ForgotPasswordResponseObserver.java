/*
 * Handles the forgot-password request result. On success it moves to the set-password screen and
 * carries the entered email along. On failure it shows the server's message, and a null response
 * does nothing.
 */
package app.login.auth;

import android.content.Intent;

import androidx.lifecycle.Observer;

import app.support.UiHelper;

import com.app.vedanta.login.ForgotPasswordActivity;
import com.app.vedanta.login.SetPasswordActivity;
import com.app.vedanta.models.PostResponse;

public class ForgotPasswordResponseObserver implements Observer<PostResponse> {
    public final ForgotPasswordActivity activity;

    @Override
    public void onChanged(PostResponse postResponse) {
        if (postResponse != null) {
            if (postResponse.isStatus()) {
                Intent intent = new Intent(activity, SetPasswordActivity.class);
                // The email is trimmed so that stray spaces typed in the field do not reach the
                // next screen's "email" extra.
                intent.putExtra("email", activity.etEmail.getText().toString().trim());
                activity.startActivity(intent);
                // Finishing here takes the forgot-password screen off the back stack, so going
                // back from set-password skips it.
                activity.finish();
            } else {
                activity.snackbar = UiHelper.makeShortSnackbar(activity.parentForgetPassword, postResponse.getMessage());
                activity.snackbar.show();
            }
        }

    }

    public ForgotPasswordResponseObserver(ForgotPasswordActivity activity) {
        this.activity = activity;
    }
}
