/*
 * Handles pull-to-refresh on the likes screen. It hides the no-post layout and clears search
 * focus. It then invalidates the repository's source while a query is typed, or the fragment's
 * default source otherwise, and stops the spinner.
 */
package app.listeners.posts;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.vedanta.bottom_navigation_user.myactivity.fragments.MyLikesFragment;

public class MyLikesRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final MyLikesFragment fragment;

    public MyLikesRefreshListener(MyLikesFragment f)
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
            // Both the view model and its post repository are checked, so a refresh before either
            // exists just skips the reload.
            if (fragment.viewModel != null && (fragment.viewModel.postRepository != null)) {
                fragment.viewModel.postRepository.dataSource.invalidate();
            }
        } else {
            fragment.invalidateDataSource();
        }
        //stop the refresh indicator
        fragment.pullToRefresh.setRefreshing(false);
    }
}
