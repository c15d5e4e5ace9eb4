/*
 * Guides the order of the sign-up fields. Pressing the levels field while no company is chosen
 * puts an error on the company field and moves focus there.
 */
package app.login.auth;

import android.view.MotionEvent;
import android.view.View;

import com.app.aapkaanil.R;
import com.app.vedanta.login.SignUpActivity;

public class SignUpLevelsTouchListener implements View.OnTouchListener {
    public final SignUpActivity activity;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {

            // Selected position 0 is the company placeholder, which means no company has been
            // picked yet.
            if (activity.signUpCompany.getSelectedItemPosition() == 0) {
                activity.textInputLayoutCompany.setError(activity.getString(R.string.select_company_first));
                activity.textInputLayoutCompany.requestFocus();
            }
            // The levels error is cleared in every case, including when the company error has just
            // been raised.
            activity.textInputLayoutLevels.setError(null);
            activity.textInputLayoutLevels.setErrorEnabled(false);


        }
        // Returning false lets the levels spinner still react to the touch.
        return false;
    }

    public SignUpLevelsTouchListener(SignUpActivity activity) {
        this.activity = activity;
    }
}
