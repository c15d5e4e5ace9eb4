/*
 * Turns the forgot-password loading state into button feedback: true calls startLoading(), and
 * false calls resetButton().
 */
package app.login.auth;

import androidx.lifecycle.Observer;

import com.app.vedanta.login.ForgotPasswordActivity;

public class ForgotPasswordLoadingObserver implements Observer<Boolean> {
    public final ForgotPasswordActivity activity;

    @Override
    public void onChanged(Boolean isLoading) {
        // Unboxing the Boolean means a null value cannot be handled here.
        if (isLoading) {
            activity.startLoading();
        } else {
            activity.resetButton();
        }
    }

    public ForgotPasswordLoadingObserver(ForgotPasswordActivity forgotPasswordActivity) {
        this.activity = forgotPasswordActivity;
    }
}
