/*
 * Handles search text events by reading the search view's current query rather than the emitted
 * text, and reloads from the start whenever that query is non-empty.
 */
package app.medialibrary;

import com.app.vedanta.bottom_navigation_user.media_library.MediaLibraryActivity;

import io.reactivex.functions.Consumer;

public final class SearchQueryConsumer implements Consumer<CharSequence> {
    public final MediaLibraryActivity activity;

    public SearchQueryConsumer(MediaLibraryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(CharSequence charSequence) {
        charSequence.length();
        // An empty query does nothing here; SearchClearConsumer handles that case.
        if (activity.searchview.getQuery().length() > 0) {
            activity.searchText = activity.searchview.getQuery().toString();
            activity.loadMedia(true);
        }
    }
}
