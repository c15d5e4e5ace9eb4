/*
 * Handles search text events. When the text becomes empty while the search view is visible and a
 * query is still stored, it clears the query and reloads the full list from the start.
 */
package app.medialibrary;

import android.text.TextUtils;
import android.view.View;

import com.app.vedanta.bottom_navigation_user.media_library.MediaLibraryActivity;

import io.reactivex.functions.Consumer;

public final class SearchClearConsumer implements Consumer<CharSequence> {
    public final MediaLibraryActivity activity;

    public SearchClearConsumer(MediaLibraryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(CharSequence charSequence) {
        charSequence.length();
        // Cleared search text resets the query and reloads the list
        if (charSequence.length() == 0
                && activity.searchview.getVisibility() == View.VISIBLE
                && !TextUtils.isEmpty(activity.searchText)) {
            // Nulling searchText makes the third condition fail on later empty events, so repeated
            // clears do not reload again.
            activity.searchText = null;
            activity.loadMedia(true);
        }
    }
}
