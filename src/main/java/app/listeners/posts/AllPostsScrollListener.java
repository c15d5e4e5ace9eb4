/*
 * Makes the fragment's card view visible on every scroll callback, whatever the direction or
 * distance. Scroll state changes are ignored.
 */
package app.listeners.posts;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.vedanta.bottom_navigation_user.myactivity.fragments.AllPostsFragment;

public class AllPostsScrollListener extends RecyclerView.OnScrollListener {

    public final AllPostsFragment fragment;

    public AllPostsScrollListener(AllPostsFragment f) {

        this.fragment = f;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {

    }


    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        // Nothing in this listener hides the card again, so once any scroll happens it stays
        // visible.
        fragment.cardview.setVisibility(View.VISIBLE);
    }

}
