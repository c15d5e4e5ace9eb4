/*
 * Hands the sign-up screen's designation layout to FieldErrorWatcher, reading it once at
 * construction, so the field must already be bound.
 */
package app.main.core.login;

import com.app.vedanta.login.SignUpActivity;

import app.support.FieldErrorWatcher;

/**
 * Clears the error of the designation field as soon as the user types, so a message set by the submit check goes
 * away while the text is being corrected.
 */
public class DesignationWatcher extends FieldErrorWatcher {

    public DesignationWatcher(SignUpActivity activity) {
        super(activity.textInputLayoutDesignation);
    }
}
