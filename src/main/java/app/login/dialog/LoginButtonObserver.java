package app.login.dialog;

import android.app.Activity;

import com.app.aapkaanil.R;

import f.p.Observer;

/**
 * Drives submitButton from a loading flag.
 */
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
        // The button only starts from IDLE and only reverts from MORPHING or PROGRESS, so
        // repeating the same flag value does nothing.
        if (isLoaded) {
            if (helper.submitButton.getState().equals(g.a.a.a.c.c.IDLE))
                helper.submitButton.p();
        } else {
            if (helper.submitButton.getState().equals(g.a.a.a.c.c.MORPHING) ||
                    helper.submitButton.getState().equals(g.a.a.a.c.c.PROGRESS)) {
                helper.submitButton.i();
                helper.submitButton.setBackground(activity.getDrawable(R.drawable.ic_login_button));
            }
        }
    }
}
