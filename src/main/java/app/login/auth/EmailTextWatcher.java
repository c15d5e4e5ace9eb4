/*
 * Overloaded by screen: the login screen passes its e-mail layout, the set-password screen its
 * password layout; the chosen field is read once at construction and kept.
 */
package app.login.auth;

import com.app.vedanta.login.LoginActivity;
import com.app.vedanta.login.SetPasswordActivity;

import app.support.FieldErrorWatcher;

/**
 * Clears the error of the e-mail field (on the set-password screen, the new-password field bound
 * as etEmail) as soon as the user types, so a message set by the submit check goes away while the
 * text is being corrected.
 */
public class EmailTextWatcher extends FieldErrorWatcher {

    public EmailTextWatcher(LoginActivity activity) {
        super(activity.textInputLayoutEmail);
    }

    public EmailTextWatcher(SetPasswordActivity activity) {
        super(activity.textInputLayoutPassword);
    }
}
