package app.login.auth;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;
import com.app.vedanta.login.LoginActivity;
import com.app.vedanta.login.SetPasswordActivity;

/**
 * Clears the error of the e-mail field (on the set-password screen, the new-password field bound
 * as etEmail) as soon as the user types, so a message set by the submit check goes away while the
 * text is being corrected.
 */
public class EmailTextWatcher implements TextWatcher {

    public final TextInputLayout layout;

    public EmailTextWatcher(LoginActivity activity) {
        this.layout = activity.textInputLayoutEmail;
    }

    public EmailTextWatcher(SetPasswordActivity activity) {
        this.layout = activity.textInputLayoutPassword;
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
