/*
 * Passes EditProfileActivity's designation input layout to FieldErrorWatcher when it is built, so
 * that field must already be set on the activity at that point.
 */
package app.ui.profile;

import com.app.vedanta.bottom_navigation_user.profile.EditProfileActivity;

import app.support.FieldErrorWatcher;

/**
 * Clears the error of the designation field as soon as the user types, so a message set by the submit check goes
 * away while the text is being corrected.
 */
public class DesignationTextWatcher extends FieldErrorWatcher {

    public DesignationTextWatcher(EditProfileActivity activity) {
        super(activity.textInputLayoutDesignation);
    }
}
