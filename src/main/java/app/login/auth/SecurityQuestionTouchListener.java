/*
 * Clears the security-question input's error as soon as the user presses on it, and leaves the
 * touch for the view to handle.
 */
package app.login.auth;

import android.view.MotionEvent;
import android.view.View;

import com.app.vedanta.login.SecurityQuestionActivity;

public class SecurityQuestionTouchListener implements View.OnTouchListener {
    public final SecurityQuestionActivity activity;

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            activity.textInputLayoutQuestion.setError(null);
            // Turning error mode off after clearing the text also removes the space kept for the
            // error line.
            activity.textInputLayoutQuestion.setErrorEnabled(false);

        }
        // Returning false keeps the touch unconsumed, so focus and clicks on the field still work.
        return false;
    }

    public SecurityQuestionTouchListener(SecurityQuestionActivity activity) {
        this.activity = activity;
    }
}
