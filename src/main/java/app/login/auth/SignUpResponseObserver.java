/*
 * Completes sign-up on the server's answer. A success returns RESULT_OK to the screen that started
 * sign-up and closes this one. A failure shows the message in a snackbar, and a null response
 * changes nothing.
 */
package app.login.auth;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.Observer;

import app.support.UiHelper;

import com.app.vedanta.login.SignUpActivity;
import com.app.vedanta.models.PostResponse;

public class SignUpResponseObserver implements Observer<PostResponse> {
    public final SignUpActivity activity;

    public SignUpResponseObserver(SignUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(PostResponse postResponse) {

        if (postResponse != null) {
            if (postResponse.isStatus()) {
                // setResult has to come before finish() so the calling screen receives RESULT_OK.
                // The intent carries no extras.
                activity.setResult(Activity.RESULT_OK, new Intent());
                activity.finish();

            } else {
                // A failed sign-up keeps the form open and shows the server's message in a short
                // snackbar.
                activity.snackbar = UiHelper.makeShortSnackbar(activity.parentSignUp, postResponse.getMessage());
                activity.snackbar.show();
            }
        }

        String responseText = "" + postResponse;
    }
}
