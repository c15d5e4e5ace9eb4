/*
 * Swipe-to-refresh handler that asks the media library fragment to reload through loadMedia(true).
 */
package app.medialibrary.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.vedanta.bottom_navigation_user.media_library.fragments.MediaLibraryFragment;

public class MediaLibraryRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final MediaLibraryFragment fragment;

    public MediaLibraryRefreshListener(MediaLibraryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.loadMedia(true);
        // The spinner is cleared right after the load starts rather than when it finishes.
        fragment.pullToRefresh.setRefreshing(false);
    }
}
