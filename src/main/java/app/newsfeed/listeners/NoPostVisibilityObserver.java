package app.newsfeed.listeners;

import com.app.vedanta.bottom_navigation_user.newsfeed.NewsFeedFragment;

public class NoPostVisibilityObserver implements f.p.s {
    public final NewsFeedFragment fragment;

    public NoPostVisibilityObserver(NewsFeedFragment newsFeedFragment) {
        this.fragment = newsFeedFragment;
    }

    @Override
    public void a(Object obj) {
        // Only true reveals the no-post layout. Hiding happens on scroll or refresh instead.
        if (((Boolean) obj).booleanValue()) {
            this.fragment.layout_no_post.setVisibility(0);
        }
    }
}
