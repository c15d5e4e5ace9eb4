/*
 * Observer that sets the likes fragment's no-post layout to VISIBLE each time the observed value
 * is true and does nothing on false; the value must be a non-null Boolean.
 */
package app.listeners.posts;

import android.view.View;

import androidx.lifecycle.Observer;

import com.app.vedanta.bottom_navigation_user.myactivity.fragments.MyLikesFragment;

public class MyLikesEmptyObserver implements Observer<Object> {
    public final MyLikesFragment fragment;

    public MyLikesEmptyObserver(MyLikesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        if ((Boolean) o) {
            fragment.layout_no_post.setVisibility(View.VISIBLE);
        }
    }
}
