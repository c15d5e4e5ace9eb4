package app.notification.ui;

import android.content.Intent;

import com.app.vedanta.bottom_navigation_user.notification.NotificationFragment;
import com.app.vedanta.bottom_navigation_user.singlepost.SinglePostActivity;
import com.app.vedanta.models.Notification;
import com.google.gson.Gson;

import java.util.Objects;

/**
 * Opens the post of a clicked notification in {@link SinglePostActivity}.
 */
public class PostOpenerCallback implements PostClickCallback {
    public final NotificationFragment fragment;

    public PostOpenerCallback(NotificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPostClicked(Notification notification) {
        // Fails fast with NullPointerException if the fragment was never set.
        NotificationFragment fragment = this.fragment;
        Objects.requireNonNull(fragment);
        Intent intent = new Intent(fragment.context, SinglePostActivity.class);
        new Gson().toJson(notification);

        // The post id is passed under "post_id". The notification must have a post, or this
        // throws.
        intent.putExtra("post_id", notification.getPost().getId());
        // SinglePostActivity marks the notification read when it gets its id.
        intent.putExtra("notification_id", notification.getId());
        fragment.startActivity(intent);
    }
}
