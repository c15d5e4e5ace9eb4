/*
 * Records each emitted search term at the front of the fragment's search history and saves the
 * whole list, but only while the search view is not empty.
 */
package app.newsfeed.listeners;

import com.app.vedanta.Utils.CustomClasses;
import com.app.vedanta.bottom_navigation_user.newsfeed.NewsFeedFragment;

import java.util.List;
import java.util.Objects;
import io.reactivex.functions.Consumer;

public final class SearchHistoryConsumer implements Consumer {
    public final NewsFeedFragment fragment;

    public SearchHistoryConsumer(NewsFeedFragment newsFeedFragment) {
        this.fragment = newsFeedFragment;
    }

    @Override
    public final void accept(Object obj) {
        NewsFeedFragment fragment = this.fragment;
        CharSequence text = (CharSequence) obj;
        Objects.requireNonNull(fragment);
        text.length();
        if (fragment.searchview.getQuery().length() > 0) {
            // A null history list means nothing is added or saved.
            List<String> list = fragment.searchHistory;
            // Duplicates are skipped by exact match, so "News" and "news" are both stored, and a
            // repeated term keeps its old position instead of moving to the front.
            if (list != null && !list.contains(text.toString())) {
                fragment.searchHistory.add(0, text.toString());
                CustomClasses.saveSearchHistory(fragment.context, fragment.searchHistory);
                CustomClasses.getSearchHistory(fragment.context).toString();
            }
        }
    }
}
