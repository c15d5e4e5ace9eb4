/*
 * Hands the forgot-security screen's e-mail layout to FieldErrorWatcher; the field is read once at
 * construction, so it must be bound first.
 */
package app.core.main.auth;

import com.app.vedanta.login.ForgotSecurityActivity;

import app.support.FieldErrorWatcher;

/**
 * Clears the error of the e-mail field as soon as the user types, so a message set by the submit check goes
 * away while the text is being corrected.
 */
public class ForgotSecurityTextWatcher extends FieldErrorWatcher {

    public ForgotSecurityTextWatcher(ForgotSecurityActivity activity) {
        super(activity.textInputLayoutEmail);
    }
}
