/*
 * Switches the hashtag screen's shimmer placeholders from a load-state string. "loading" shows the
 * container and three shimmer layouts and starts their animations, and "loaded" stops the
 * animations and hides all four views. Matching ignores case, and any other string changes
 * nothing.
 */
package app.post.ui;

import android.view.View;

import com.app.vedanta.bottom_navigation_user.custom_activity.HashtagActivity;

import app.support.UiHelper;
import androidx.lifecycle.Observer;

public class HashtagLoadingObserver implements Observer {

    public final HashtagActivity activity;

    public HashtagLoadingObserver(HashtagActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        // A null value throws NullPointerException at equalsIgnoreCase, so the source must emit
        // non-null strings.
        String it = (String) o;
        if (it.equalsIgnoreCase("loading")) {
            activity.shimmmer_layout_main.setVisibility(View.VISIBLE);
            activity.shimmerLayout.setVisibility(View.VISIBLE);
            activity.shimmerLayoutTwo.setVisibility(View.VISIBLE);
            activity.shimmerLayoutTwoThree.setVisibility(View.VISIBLE);
            activity.shimmerLayout.startShimmerAnimation();
            activity.shimmerLayoutTwo.startShimmerAnimation();
            activity.shimmerLayoutTwoThree.startShimmerAnimation();
            UiHelper.hideKeyboard(null);
        } else if (it.equalsIgnoreCase("loaded")) {
            // The container is hidden first, and each shimmer's animation is stopped before that
            // layout is hidden.
            activity.shimmmer_layout_main.setVisibility(View.GONE);
            activity.shimmerLayout.stopShimmerAnimation();
            activity.shimmerLayoutTwo.stopShimmerAnimation();
            activity.shimmerLayoutTwoThree.stopShimmerAnimation();
            activity.shimmerLayout.setVisibility(View.GONE);
            activity.shimmerLayoutTwo.setVisibility(View.GONE);
            activity.shimmerLayoutTwoThree.setVisibility(View.GONE);

        }
    }

}
