/*
 * Forwards a row click to the adapter's PostClickCallback with the notification captured when the
 * row was bound.
 */
package app.notification.ui.adapter;

import android.view.View;

import com.app.vedanta.models.Notification;

/**
 * Passes a click on a notification item to the adapter's callback.
 */
public class NotificationClickListener implements View.OnClickListener {
    public final NotificationAdapter adapter;
    public final Notification notification;

    public NotificationClickListener(NotificationAdapter adapter, Notification notification) {
        this.adapter = adapter;
        this.notification = notification;
    }

    @Override
    public void onClick(View v) {
        // The callback is read from the adapter at click time, not when the listener is built.
        this.adapter.callback.onPostClicked(notification);
    }
}
