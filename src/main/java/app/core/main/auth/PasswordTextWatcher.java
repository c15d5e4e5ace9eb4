/*
 * Hands the forgot-password screen's textInputLayoutAnswer to FieldErrorWatcher; the field is read
 * once at construction, so it must already be bound.
 */
package app.core.main.auth;

import com.app.vedanta.login.ForgotPasswordActivity;

import app.support.FieldErrorWatcher;

/**
 * Clears the error of the answer field (bound as etConfirmPassword) as soon as the user types, so a message set by the submit check goes
 * away while the text is being corrected.
 */
public class PasswordTextWatcher extends FieldErrorWatcher {

    public PasswordTextWatcher(ForgotPasswordActivity activity) {
        super(activity.textInputLayoutAnswer);
    }
}
