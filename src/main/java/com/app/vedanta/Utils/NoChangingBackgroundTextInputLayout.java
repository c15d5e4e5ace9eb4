/*
 * A TextInputLayout that keeps the color filter on the edit text's background unchanged when the
 * layout updates its drawable state or shows an error. Both overrides read the filter before
 * calling the superclass and set it back afterwards, so a filter the superclass puts there is
 * replaced by the earlier one.
 */
package com.app.vedanta.Utils;

import android.content.Context;
import android.graphics.ColorFilter;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputLayout;

public class NoChangingBackgroundTextInputLayout extends TextInputLayout {
    /**
     * Returns null when there is no edit text or it has no background.
     */
    private ColorFilter getBackgroundDefaultColorFilter() {
        if (getEditText() == null || getEditText().getBackground() == null) {
            return null;
        }
        return getEditText().getBackground().getColorFilter();
    }

    public NoChangingBackgroundTextInputLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * Does nothing without an edit text background; a null filter passed here clears whatever
     * filter is set.
     */
    public final void applyColorFilter(ColorFilter colorFilter) {
        if (getEditText() != null && getEditText().getBackground() != null) {
            getEditText().getBackground().setColorFilter(colorFilter);
        }
    }

    @Override
    public void drawableStateChanged() {
        // Read before the superclass call, because that call may change the background's filter.
        ColorFilter backgroundDefaultColorFilter = getBackgroundDefaultColorFilter();
        super.drawableStateChanged();
        applyColorFilter(backgroundDefaultColorFilter);
    }

    @Override
    public void setError(CharSequence charSequence) {
        ColorFilter backgroundDefaultColorFilter = getBackgroundDefaultColorFilter();
        super.setError(charSequence);
        applyColorFilter(backgroundDefaultColorFilter);
    }
}
