/*
 * Shows the fragment's card view on each scroll callback and leaves scroll state changes
 * unhandled.
 */
package app.listeners.posts;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.vedanta.bottom_navigation_user.myactivity.fragments.MyLikesFragment;

public class MyLikesScrollListener extends RecyclerView.OnScrollListener {
    public final MyLikesFragment fragment;
    public MyLikesScrollListener(MyLikesFragment f)
    {
        this.fragment = f;
    }


    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {

    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        // Reading the item count needs the adapter to be set; a scroll before that would throw
        // NullPointerException.
        fragment.adapter.getItemCount();

        fragment.cardview.setVisibility(View.VISIBLE);
    }
}
