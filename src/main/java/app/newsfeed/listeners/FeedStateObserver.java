/*
 * Maps a loading-state string to the fragment's shimmer placeholder: "loading" shows it and
 * "loaded" hides it, ignoring case.
 */
package app.newsfeed.listeners;

import com.app.vedanta.bottom_navigation_user.newsfeed.NewsFeedFragment;

import java.util.Objects;
import androidx.lifecycle.Observer;

public class FeedStateObserver implements Observer {
    public final NewsFeedFragment fragment;

    public FeedStateObserver(NewsFeedFragment newsFeedFragment) {
        this.fragment = newsFeedFragment;
    }

    @Override
    public void onChanged(Object obj) {
        String str = (String) obj;
        // A null state throws NullPointerException here; any other string leaves the shimmer as it
        // is.
        Objects.requireNonNull(str);
        if (str.equalsIgnoreCase("loading")) {
            this.fragment.showShimmer();
        } else if (str.equalsIgnoreCase("loaded")) {
            this.fragment.hideShimmer();
        }
    }
}
