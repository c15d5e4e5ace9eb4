/*
 * Handles pull-to-refresh on the group list by asking the activity to reload its groups and then
 * clearing the swipe indicator.
 */
package app.group.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.vedanta.bottom_navigation_user.group.GroupListDisplayActivity;

public class GroupListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final GroupListDisplayActivity activity;

    public GroupListRefreshListener(GroupListDisplayActivity groupListDisplayActivity) {
        this.activity = groupListDisplayActivity;
    }

    @Override
    public void onRefresh() {
        activity.loadGroups();
        // The indicator is cleared as soon as loadGroups returns, not when the new data arrives.
        activity.pullToRefresh.setRefreshing(false);
    }
}
