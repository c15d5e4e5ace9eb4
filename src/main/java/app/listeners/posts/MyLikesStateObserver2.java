/*
 * Switches the likes screen's shimmer on a state string: "loading" shows it and "loaded" hides it,
 * ignoring case.
 */
package app.listeners.posts;

import androidx.lifecycle.Observer;

import com.app.vedanta.bottom_navigation_user.myactivity.fragments.MyLikesFragment;

public class MyLikesStateObserver2 implements Observer {
    public final MyLikesFragment fragment;

    public MyLikesStateObserver2(MyLikesFragment f)
    {
        this.fragment = f;
    }


    @Override
    public void onChanged(Object o) {
        String state = (String) o;

        // Any other value does nothing, and a null state throws NullPointerException.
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
