/*
 * Hands the change-password screen's new-password layout to FieldErrorWatcher; the field is read
 * once here, so it must be bound first.
 */
package app.core.base.auth;

import com.app.vedanta.login.ChangePasswordActivity;

import app.support.FieldErrorWatcher;

/**
 * Clears the error of the new-password field as soon as the user types, so a message set by the submit check goes
 * away while the text is being corrected.
 */
public class PasswordTextWatcher extends FieldErrorWatcher {

    public PasswordTextWatcher(ChangePasswordActivity activity) {
        super(activity.textInputLayoutPassword);
    }
}
