/*
 * Clears the company field's error as soon as the company spinner is pressed; returning false
 * leaves the touch to the spinner's own handling, so it still opens.
 */
package app.ui.profile;

import android.view.MotionEvent;
import android.view.View;

public class CompanyTouchListener implements View.OnTouchListener {

    public final CompanyDataCallback owner;

    public CompanyTouchListener(CompanyDataCallback owner) {
        this.owner = owner;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            owner.activity.textInputLayoutCompany.setError(null);
            owner.activity.textInputLayoutCompany.setErrorEnabled(false);
        }
        return false;
    }
}
