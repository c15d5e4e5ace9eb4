/*
 * On a pull-to-refresh gesture, takes focus off the search view, asks the activity to reload media
 * from the start, and then hides the refresh spinner.
 */
package app.medialibrary;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.vedanta.bottom_navigation_user.media_library.MediaLibraryActivity;

public class PullToRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final MediaLibraryActivity activity;

    public PullToRefreshListener(MediaLibraryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.searchview.clearFocus();
        activity.loadMedia(true);
        // The spinner is hidden as soon as loadMedia returns, not when new data arrives.
        activity.pullToRefresh.setRefreshing(false);
    }
}
