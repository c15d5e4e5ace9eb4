/*
 * Turns each PostResponse emitted by LiveData into a badge count on the news feed fragment. A
 * successful response has its content converted to a JsonObject and its "count" read as an int,
 * while a failed one resets the badge to 0.
 */
package app.listeners;

import com.app.vedanta.Utils.CustomClasses;
import com.app.vedanta.bottom_navigation_user.UserBottomNavigationActivity;
import com.app.vedanta.bottom_navigation_user.newsfeed.NewsFeedFragment;
import com.app.vedanta.models.PostResponse;
import com.google.gson.JsonObject;

import androidx.lifecycle.Observer;

public class NewsFeedCountObserver implements Observer {
    public final NewsFeedFragment fragment;

    public NewsFeedCountObserver(UserBottomNavigationActivity userBottomNavigationActivity, NewsFeedFragment newsFeedFragment) {
        this.fragment = newsFeedFragment;
    }

    @Override
    public void onChanged(Object o) {

        PostResponse post = (PostResponse) o;

        // A null response leaves the badge unchanged.
        if (post != null) {
            if (post.isStatus()) {
                Object content = post.getContent();
                JsonObject fetchedCount = CustomClasses.toJsonObject(content);

                fetchedCount.toString();
                // The content must hold a numeric "count" member, because JsonObject.get returns
                // null when it is absent and getAsInt would then throw.
                int count = fetchedCount.get("count").getAsInt();
                fragment.updateCartBadge(count);
            } else {
                fragment.updateCartBadge(0);
            }
        }
    }
}
