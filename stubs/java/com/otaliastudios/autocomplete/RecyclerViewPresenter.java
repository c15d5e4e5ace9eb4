// Stand-in for otaliastudios Autocomplete's RecyclerViewPresenter (not served by Maven Central): only the
// members the app calls.
package com.otaliastudios.autocomplete;

import android.content.Context;

public abstract class RecyclerViewPresenter<T> extends AutocompletePresenter<T> {

    public ClickProvider<T> clicks;

    public RecyclerViewPresenter(Context context) {
        super(context);
    }

    @Override
    protected final void registerClickProvider(ClickProvider<T> provider) {
        this.clicks = provider;
    }
}
