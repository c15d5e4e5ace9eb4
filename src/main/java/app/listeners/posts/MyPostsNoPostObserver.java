/*
 * On a true flag, the fragment's no-post layout is shown. A false flag does not hide it again.
 */
package app.listeners.posts;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.app.vedanta.bottom_navigation_user.myactivity.fragments.MyPostsFragment;

public class MyPostsNoPostObserver implements Observer {
    public final MyPostsFragment fragment;

    public MyPostsNoPostObserver(MyPostsFragment f)
    {
        this.fragment = f;
    }

    @Override
    public void onChanged(@Nullable Object o) {
        // Unboxing a null value throws NullPointerException.
        boolean i = (boolean) o;
        if (i) {
            fragment.layout_no_post.setVisibility(View.VISIBLE);
        }
    }
}
