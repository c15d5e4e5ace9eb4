/*
 * Shows and animates the shimmer placeholder while the observed loading flag is true, and stops
 * and hides it when the flag is false.
 */
package app.singlepost.listeners;

import android.view.View;

import com.app.vedanta.bottom_navigation_user.singlepost.SinglePostActivity;
import androidx.lifecycle.Observer;

public class ShimmerLoadingObserver implements Observer {
    public final SinglePostActivity activity;

    public ShimmerLoadingObserver(SinglePostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object object) {
        // The value must be a non-null Boolean, because unboxing null throws a
        // NullPointerException.
        boolean isLoading = (Boolean) object;

        if (isLoading) {
            // Both the outer shimmer container and the shimmer view itself are toggled together.
            activity.shimmmerLayoutMain.setVisibility(View.VISIBLE);
            activity.shimmerLayout.setVisibility(View.VISIBLE);
            activity.shimmerLayout.startShimmerAnimation();

        } else {
            activity.shimmmerLayoutMain.setVisibility(View.GONE);
            activity.shimmerLayout.stopShimmerAnimation();
            activity.shimmerLayout.setVisibility(View.GONE);
        }
    }
}
