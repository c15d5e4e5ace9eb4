/*
 * Replaces the fragment's post adapter each time a paged list is emitted for the my-posts search.
 * A new PostAdapter built with the fragment's loading controller receives the list and is then set
 * on the recycler view.
 */
package app.listeners.posts;

import androidx.lifecycle.Observer;

import app.feed.posts.PostAdapter;

import com.app.vedanta.bottom_navigation_user.myactivity.fragments.MyPostsFragment;
import com.app.vedanta.models.Post;
import androidx.paging.PagedList;

public class MyPostsPagedObserver2 implements Observer {
    public final MyPostsFragment fragment;

    public MyPostsPagedObserver2(MyPostsFragment f)
    {
        this.fragment =f;
    }


    @Override
    public void onChanged(Object o) {
        //Create an recyclerview adapter
        PagedList<Post> res = (PagedList)o;
        // requireContext throws IllegalStateException if the fragment is no longer attached when a
        // list arrives.
        fragment.pagingHelper = new PostAdapter(fragment.requireContext(), fragment.loadingController,false,false,false,true);

        fragment.pagingHelper.submitList(res);

        fragment.recyclerview.setAdapter(fragment.pagingHelper);
    }
}
