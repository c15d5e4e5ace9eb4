/*
 * Two constructors choose the layout by screen: the security-question screen's answer layout or
 * the set-password screen's confirm-password layout; the chosen field is read once, so it must be
 * bound first.
 */
package app.login.auth;

import com.app.vedanta.login.SecurityQuestionActivity;
import com.app.vedanta.login.SetPasswordActivity;

import app.support.FieldErrorWatcher;

/**
 * Clears the error of the field bound as etConfirmPassword (the answer on the security-question
 * screen) as soon as the user types, so a message set by the submit check goes away while the text
 * is being corrected.
 */
public class ConfirmPasswordTextWatcher extends FieldErrorWatcher {

    public ConfirmPasswordTextWatcher(SecurityQuestionActivity activity) {
        super(activity.textInputLayoutAnswer);
    }

    public ConfirmPasswordTextWatcher(SetPasswordActivity activity) {
        super(activity.textInputLayoutConfirmPassword);
    }
}
