/*
 * Guards the level spinner in EditProfileActivity. On each press it clears the level field's
 * error, and if the company spinner still shows its hint at position 0, it also puts a
 * select-company-first error on the company field and moves focus there. Returning false lets the
 * spinner handle the touch as usual.
 */
package app.ui.profile;

import android.view.MotionEvent;
import android.view.View;

import com.app.aapkaanil.R;

public class LevelTouchListener implements View.OnTouchListener {

    public final CompanyDataCallback owner;

    public LevelTouchListener(CompanyDataCallback owner) {
        this.owner = owner;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (owner.activity.signUpCompany.getSelectedItemPosition() == 0) {
                owner.activity.textInputLayoutCompany.setError(owner.activity.getString(R.string.select_company_first));
                owner.activity.textInputLayoutCompany.requestFocus();
            }

            owner.activity.textInputLayoutLevel.setError(null);
            owner.activity.textInputLayoutLevel.setErrorEnabled(false);
        }

        return false;
    }
}
