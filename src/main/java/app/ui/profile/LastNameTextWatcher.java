package app.ui.profile;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;
import com.app.vedanta.bottom_navigation_user.profile.EditProfileActivity;

/**
 * Clears the error of the last-name field as soon as the user types, so a message set by the submit check goes
 * away while the text is being corrected.
 */
public class LastNameTextWatcher implements TextWatcher {

    public final TextInputLayout layout;

    public LastNameTextWatcher(EditProfileActivity activity) {
        this.layout = activity.textInputLayoutLastName;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        layout.setError(null);
        layout.setErrorEnabled(false);
    }
}
