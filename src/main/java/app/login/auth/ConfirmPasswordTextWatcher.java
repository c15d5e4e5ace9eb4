package app.login.auth;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;
import com.app.vedanta.login.SecurityQuestionActivity;
import com.app.vedanta.login.SetPasswordActivity;

/**
 * Clears the error of the field bound as etConfirmPassword (the answer on the security-question
 * screen) as soon as the user types, so a message set by the submit check goes away while the text
 * is being corrected.
 */
public class ConfirmPasswordTextWatcher implements TextWatcher {

    public final TextInputLayout layout;

    public ConfirmPasswordTextWatcher(SecurityQuestionActivity activity) {
        this.layout = activity.textInputLayoutAnswer;
    }

    public ConfirmPasswordTextWatcher(SetPasswordActivity activity) {
        this.layout = activity.textInputLayoutConfirmPassword;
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
