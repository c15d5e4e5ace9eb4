/*
 * Hands the login screen's password layout to FieldErrorWatcher; the field is read once, so it
 * must be bound before construction.
 */
package app.login.auth;

import com.app.vedanta.login.LoginActivity;

import app.support.FieldErrorWatcher;

/**
 * Clears the error of the password field as soon as the user types, so a message set by the submit check goes
 * away while the text is being corrected.
 */
public class PasswordTextWatcher extends FieldErrorWatcher {

    public PasswordTextWatcher(LoginActivity activity) {
        super(activity.textInputLayoutPassword);
    }
}
