/*
 * Clears the company field's error when the user presses on it, and lets the touch continue to the
 * view.
 */
package app.login.auth;

import android.view.MotionEvent;
import android.view.View;

import com.app.vedanta.login.SignUpActivity;

public class SignUpCompanyTouchListener implements View.OnTouchListener {
    public final SignUpActivity activity;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            activity.textInputLayoutCompany.setError(null);
            // Error mode is disabled as well as the text being cleared, which removes the space
            // kept for the error line.
            activity.textInputLayoutCompany.setErrorEnabled(false);
        }
        // Returning false lets the spinner still open as usual.
        return false;
    }

    public SignUpCompanyTouchListener(SignUpActivity activity) {
        this.activity = activity;
    }
}
