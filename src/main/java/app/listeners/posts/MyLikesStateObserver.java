/*
 * Observer of the likes feed's status string. "loading" in any letter case calls showShimmer,
 * "loaded" calls hideShimmer, and other values change nothing; a null value throws.
 */
package app.listeners.posts;

import androidx.lifecycle.Observer;

import com.app.vedanta.bottom_navigation_user.myactivity.fragments.MyLikesFragment;

public class MyLikesStateObserver implements Observer<Object> {
    public final MyLikesFragment fragment;

    public MyLikesStateObserver(MyLikesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        String state = (String) o;
        if (state.equalsIgnoreCase("loading")) {
            fragment.showShimmer();
        } else if (state.equalsIgnoreCase("loaded")) {
            fragment.hideShimmer();
        }
    }
}
