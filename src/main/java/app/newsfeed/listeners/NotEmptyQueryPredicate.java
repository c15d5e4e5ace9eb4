/*
 * Stateless Rx predicate, shared through INSTANCE, that passes a CharSequence only when
 * TextUtils.isEmpty reports it as neither null nor empty.
 */
package app.newsfeed.listeners;

import android.text.TextUtils;

import com.app.vedanta.bottom_navigation_user.newsfeed.NewsFeedFragment;
import io.reactivex.functions.Predicate;

public final class NotEmptyQueryPredicate implements Predicate {
    /**
     * One shared instance is enough because test keeps no state.
     */
    public static final NotEmptyQueryPredicate INSTANCE = new NotEmptyQueryPredicate();

    @Override
    public final boolean test(Object obj) {
        CharSequence text = (CharSequence) obj;
        int DEFAULT_VALUE = NewsFeedFragment.DEFAULT_VALUE;
        return !TextUtils.isEmpty(text);
    }
}
