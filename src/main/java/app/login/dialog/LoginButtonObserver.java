/*
 * Maps a boolean loading flag onto the helper's submitButton. True starts the progress animation
 * when the button is idle, and false reverts a morphing or in-progress button and restores the
 * ic_login_button background. The helper's submitButton must be assigned before the first value
 * arrives, and a null value fails the boolean cast.
 */
package app.login.dialog;

import android.app.Activity;
import br.com.simplepass.loadingbutton.presentation.State;

import com.app.aapkaanil.R;

import androidx.lifecycle.Observer;

public class LoginButtonObserver implements Observer {

    public final SupportDialogHelper helper;
    public final Activity activity;

    public LoginButtonObserver(SupportDialogHelper helper,
                               Activity activity) {
        this.helper = helper;
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        boolean isLoaded = (boolean) o;
        if (isLoaded) {
            if (helper.submitButton.getState().equals(State.IDLE))
                helper.submitButton.startAnimation();
        } else {
            if (helper.submitButton.getState().equals(State.MORPHING) ||
                    helper.submitButton.getState().equals(State.PROGRESS)) {
                helper.submitButton.revertAnimation();
                helper.submitButton.setBackground(activity.getDrawable(R.drawable.ic_login_button));
            }
        }
    }
}
