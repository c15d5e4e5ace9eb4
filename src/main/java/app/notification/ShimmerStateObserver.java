/*
 * Drives three shimmer placeholder layouts from a string load state. The value "loading" shows
 * them and starts their animations, "loaded" stops the animations and hides them, and both
 * comparisons ignore case.
 */
package app.notification;

import android.view.View;

import com.app.vedanta.bottom_navigation_user.admin_notification.AdminNotificationActivity;

import androidx.lifecycle.Observer;

public class ShimmerStateObserver implements Observer {
    public final AdminNotificationActivity activity;

    public ShimmerStateObserver(AdminNotificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {

        String state = (String) o;

        // Any other value leaves the shimmers unchanged, and a null state would throw on this
        // call.
        if (state.equalsIgnoreCase("loading")) {
            activity.shimmerLayout.setVisibility(View.VISIBLE);
            activity.shimmerLayoutTwo.setVisibility(View.VISIBLE);
            activity.shimmerLayoutTwoThree.setVisibility(View.VISIBLE);

            activity.shimmerLayout.startShimmerAnimation();
            activity.shimmerLayoutTwo.startShimmerAnimation();
            activity.shimmerLayoutTwoThree.startShimmerAnimation();
        } else if (state.equalsIgnoreCase("loaded")) {
            // Animations stop before the views are hidden, the reverse of the loading branch,
            // which makes the views visible before starting them.
            activity.shimmerLayout.stopShimmerAnimation();
            activity.shimmerLayoutTwo.stopShimmerAnimation();
            activity.shimmerLayoutTwoThree.stopShimmerAnimation();

            activity.shimmerLayout.setVisibility(View.GONE);
            activity.shimmerLayoutTwo.setVisibility(View.GONE);
            activity.shimmerLayoutTwoThree.setVisibility(View.GONE);
        }
    }
}
