package app.notification.ui;

import android.view.View;

import com.app.vedanta.bottom_navigation_user.notification.NotificationFragment;

import androidx.lifecycle.Observer;

import java.util.Objects;

/**
 * Shows the shimmer placeholders while notifications load and hides them once loaded.
 */
public class LoadingStateObserver implements Observer {
    public final NotificationFragment fragment;

    public LoadingStateObserver(NotificationFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Matching is case-insensitive, and any other state leaves the layouts unchanged. A null state
     * throws. The layouts are made visible before startShimmerAnimation(), and stopShimmerAnimation() is
     * called before hiding them.
     */
    @Override
    public void onChanged(Object o) {
        String state = (String) o;
        Objects.requireNonNull(state);
        if (state.equalsIgnoreCase("loading")) {
            fragment.shimmerLayout.setVisibility(View.VISIBLE);
            fragment.shimmerLayoutTwo.setVisibility(View.VISIBLE);
            fragment.shimmerLayoutTwoThree.setVisibility(View.VISIBLE);
            fragment.shimmerLayout.startShimmerAnimation();
            fragment.shimmerLayoutTwo.startShimmerAnimation();
            fragment.shimmerLayoutTwoThree.startShimmerAnimation();

        } else if (state.equalsIgnoreCase("loaded")) {
            fragment.shimmerLayout.stopShimmerAnimation();
            fragment.shimmerLayoutTwo.stopShimmerAnimation();
            fragment.shimmerLayoutTwoThree.stopShimmerAnimation();
            fragment.shimmerLayout.setVisibility(View.GONE);
            fragment.shimmerLayoutTwo.setVisibility(View.GONE);
            fragment.shimmerLayoutTwoThree.setVisibility(View.GONE);
        }

    }
}
