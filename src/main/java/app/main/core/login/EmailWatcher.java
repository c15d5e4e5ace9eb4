/*
 * Hands the sign-up screen's e-mail layout to FieldErrorWatcher, reading it once at construction,
 * so it must be bound first.
 */
package app.main.core.login;

import com.app.vedanta.login.SignUpActivity;

import app.support.FieldErrorWatcher;

/**
 * Clears the error of the e-mail field as soon as the user types, so a message set by the submit check goes
 * away while the text is being corrected.
 */
public class EmailWatcher extends FieldErrorWatcher {

    public EmailWatcher(SignUpActivity activity) {
        super(activity.textInputLayoutEmail);
    }
}
