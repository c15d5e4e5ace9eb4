/*
 * Turns the security-question loading state into startLoading() when true and stopLoading() when
 * false.
 */
package app.login.auth;

import androidx.lifecycle.Observer;

import com.app.vedanta.login.SecurityQuestionActivity;

public class SecurityQuestionLoadingObserver implements Observer<Boolean> {
    public final SecurityQuestionActivity activity;

    @Override
    public void onChanged(Boolean isLoading) {
        // The Boolean is unboxed, so a null value cannot be posted.
        if (isLoading) {
            activity.startLoading();
        } else {
            activity.stopLoading();
        }
    }

    public SecurityQuestionLoadingObserver(SecurityQuestionActivity activity) {
        this.activity = activity;
    }
}
