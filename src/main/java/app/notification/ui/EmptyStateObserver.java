/*
 * Shows the no-post layout on a true value; false changes nothing, so the layout is hidden again
 * by NotificationRefreshListener, not here.
 */
package app.notification.ui;

import android.view.View;

import com.app.vedanta.bottom_navigation_user.notification.NotificationFragment;

import androidx.lifecycle.Observer;

/**
 * Shows the "no posts" layout when there are no notifications.
 */
public class EmptyStateObserver implements  Observer {
    public final NotificationFragment fragment;

    public EmptyStateObserver(NotificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        // A null value throws when the cast result is unboxed.
        if ((Boolean) o)
            fragment.layoutNoPost.setVisibility(View.VISIBLE);
    }
}
