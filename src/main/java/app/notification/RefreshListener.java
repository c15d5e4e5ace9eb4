/*
 * Swipe-to-refresh handler that invalidates the paged notification data source so a new list can
 * be built, hides the empty-state layout and stops the spinner at once.
 */
package app.notification;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.vedanta.bottom_navigation_user.admin_notification.AdminNotificationActivity;

public class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final AdminNotificationActivity activity;

    public RefreshListener(AdminNotificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {

        // Reload the notification list
        activity.viewModel.dataSourceFactory.dataSource.invalidate();
        // Hidden before new data arrives, so an empty-state view from an earlier empty result does
        // not stay over the reloaded list.
        activity.layoutNoPost.setVisibility(View.GONE);

        // stop refreshing
        activity.swipeRefreshLayout.setRefreshing(false);
    }
}
