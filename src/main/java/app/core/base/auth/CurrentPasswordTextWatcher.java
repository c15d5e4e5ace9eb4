/*
 * Hands the change-password screen's current-password layout to FieldErrorWatcher; the field is
 * read once here, so it must be bound before construction.
 */
package app.core.base.auth;

import com.app.vedanta.login.ChangePasswordActivity;

import app.support.FieldErrorWatcher;

/**
 * Clears the error of the current-password field as soon as the user types, so a message set by the submit check goes
 * away while the text is being corrected.
 */
public class CurrentPasswordTextWatcher extends FieldErrorWatcher {

    public CurrentPasswordTextWatcher(ChangePasswordActivity activity) {
        super(activity.textInputLayoutCurrentPassword);
    }
}
