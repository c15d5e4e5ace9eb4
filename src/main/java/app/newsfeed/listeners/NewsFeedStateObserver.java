package app.newsfeed.listeners;

import com.app.vedanta.bottom_navigation_user.newsfeed.NewsFeedFragment;

public class NewsFeedStateObserver implements f.p.s {
    public final NewsFeedFragment fragment;

    public NewsFeedStateObserver(NewsFeedFragment newsFeedFragment) {
        this.fragment = newsFeedFragment;
    }

    @Override
    public void a(Object obj) {
        String str = (String) obj;
        str.toString();
        // Matching ignores case. Loading shows the shimmer, loaded hides it, and other states
        // leave it as is. Null throws.
        if (str.equalsIgnoreCase("loading")) {
            this.fragment.showShimmer();
        } else if (str.equalsIgnoreCase("loaded")) {
            this.fragment.hideShimmer();
        }
    }
}
