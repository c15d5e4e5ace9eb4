/*
 * Rx consumer of search text for the likes fragment. An empty emitted text triggers
 * invalidateDataSource on the fragment, while non-empty text passes without effect.
 */
package app.listeners.posts;

import com.app.vedanta.bottom_navigation_user.myactivity.fragments.MyLikesFragment;
import io.reactivex.functions.Consumer;

public final class MyLikesEmptyQueryConsumer implements Consumer {
    public final MyLikesFragment fragment;

    public MyLikesEmptyQueryConsumer(MyLikesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        MyLikesFragment fragment = this.fragment;
        // Emissions must be CharSequence, because the cast throws for any other type.
        CharSequence sequence = (CharSequence) obj;
        sequence.length();
        if (sequence.length() == 0) {
            fragment.invalidateDataSource();
        }
    }
}
