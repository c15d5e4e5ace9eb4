/*
 * Turns the forgot-security loading state into button feedback: true calls startLoading(), and
 * false calls resetButton().
 */
package app.login.auth;

import androidx.lifecycle.Observer;

import com.app.vedanta.login.ForgotSecurityActivity;

public class ForgotSecurityLoadingObserver implements Observer<Boolean> {
    public final ForgotSecurityActivity activity;


    @Override
    public void onChanged(Boolean isLoading) {
        // The value is unboxed, so it must not be null.
        if (isLoading) {
            activity.startLoading();
        } else {
            activity.resetButton();
        }
    }

    public ForgotSecurityLoadingObserver(ForgotSecurityActivity forgotPasswordActivity) {
        this.activity = forgotPasswordActivity;
    }
}
