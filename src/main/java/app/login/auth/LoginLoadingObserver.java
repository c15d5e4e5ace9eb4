/*
 * Turns the login loading state into startLoading() when true and stopLoading() when false.
 */
package app.login.auth;

import androidx.lifecycle.Observer;

import com.app.vedanta.login.LoginActivity;

public class LoginLoadingObserver implements Observer<Boolean> {
    public final LoginActivity activity;

    @Override
    public void onChanged(Boolean isLoading) {
        // The Boolean is unboxed, so null cannot be posted.
        if (isLoading) {
            activity.startLoading();
        } else {
            activity.stopLoading();
        }
    }

    public LoginLoadingObserver(LoginActivity activity) {
        this.activity = activity;
    }
}
