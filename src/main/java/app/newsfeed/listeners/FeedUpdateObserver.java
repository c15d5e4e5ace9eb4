package app.newsfeed.listeners;

import com.app.vedanta.bottom_navigation_user.newsfeed.NewsFeedFragment;

public class FeedUpdateObserver implements f.p.s {
    public final NewsFeedFragment fragment;

    public FeedUpdateObserver(NewsFeedFragment newsFeedFragment) {
        this.fragment = newsFeedFragment;
    }

    @Override
    public void a(Object obj) {
        f.r.i_2 pagedList = (f.r.i_2) obj;
        // Reuses the existing adapter, so feedAdapter must already be set when this fires.
        this.fragment.feedAdapter.h(pagedList);
        this.fragment.feedAdapter.j.b();
    }
}
