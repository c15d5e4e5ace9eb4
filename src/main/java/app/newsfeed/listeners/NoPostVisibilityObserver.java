/*
 * Makes the fragment's empty-feed layout visible on a true flag and does nothing on false.
 */
package app.newsfeed.listeners;

import com.app.vedanta.bottom_navigation_user.newsfeed.NewsFeedFragment;
import androidx.lifecycle.Observer;

public class NoPostVisibilityObserver implements Observer {
    public final NewsFeedFragment fragment;

    public NoPostVisibilityObserver(NewsFeedFragment newsFeedFragment) {
        this.fragment = newsFeedFragment;
    }

    @Override
    public void onChanged(Object obj) {
        if (((Boolean) obj).booleanValue()) {
            // 0 is View.VISIBLE; the layout is hidden again only when other code sets it to GONE.
            this.fragment.layout_no_post.setVisibility(0);
        }
    }
}
