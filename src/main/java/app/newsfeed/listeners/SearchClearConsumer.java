/*
 * Reacts to search text: when the text becomes empty and saved search history exists, it refreshes
 * the history list and shows it in place of the feed's swipe-refresh container.
 */
package app.newsfeed.listeners;

import android.view.View;

import com.app.vedanta.bottom_navigation_user.newsfeed.NewsFeedFragment;

import java.util.List;
import java.util.Objects;
import io.reactivex.functions.Consumer;

public final class SearchClearConsumer implements Consumer {
    public final NewsFeedFragment fragment;

    public SearchClearConsumer(NewsFeedFragment newsFeedFragment) {
        this.fragment = newsFeedFragment;
    }

    @Override
    public final void accept(Object obj) {
        NewsFeedFragment fragment = this.fragment;
        CharSequence text = (CharSequence) obj;
        // A null fragment throws here before the text is read.
        Objects.requireNonNull(fragment);
        text.length();
        // Non-empty text does nothing; a null or empty history list also leaves the views
        // unchanged.
        if (text.length()==0) {
            List<String> list = fragment.searchHistory;
            if (list != null && list.size() > 0) {
                fragment.searchAdapter.notifyDataSetChanged();
                fragment.serach_history_linear_layout.setVisibility(View.VISIBLE);
                fragment.swipeRefreshLayout.setVisibility(View.GONE);
            }
        }
    }
}
