/*
 * On pull-to-refresh, invalidates the view model's current data source so the paging library can
 * load a fresh list, and hides the no-post layout that EmptyStateObserver may have shown.
 */
package app.notification.ui;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.vedanta.bottom_navigation_user.notification.NotificationFragment;

/**
 * Reloads the notifications when the list is pulled to refresh.
 */
public class NotificationRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final NotificationFragment fragment;

    public NotificationRefreshListener(NotificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        this.fragment.viewModel.dataSourceFactory.dataSource.invalidate();
        this.fragment.layoutNoPost.setVisibility(View.GONE);
        // The spinner stops at once rather than when the reload finishes.
        this.fragment.swipeRefreshLayout.setRefreshing(false);
    }
}
