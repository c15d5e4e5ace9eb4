package app.notification;

import android.content.Intent;

import com.app.vedanta.bottom_navigation_user.admin_notification.AdminNotificationActivity;
import com.app.vedanta.bottom_navigation_user.singlepost.SinglePostActivity;
import com.app.vedanta.models.Notification;
import com.google.gson.Gson;

import app.notification.ui.PostClickCallback;

public class NotificationClickListener implements PostClickCallback {
    public final AdminNotificationActivity activity;

    public NotificationClickListener(AdminNotificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPostClicked(Notification notification) {
        // Opens the single post screen for the tapped notification.
        Intent intent = new Intent(this.activity.context, SinglePostActivity.class);
        Gson gson = new Gson();
        String json = gson.toJson(notification);
        // The post id is passed under "post_id". The notification must carry a post, or this
        // line throws.
        intent.putExtra("post_id", notification.getPost().getId());
        // SinglePostActivity marks the notification read when it gets its id.
        intent.putExtra("notification_id", notification.getId());
        this.activity.startActivity(intent);
    }
}
