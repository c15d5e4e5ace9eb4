/*
 * Adds each emitted search query to the fragment's history list and saves the whole list, but only
 * while the search view holds text.
 */
package app.listeners.posts;

import com.app.vedanta.Utils.CustomClasses;
import com.app.vedanta.bottom_navigation_user.myactivity.fragments.MyPostsFragment;

import io.reactivex.functions.Consumer;

public final class MyPostsQueryAdder implements Consumer
{
    public final MyPostsFragment fragment;

    public MyPostsQueryAdder(MyPostsFragment f)
    {
        this.fragment = f;
    }


    @Override
    public final void accept(Object o) {
        boolean b;

        CharSequence query = (CharSequence)o;

        b = query.length() == 0;

        // The gate reads the search view's current text, not the emitted query, so a query that
        // arrives after the field was cleared is not recorded.
        if (!(fragment.searchview.getQuery().length() > 0)) {
            return;
        }

        fragment.items.add(query.toString());
        // Save the updated items
        CustomClasses.saveSearchHistory(fragment.requireContext(), fragment.items);
        CustomClasses.getSearchHistory(fragment.requireContext()).toString();
    }
}
