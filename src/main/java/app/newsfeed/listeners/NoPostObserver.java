package app.newsfeed.listeners;

import com.app.vedanta.bottom_navigation_user.newsfeed.NewsFeedFragment;

public class NoPostObserver implements f.p.s {
    public final NewsFeedFragment fragment;

    public NoPostObserver(NewsFeedFragment newsFeedFragment) {
        this.fragment = newsFeedFragment;
    }

    @Override
    public void a(Object obj) {
        // Only true shows the empty-feed layout. False never hides it.
        if (((Boolean) obj).booleanValue()) {
            this.fragment.layout_no_post.setVisibility(0);
        }
    }
}
