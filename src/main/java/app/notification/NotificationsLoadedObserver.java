package app.notification;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.vedanta.bottom_navigation_user.admin_notification.AdminNotificationActivity;

import app.notification.ui.adapter.NotificationAdapter;

import f.p.s;
import f.r.i_2;

public class NotificationsLoadedObserver implements s {
    public final AdminNotificationActivity activity;

    public NotificationsLoadedObserver(AdminNotificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Object o) {
        final i_2 notificationList = (i_2) o;
        String text = "" + notificationList;

        // Each emission builds a new adapter and layout manager and attaches them, so list state
        // from earlier emissions is not kept.
        activity.notificationItems = new NotificationAdapter(this.activity.notificationAdapter);
        activity.recyclerview.setLayoutManager(new LinearLayoutManager(activity.context));
        activity.recyclerview.setAdapter(activity.notificationItems);
        activity.notificationItems.h(notificationList);
        activity.notificationItems.j.b();
    }
}
