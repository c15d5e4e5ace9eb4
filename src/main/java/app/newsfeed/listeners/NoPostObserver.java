/*
 * Shows the fragment's empty-feed layout when a true flag arrives; false leaves its visibility
 * unchanged.
 */
package app.newsfeed.listeners;

import com.app.vedanta.bottom_navigation_user.newsfeed.NewsFeedFragment;
import androidx.lifecycle.Observer;

public class NoPostObserver implements Observer {
    public final NewsFeedFragment fragment;

    public NoPostObserver(NewsFeedFragment newsFeedFragment) {
        this.fragment = newsFeedFragment;
    }

    @Override
    public void onChanged(Object obj) {
        if (((Boolean) obj).booleanValue()) {
            // 0 is View.VISIBLE; hiding is done by the refresh and scroll listeners, which set it
            // to GONE.
            this.fragment.layout_no_post.setVisibility(0);
        }
    }
}
