/*
 * Observer that builds a new PostAdapter for the likes fragment on every PagedList it receives. It
 * submits the list to that adapter and installs the adapter on the recycler view, replacing the
 * previous one.
 */
package app.listeners.posts;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import com.app.vedanta.bottom_navigation_user.myactivity.fragments.MyLikesFragment;

import app.feed.posts.PostAdapter;

public class MyLikesPagedObserver implements Observer<Object> {
    public final MyLikesFragment fragment;

    public MyLikesPagedObserver(MyLikesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        PagedList pagedList = (PagedList) o;
        fragment.adapter = new PostAdapter(fragment.context, fragment.progressHelper, false, false, true, false);
        // The list is submitted before setAdapter, so the recycler view receives an adapter that
        // already holds the new data.
        fragment.adapter.submitList(pagedList);
        fragment.recyclerview.setAdapter(fragment.adapter);
    }
}
