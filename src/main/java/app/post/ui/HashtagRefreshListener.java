/*
 * Pull-to-refresh handler for the hashtag list. It hides the no-posts view and invalidates the
 * filter list's data source so paging builds a new list. It then stops the refresh spinner at once
 * rather than waiting for the reload.
 */
package app.post.ui;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.vedanta.bottom_navigation_user.custom_activity.HashtagActivity;

public class HashtagRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final HashtagActivity activity;

    public HashtagRefreshListener(HashtagActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.layout_no_post.setVisibility(View.GONE);
        activity.viewModel.filterList.dataSource.invalidate();
        activity.pullToRefresh.setRefreshing(false);
    }
}
