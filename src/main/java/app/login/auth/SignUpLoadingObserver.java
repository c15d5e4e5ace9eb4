/*
 * Turns the sign-up loading state into startLoading() when true and resetButton() when false.
 */
package app.login.auth;

import androidx.lifecycle.Observer;

import com.app.vedanta.login.SignUpActivity;

public class SignUpLoadingObserver implements Observer<Boolean> {
    public final SignUpActivity activity;

    @Override
    public void onChanged(Boolean isLoading) {
        // The value is unboxed, so null cannot be posted.
        if (isLoading) {
            activity.startLoading();
        } else {
            activity.resetButton();
        }
    }

    public SignUpLoadingObserver(SignUpActivity activity) {
        this.activity = activity;
    }
}
