package app.feed.posts;

import android.view.View;

import app.newsfeed.listeners.NewsFeedHolder;

public class SearchHistoryClickListener implements View.OnClickListener {
    public final SearchHistoryAdapter adapter;
    public final int position;

    /**
     * Listener for clicks on a search history item.
     * 
     * @param adapter    the SearchHistoryAdapter
     * @param position   the position of the item
     */
    public SearchHistoryClickListener(SearchHistoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Set the selected search query in the SearchView
        NewsFeedHolder fragment = (NewsFeedHolder) adapter.listener;
        // The adapter's listener must be a NewsFeedHolder. Passing true submits the query at once
        // instead of only filling the search box.
        fragment.fragment.searchview.setQuery(adapter.items.get(position), true);
    }
}
