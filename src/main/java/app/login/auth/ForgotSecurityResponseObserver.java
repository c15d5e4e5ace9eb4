/*
 * Shows the forgot-security result message in a snackbar whether the request succeeded or not. A
 * success also empties the email field first, and a null response is ignored.
 */
package app.login.auth;

import androidx.lifecycle.Observer;

import app.support.UiHelper;

import com.app.vedanta.login.ForgotSecurityActivity;
import com.app.vedanta.models.PostResponse;

public class ForgotSecurityResponseObserver implements Observer<PostResponse> {
    public final ForgotSecurityActivity activity;

    @Override
    public void onChanged(PostResponse postResponse) {
        if (postResponse != null) {
            if (postResponse.isStatus()) {
                // Only a successful request clears the entered email, so after a failure the user
                // can correct it and retry.
                activity.etEmail.setText("");
            }
            activity.snackbar = UiHelper.makeShortSnackbar(activity.parentForgetPassword, postResponse.getMessage());
            activity.snackbar.show();
        }

    }

    public ForgotSecurityResponseObserver(ForgotSecurityActivity activity) {
        this.activity = activity;
    }
}
