// Stand-in for otaliastudios Autocomplete's AutocompleteCallback (not served by Maven Central): only the
// members the app calls (none: the app inserts the chosen item itself).
package com.otaliastudios.autocomplete;

/**
 * Empty here, unlike the library's interface, which declares onPopupItemClicked and
 * onPopupVisibilityChanged.
 */
public interface AutocompleteCallback<T> {
}
