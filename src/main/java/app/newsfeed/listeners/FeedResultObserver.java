/*
 * Observes paged lists of feed posts and, on each emission, builds a new post adapter for the
 * fragment, attaches it to the recycler view and submits the list.
 */
package app.newsfeed.listeners;

import com.app.vedanta.bottom_navigation_user.newsfeed.NewsFeedFragment;

import app.feed.posts.PostAdapter;
import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

public class FeedResultObserver implements Observer {
    public final NewsFeedFragment fragment;

    public FeedResultObserver(NewsFeedFragment newsFeedFragment) {
        this.fragment = newsFeedFragment;
    }

    @Override
    public void onChanged(Object obj) {
        PagedList pagedList = (PagedList) obj;
        NewsFeedFragment newsFeedFragment = this.fragment;
        // A fresh adapter replaces any earlier one on every emission, so it is set on the recycler
        // view before submitList to make the new pages appear.
        newsFeedFragment.feedAdapter = new PostAdapter(newsFeedFragment.context, newsFeedFragment.postLoader, true, false, false, false);
        NewsFeedFragment newsFeedFragment2 = this.fragment;
        newsFeedFragment2.recyclerview.setAdapter(newsFeedFragment2.feedAdapter);
        this.fragment.feedAdapter.submitList(pagedList);
        this.fragment.feedAdapter.notifyDataSetChanged();
    }
}
