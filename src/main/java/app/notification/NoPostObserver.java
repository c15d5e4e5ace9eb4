/*
 * Shows the activity's no-post layout when the observed flag is true; a false value leaves it as
 * it is, and RefreshListener hides it again.
 */
package app.notification;

import android.view.View;

import com.app.vedanta.bottom_navigation_user.admin_notification.AdminNotificationActivity;

import androidx.lifecycle.Observer;

public class NoPostObserver implements Observer {
    public final AdminNotificationActivity activity;

    public NoPostObserver(AdminNotificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {

        Boolean isEmpty = (Boolean) o;

        if (isEmpty) {
            activity.layoutNoPost.setVisibility(View.VISIBLE);
        }
    }
}
