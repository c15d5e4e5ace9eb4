package app.notification.ui;

import android.view.View;

import com.app.vedanta.bottom_navigation_user.notification.NotificationFragment;

import f.p.s;

import java.util.Objects;

/**
 * Shows the shimmer placeholders while notifications load and hides them once loaded.
 */
public class LoadingStateObserver implements s {
    public final NotificationFragment fragment;

    public LoadingStateObserver(NotificationFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Matching is case-insensitive, and any other state leaves the layouts unchanged. A null state
     * throws. The layouts are made visible before c() and d() is called before hiding them.
     */
    @Override
    public void a(Object o) {
        String state = (String) o;
        Objects.requireNonNull(state);
        if (state.equalsIgnoreCase("loading")) {
            fragment.shimmerLayout.setVisibility(View.VISIBLE);
            fragment.shimmerLayoutTwo.setVisibility(View.VISIBLE);
            fragment.shimmerLayoutTwoThree.setVisibility(View.VISIBLE);
            fragment.shimmerLayout.c();
            fragment.shimmerLayoutTwo.c();
            fragment.shimmerLayoutTwoThree.c();

        } else if (state.equalsIgnoreCase("loaded")) {
            fragment.shimmerLayout.d();
            fragment.shimmerLayoutTwo.d();
            fragment.shimmerLayoutTwoThree.d();
            fragment.shimmerLayout.setVisibility(View.GONE);
            fragment.shimmerLayoutTwo.setVisibility(View.GONE);
            fragment.shimmerLayoutTwoThree.setVisibility(View.GONE);
        }

    }
}
