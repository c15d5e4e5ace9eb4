/*
 * Toggles the fragment's shimmer from a loading-state string, showing it on "loading" and hiding
 * it on "loaded", ignoring case and any other value.
 */
package app.newsfeed.listeners;

import com.app.vedanta.bottom_navigation_user.newsfeed.NewsFeedFragment;
import androidx.lifecycle.Observer;

public class NewsFeedStateObserver implements Observer {
    public final NewsFeedFragment fragment;

    public NewsFeedStateObserver(NewsFeedFragment newsFeedFragment) {
        this.fragment = newsFeedFragment;
    }

    @Override
    public void onChanged(Object obj) {
        String str = (String) obj;
        // toString() throws NullPointerException for a null state before any comparison runs.
        str.toString();
        if (str.equalsIgnoreCase("loading")) {
            this.fragment.showShimmer();
        } else if (str.equalsIgnoreCase("loaded")) {
            this.fragment.hideShimmer();
        }
    }
}
