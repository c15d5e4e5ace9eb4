/*
 * Handles pull-to-refresh on the all-posts screen. It hides the no-post layout and drops search
 * focus. It then invalidates whichever source is in use: the search source while the search view
 * holds text, otherwise the fragment's own source.
 */
package app.listeners.posts;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.vedanta.bottom_navigation_user.myactivity.fragments.AllPostsFragment;

public class AllPostsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final AllPostsFragment fragment;

    public AllPostsRefreshListener(AllPostsFragment f)
    {
        this.fragment = f;
    }


    @Override
    public void onRefresh() {
            fragment.layout_no_post.setVisibility(View.GONE);
            //clear the searchview focus
            fragment.searchview.clearFocus();
            //reload the posts
            if (fragment.searchview.getQuery().length() > 0) {
                // Only the view model is checked for null, so a refresh before the view model
                // exists skips the search reload.
                if (fragment.viewModel != null) {
                    fragment.viewModel.searchPostRepository.dataSource.invalidate();
                }
            } else {
                fragment.invalidateDataSource();
            }
            // The spinner is cleared as soon as the invalidation call returns, not when new data
            // arrives.
            fragment.pullToRefresh.setRefreshing(false);
    }
}
