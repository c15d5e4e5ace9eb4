package app.notification;

import android.view.View;

import com.app.vedanta.bottom_navigation_user.admin_notification.AdminNotificationActivity;

import f.p.s;

/**
 * Shows and hides the three shimmer placeholder layouts from a state string, ignoring case.
 */
public class ShimmerStateObserver implements s {
    public final AdminNotificationActivity activity;

    public ShimmerStateObserver(AdminNotificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Object o) {

        String state = (String) o;

        // A null state throws here. Any state other than "loading" or "loaded" leaves the layouts
        // untouched.
        if (state.equalsIgnoreCase("loading")) {
            activity.shimmerLayout.setVisibility(View.VISIBLE);
            activity.shimmerLayoutTwo.setVisibility(View.VISIBLE);
            activity.shimmerLayoutTwoThree.setVisibility(View.VISIBLE);

            activity.shimmerLayout.c();
            activity.shimmerLayoutTwo.c();
            activity.shimmerLayoutTwoThree.c();
        } else if (state.equalsIgnoreCase("loaded")) {
            activity.shimmerLayout.d();
            activity.shimmerLayoutTwo.d();
            activity.shimmerLayoutTwoThree.d();

            activity.shimmerLayout.setVisibility(View.GONE);
            activity.shimmerLayoutTwo.setVisibility(View.GONE);
            activity.shimmerLayoutTwoThree.setVisibility(View.GONE);
        }
    }
}
