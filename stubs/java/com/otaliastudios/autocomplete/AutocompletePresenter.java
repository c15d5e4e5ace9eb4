// Stand-in for otaliastudios Autocomplete's AutocompletePresenter (not served by Maven Central): only the
// members the app calls.
package com.otaliastudios.autocomplete;

import android.content.Context;

public abstract class AutocompletePresenter<T> {

    private final Context context;

    public AutocompletePresenter(Context context) {
        this.context = context;
    }

    protected abstract void registerClickProvider(ClickProvider<T> provider);

    protected final Context getContext() {
        return context;
    }

    /** What the presenter hands a chosen item to (the Autocomplete it belongs to). */
    public interface ClickProvider<T> {
    }
}
