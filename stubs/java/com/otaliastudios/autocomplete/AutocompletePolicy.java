// Stand-in for otaliastudios Autocomplete's AutocompletePolicy (not served by Maven Central): only the
// members used.
package com.otaliastudios.autocomplete;

import android.text.Spannable;

/**
 * Lacks the library's shouldDismissPopup(Spannable, int) method.
 */
public interface AutocompletePolicy {

    boolean shouldShowPopup(Spannable text, int cursorPos);

    void onDismiss(Spannable text);

    /** The query being typed (without the policy's mark), while the popup shows. */
    CharSequence getQuery(Spannable text);
}
