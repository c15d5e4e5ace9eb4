/*
 * Drives the fragment's shimmer from a state string: "loading" shows it and "loaded" hides it,
 * with case ignored when comparing.
 */
package app.listeners.posts;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.app.vedanta.bottom_navigation_user.myactivity.fragments.AllPostsFragment;

public class AllPostsProgressObserver implements Observer {
    public final AllPostsFragment fragment;

    public AllPostsProgressObserver(AllPostsFragment f) {
        this.fragment = f;
    }

    @Override
    public void onChanged(@Nullable Object o) {
        String state = (String) o;
        // Other strings change nothing, and a null state throws NullPointerException on this call.
        if (state.equalsIgnoreCase("loading")) {
            fragment.showShimmer();
        } else if (state.equalsIgnoreCase("loaded")) {
            fragment.hideShimmer();
        }
    }
}
