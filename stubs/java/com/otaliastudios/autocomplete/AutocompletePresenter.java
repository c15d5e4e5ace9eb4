// Stand-in for otaliastudios Autocomplete's AutocompletePresenter (not served by Maven Central): only the
// members the app calls.
package com.otaliastudios.autocomplete;

import android.content.Context;
import android.view.ViewGroup;

public abstract class AutocompletePresenter<T> {

    private final Context context;

    public AutocompletePresenter(Context context) {
        this.context = context;
    }

    protected abstract void registerClickProvider(ClickProvider<T> provider);

    /** The view the popup shows, built once when it first shows. */
    protected abstract ViewGroup getView();

    /** Called with the typed query each time the text changes while the popup shows. */
    protected abstract void onQuery(CharSequence query);

    protected final Context getContext() {
        return context;
    }

    /** What the presenter hands a chosen item to (the Autocomplete it belongs to). */
    public interface ClickProvider<T> {
    }
}
