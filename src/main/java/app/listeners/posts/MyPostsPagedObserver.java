/*
 * Observer that creates a new PostAdapter for the my-posts fragment on each emitted PagedList,
 * using the fragment's context and loading controller. It submits the list and then sets that
 * adapter on the recycler view.
 */
package app.listeners.posts;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import com.app.vedanta.bottom_navigation_user.myactivity.fragments.MyPostsFragment;

import app.feed.posts.PostAdapter;

public class MyPostsPagedObserver implements Observer<Object> {
    public final MyPostsFragment fragment;

    public MyPostsPagedObserver(MyPostsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        PagedList pagedList = (PagedList) o;
        fragment.pagingHelper = new PostAdapter(fragment.requireContext(), fragment.loadingController, false, false, false, true);
        // Submitting before setAdapter means the recycler view's first bind already sees the new
        // list.
        fragment.pagingHelper.submitList(pagedList);
        fragment.recyclerview.setAdapter(fragment.pagingHelper);
    }
}
