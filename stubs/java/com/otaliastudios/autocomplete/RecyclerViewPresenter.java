// Stand-in for otaliastudios Autocomplete's RecyclerViewPresenter (not served by Maven Central): only the
// members the app calls.
package com.otaliastudios.autocomplete;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewPresenter<T> extends AutocompletePresenter<T> {

    public ClickProvider<T> clicks;

    public RecyclerViewPresenter(Context context) {
        super(context);
    }

    /** The list's adapter, asked for once when the popup first shows. */
    protected abstract RecyclerView.Adapter<?> instantiateAdapter();

    @Override
    protected ViewGroup getView() {
        RecyclerView recycler = new RecyclerView(getContext());
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler.setAdapter(instantiateAdapter());
        return recycler;
    }

    @Override
    protected final void registerClickProvider(ClickProvider<T> provider) {
        this.clicks = provider;
    }
}
