/*
 * Rx consumer that appends each emitted search text to the all-posts fragment's postIds list and
 * saves that list as search history through CustomClasses. It does this only while the fragment's
 * search view still holds a non-empty query.
 */
package app.listeners.posts;

import com.app.vedanta.Utils.CustomClasses;
import com.app.vedanta.bottom_navigation_user.myactivity.fragments.AllPostsFragment;
import io.reactivex.functions.Consumer;

public final class AllPostsHistoryConsumer implements Consumer {
    public final AllPostsFragment fragment;

    public AllPostsHistoryConsumer(AllPostsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        AllPostsFragment fragment = this.fragment;
        AllPostsFragment allPostsFragment = this.fragment;
        CharSequence sequence = (CharSequence) obj;
        sequence.length();

        // The check reads the search view's current query, not the emitted text, so text that
        // arrives after the box was cleared is not saved.
        if (allPostsFragment.searchview.getQuery().length() > 0) {
            fragment.postIds.add(sequence.toString());

            CustomClasses.saveSearchHistory(fragment.context, fragment.postIds);
            CustomClasses.getSearchHistory(fragment.context).toString();
        }
    }
}
