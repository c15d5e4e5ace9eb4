/*
 * Pushes each new paged list of posts into the fragment's existing feed adapter and forces a full
 * redraw.
 */
package app.newsfeed.listeners;

import com.app.vedanta.bottom_navigation_user.newsfeed.NewsFeedFragment;
import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

public class FeedUpdateObserver implements Observer {
    public final NewsFeedFragment fragment;

    public FeedUpdateObserver(NewsFeedFragment newsFeedFragment) {
        this.fragment = newsFeedFragment;
    }

    @Override
    public void onChanged(Object obj) {
        PagedList pagedList = (PagedList) obj;
        // feedAdapter must already be assigned, or this throws NullPointerException; no adapter is
        // created here.
        this.fragment.feedAdapter.submitList(pagedList);
        this.fragment.feedAdapter.notifyDataSetChanged();
    }
}
