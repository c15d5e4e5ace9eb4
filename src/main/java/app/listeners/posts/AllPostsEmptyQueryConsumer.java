/*
 * Rx consumer for search text on the all-posts screen. When the emitted text is empty it calls
 * invalidateDataSource on the bound fragment; non-empty text has no effect here.
 */
package app.listeners.posts;

import com.app.vedanta.bottom_navigation_user.myactivity.fragments.AllPostsFragment;
import io.reactivex.functions.Consumer;

public final class AllPostsEmptyQueryConsumer implements Consumer {
    public final AllPostsFragment fragment;

    public AllPostsEmptyQueryConsumer(AllPostsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        AllPostsFragment fragment = this.fragment;
        // The stream must emit CharSequence values, since any other type makes this cast throw
        // ClassCastException.
        CharSequence sequence = (CharSequence) obj;
        sequence.length();
        if (sequence.length() == 0) {
            fragment.invalidateDataSource();
        }
    }
}
