/*
 * An observer for the mark-read response whose constructor and callback are both empty, so the
 * activity passed in is never kept and every response is dropped.
 */
package app.client.core.ui.singlepost;

import androidx.lifecycle.Observer;

import com.app.vedanta.bottom_navigation_user.singlepost.SinglePostActivity;
import com.app.vedanta.models.PostResponse;

/**
 * Receives the answer to marking the opening notification read. The screen shows nothing for it:
 * the notification is already gone from the tray and the post is shown either way.
 */
public class NotificationReadObserver implements Observer<PostResponse> {

    public NotificationReadObserver(SinglePostActivity activity) {
    }

    @Override
    public void onChanged(PostResponse response) {
    }
}
