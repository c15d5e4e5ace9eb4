/*
 * Swipe-to-refresh handler for the my-posts screen. It hides the no-post layout, drops search
 * focus, reloads the data, and then stops the refresh spinner.
 */
package app.listeners.posts;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.vedanta.bottom_navigation_user.myactivity.fragments.MyPostsFragment;

public class MyPostsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final MyPostsFragment fragment;

    public MyPostsRefreshListener(MyPostsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.layout_no_post.setVisibility(View.GONE);
        fragment.searchview.clearFocus();

        // With a query, only the view model's repository data source is invalidated, and that step
        // is skipped if the view model is null; without a query, the fragment's own invalidateData
        // runs.
        if (fragment.searchview.getQuery().length() > 0) {
            if (fragment.viewModel != null) {
                fragment.viewModel.postEntityRepository.dataSource.invalidate();
            }
        } else {
            fragment.invalidateData();
        }
        // The spinner is stopped immediately, not when the reload completes.
        fragment.pullToRefresh.setRefreshing(false);
    }
}
