/*
 * Drives the set-password button from a boolean LiveData: true starts its loading state and false
 * resets the button. A null value fails the unboxing cast.
 */
package app.login.auth;

import com.app.vedanta.login.SetPasswordActivity;

import androidx.lifecycle.Observer;

public class SetPasswordObserver implements Observer {

    public final SetPasswordActivity activity;

    public SetPasswordObserver(SetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        boolean nextProcess = (boolean) o;
        if (nextProcess) {
            activity.startLoading();
        } else {
            activity.resetButton();
        }
    }
}
