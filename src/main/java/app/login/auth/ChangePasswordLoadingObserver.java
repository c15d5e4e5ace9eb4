/*
 * Turns the change-password loading state into button feedback on the activity: true starts the
 * sign-in loading state, and false resets the sign-in button.
 */
package app.login.auth;

import androidx.lifecycle.Observer;

import com.app.vedanta.login.ChangePasswordActivity;

public class ChangePasswordLoadingObserver implements Observer<Boolean> {
    public final ChangePasswordActivity activity;

    @Override
    public void onChanged(Boolean isLoading) {
        // The Boolean is unboxed here, so the posted value must be non-null.
        if (isLoading) {
            activity.startSigninLoading();
        }
        else {
            activity.resetSigninButton();
        }
    }

    public ChangePasswordLoadingObserver(ChangePasswordActivity activity) {
        this.activity = activity;
    }
}
