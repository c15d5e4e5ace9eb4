package app.core.main.auth;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;
import com.app.vedanta.login.ForgotPasswordActivity;

/**
 * Clears the error of the e-mail field as soon as the user types, so a message set by the submit check goes
 * away while the text is being corrected.
 */
public class EmailTextWatcher implements TextWatcher {

    public final TextInputLayout layout;

    public EmailTextWatcher(ForgotPasswordActivity activity) {
        this.layout = activity.textInputLayoutEmail;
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
