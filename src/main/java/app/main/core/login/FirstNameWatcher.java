/*
 * Hands the sign-up screen's first-name layout to FieldErrorWatcher, reading it once at
 * construction, so it must be bound first.
 */
package app.main.core.login;

import com.app.vedanta.login.SignUpActivity;

import app.support.FieldErrorWatcher;

/**
 * Clears the error of the first-name field as soon as the user types, so a message set by the submit check goes
 * away while the text is being corrected.
 */
public class FirstNameWatcher extends FieldErrorWatcher {

    public FirstNameWatcher(SignUpActivity activity) {
        super(activity.textInputLayoutFirstName);
    }
}
