/*
 * Observer of the my-posts feed status. "loading" in any case calls showShimmer, "loaded" calls
 * hideShimmer, and any other string is ignored; a null value throws on equalsIgnoreCase.
 */
package app.listeners.posts;

import androidx.lifecycle.Observer;

import com.app.vedanta.bottom_navigation_user.myactivity.fragments.MyPostsFragment;

public class MyPostsStateObserver implements Observer<Object> {
    public final MyPostsFragment fragment;

    public MyPostsStateObserver(MyPostsFragment fragment) {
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
