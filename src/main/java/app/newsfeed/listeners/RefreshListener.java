/*
 * Handles pull-to-refresh on the news feed. It hides the empty-feed layout and drops search focus,
 * then either reloads the list by invalidating the current data source or shows the feed again.
 * Finally it stops the spinner.
 */
package app.newsfeed.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.vedanta.bottom_navigation_user.newsfeed.NewsFeedFragment;

public class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final NewsFeedFragment fragment;

    public RefreshListener(NewsFeedFragment newsFeedFragment) {
        this.fragment = newsFeedFragment;
    }

    @Override
    public void onRefresh() {
        this.fragment.layout_no_post.setVisibility(8);
        this.fragment.searchview.clearFocus();
        if (this.fragment.isSearchVisible()) {
            NewsFeedFragment newsFeedFragment = this.fragment;
            newsFeedFragment.showFeedList();
            // Invalidating the data source makes the paging library create a new one and load from
            // the start.
            newsFeedFragment.viewModel.dataSourceFactory.dataSource.invalidate();
        } else {
            this.fragment.showFeed();
        }
        // This runs right away, so the spinner stops before any new data arrives.
        this.fragment.swipeRefreshLayout.setRefreshing(false);
    }
}
