/*
 * Observes the response to sending queued post views: on a successful response it moves the
 * pending view entries into the fragment's cachedIds and empties both pending lists.
 */
package app.newsfeed.listeners;

import com.app.vedanta.bottom_navigation_user.newsfeed.NewsFeedFragment;
import com.app.vedanta.models.PostResponse;

import java.util.List;
import androidx.lifecycle.Observer;

public class PendingPostsFlusher implements Observer {
    public final List pendingPostIds;

    public final List pendingPostViews;

    public final NewsFeedFragment fragment;

    public PendingPostsFlusher(NewsFeedFragment newsFeedFragment, List list, List list2) {
        this.fragment = newsFeedFragment;
        this.pendingPostIds = list;
        this.pendingPostViews = list2;
    }

    @Override
    public void onChanged(Object obj) {
        PostResponse postResponse = (PostResponse) obj;
        // A null or failed response keeps both lists intact, so their entries stay pending.
        if (postResponse != null) {
            if (postResponse.isStatus()) {
                this.pendingPostIds.size();
                // Entries are copied into cachedIds before the clear, since clearing first would
                // lose them; the pending id list is emptied as well.
                this.fragment.cachedIds.addAll(this.pendingPostViews);
                this.pendingPostViews.clear();
                this.pendingPostIds.clear();
                return;
            }
            String message = "" + postResponse;
        }
    }
}
