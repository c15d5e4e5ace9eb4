/*
 * Rebuilds the post adapter on every observed paged list: a new PostAdapter is made from the
 * fragment's context and progress helper, given the list, and set on the recycler view. It
 * replaces whatever adapter the fragment held before.
 */
package app.listeners.posts;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import app.feed.posts.PostAdapter;

import com.app.vedanta.bottom_navigation_user.myactivity.fragments.AllPostsFragment;
import com.app.vedanta.models.Post;
import androidx.paging.PagedList;

public class AllPostsPagedAdapterObserver implements Observer {
    public final AllPostsFragment fragment;

    public AllPostsPagedAdapterObserver(AllPostsFragment f) {

        this.fragment = f;
    }



    @Override
    public void onChanged(@Nullable Object o) {
            //Create an recyclerview adapter
            PagedList<Post> res = (PagedList)o;
            fragment.adapter = new PostAdapter(fragment.context,fragment.progressHelper,false,true,false,false);

            // The list is handed over before attachment, so the view never binds this adapter
            // while it is empty.
            fragment.adapter.submitList(res);

        int DEFAULT_VALUE = AllPostsFragment.DEFAULT_VALUE;

            fragment.recyclerview.setAdapter(fragment.adapter);
        }
}
