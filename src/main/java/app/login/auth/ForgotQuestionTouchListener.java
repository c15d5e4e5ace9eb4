/*
 * Clears the security-question field's error when the user presses on the field. The touch is then
 * passed on to the view.
 */
package app.login.auth;

import android.view.MotionEvent;
import android.view.View;

import com.app.vedanta.login.ForgotPasswordActivity;

public class ForgotQuestionTouchListener implements View.OnTouchListener {
    public final ForgotPasswordActivity activity;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            activity.textInputLayoutQuestions.setError(null);
            // Disabling error mode as well as clearing the text also removes the space that was
            // kept for the error line.
            activity.textInputLayoutQuestions.setErrorEnabled(false);

        }
        // Returning false leaves the event unconsumed, so the view still gets its normal focus and
        // click handling.
        return false;
    }

    public ForgotQuestionTouchListener(ForgotPasswordActivity activity) {
        this.activity = activity;
    }
}
