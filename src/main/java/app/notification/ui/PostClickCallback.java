package app.notification.ui;

import com.app.vedanta.models.Notification;

/**
 * Receives clicks on notification items.
 */
public interface PostClickCallback {

    /**
     * On post clicked.
     *
     */
    void onPostClicked(Notification item);
}
