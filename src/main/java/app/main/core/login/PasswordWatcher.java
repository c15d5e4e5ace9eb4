/*
 * Hands the sign-up screen's password layout to FieldErrorWatcher, reading it once at
 * construction, so it must be bound first.
 */
package app.main.core.login;

import com.app.vedanta.login.SignUpActivity;

import app.support.FieldErrorWatcher;

/**
 * Clears the error of the password field as soon as the user types, so a message set by the submit check goes
 * away while the text is being corrected.
 */
public class PasswordWatcher extends FieldErrorWatcher {

    public PasswordWatcher(SignUpActivity activity) {
        super(activity.textInputLayoutPassword);
    }
}
