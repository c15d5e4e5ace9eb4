/*
 * Implements TextWatcher with only afterTextChanged doing any work; the subclasses differ only in
 * which TextInputLayout they hand to the constructor.
 */
package app.support;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Clears the error of one field's layout as soon as the user types, so a message set by the submit
 * check goes away while the text is being corrected. The form screens' watchers pass their field.
 */
public class FieldErrorWatcher implements TextWatcher {

    public final TextInputLayout layout;

    public FieldErrorWatcher(TextInputLayout layout) {
        this.layout = layout;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after every edit, even when no error is showing. A null error removes the message,
        // and disabling error mode also drops the space kept for it.
        layout.setError(null);
        layout.setErrorEnabled(false);
    }
}
