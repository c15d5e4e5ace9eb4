/*
 * Each PagedList emitted for the notification screen gets a fresh NotificationAdapter, built from
 * the activity's notificationAdapter and stored back on the activity. That adapter is attached to
 * the RecyclerView with a vertical LinearLayoutManager before the list is submitted.
 */
package app.notification;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.vedanta.bottom_navigation_user.admin_notification.AdminNotificationActivity;

import app.notification.ui.adapter.NotificationAdapter;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

public class NotificationsLoadedObserver implements Observer {
    public final AdminNotificationActivity activity;

    public NotificationsLoadedObserver(AdminNotificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        final PagedList notificationList = (PagedList) o;
        String text = "" + notificationList;

        // Replacing the adapter and layout manager on every emission means scroll position and
        // earlier items are not carried over from the previous list.
        activity.notificationItems = new NotificationAdapter(this.activity.notificationAdapter);
        activity.recyclerview.setLayoutManager(new LinearLayoutManager(activity.context));
        activity.recyclerview.setAdapter(activity.notificationItems);
        activity.notificationItems.submitList(notificationList);
        activity.notificationItems.notifyDataSetChanged();
    }
}
