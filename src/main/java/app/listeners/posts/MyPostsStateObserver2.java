/*
 * Toggles the my-posts shimmer from a state string: "loading" shows it and "loaded" hides it,
 * compared case-insensitively.
 */
package app.listeners.posts;

import androidx.lifecycle.Observer;

import com.app.vedanta.bottom_navigation_user.myactivity.fragments.MyPostsFragment;

public class MyPostsStateObserver2 implements Observer {
    public final MyPostsFragment fragment;

    public MyPostsStateObserver2(MyPostsFragment f)
    {
        this.fragment = f;
    }


    @Override
    public void onChanged(Object o) {
        String state = (String) o;

        // Other strings leave the shimmer unchanged, and a null state throws NullPointerException.
        if (state.equalsIgnoreCase("loading"))
        {
            fragment.showShimmer();
        }
        else if (state.equalsIgnoreCase("loaded"))
        {
            fragment.hideShimmer();
        }
    }
}
