/*
 * Rx filter that lets text through only when it is non-null and has at least one character, as
 * judged by TextUtils.isEmpty.
 */
package app.newsfeed.listeners;

import android.text.TextUtils;

import com.app.vedanta.bottom_navigation_user.newsfeed.NewsFeedFragment;
import io.reactivex.functions.Predicate;

public final class NotEmptyTextPredicate implements Predicate {
    /**
     * Single shared instance; test reads nothing but its argument.
     */
    public static final NotEmptyTextPredicate INSTANCE = new NotEmptyTextPredicate();

    @Override
    public final boolean test(Object obj) {
        CharSequence text = (CharSequence) obj;
        int DEFAULT_VALUE = NewsFeedFragment.DEFAULT_VALUE;
        return !TextUtils.isEmpty(text);
    }
}
