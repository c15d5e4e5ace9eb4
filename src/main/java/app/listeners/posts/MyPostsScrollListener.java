/*
 * Scroll listener for the my-posts list that sets the fragment's cardview to VISIBLE on every
 * onScrolled call, whatever the direction or distance. Scroll-state changes are ignored.
 */
package app.listeners.posts;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.vedanta.bottom_navigation_user.myactivity.fragments.MyPostsFragment;

public class MyPostsScrollListener extends RecyclerView.OnScrollListener {
    public final MyPostsFragment fragment;

    public MyPostsScrollListener(MyPostsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        fragment.cardview.setVisibility(View.VISIBLE);
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

    }
}
