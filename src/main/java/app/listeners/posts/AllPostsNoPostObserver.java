/*
 * When the observed flag is true, the fragment's no-post layout is made visible. False leaves it
 * unchanged, so hiding it falls to the refresh listener.
 */
package app.listeners.posts;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.app.vedanta.bottom_navigation_user.myactivity.fragments.AllPostsFragment;

public class AllPostsNoPostObserver implements Observer {
    public final AllPostsFragment fragment;

    public AllPostsNoPostObserver(AllPostsFragment f) {

        this.fragment = f;
    }

    @Override
    public void onChanged(@Nullable Object o) {
        // A null value fails on unboxing with NullPointerException.
        boolean i = (boolean) o;
        if (i) {
            fragment.layout_no_post.setVisibility(View.VISIBLE);
        }
    }
}
