package app.singlepost.listeners;

import android.view.View;

import com.app.vedanta.bottom_navigation_user.singlepost.SinglePostActivity;

public class ShimmerLoadingObserver implements f.p.s {
    public final SinglePostActivity activity;

    public ShimmerLoadingObserver(SinglePostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Object object) {
        // The value must be a non-null Boolean; null would fail on unboxing.
        boolean isLoading = (Boolean) object;

        // Both shimmer containers are shown while loading and hidden otherwise.
        if (isLoading) {
            activity.shimmmerLayoutMain.setVisibility(View.VISIBLE);
            activity.shimmerLayout.setVisibility(View.VISIBLE);
            activity.shimmerLayout.c();

        } else {
            activity.shimmmerLayoutMain.setVisibility(View.GONE);
            activity.shimmerLayout.d();
            activity.shimmerLayout.setVisibility(View.GONE);
        }
    }
}
