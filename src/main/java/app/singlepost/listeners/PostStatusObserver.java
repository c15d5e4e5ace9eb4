/*
 * Receives post responses and reads their status and message when a non-null response arrives,
 * without touching the activity or the screen.
 */
package app.singlepost.listeners;

import com.app.vedanta.bottom_navigation_user.singlepost.SinglePostActivity;
import com.app.vedanta.models.PostResponse;
import androidx.lifecycle.Observer;

public class PostStatusObserver implements Observer {

    public PostStatusObserver(SinglePostActivity activity) {
    }

    @Override
    public void onChanged(Object obj) {
        PostResponse postResponse = (PostResponse) obj;
        if (postResponse != null) {
            postResponse.isStatus();
            postResponse.getMessage();
        }
    }
}
