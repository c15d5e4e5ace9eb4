package app.newsfeed.listeners;

import android.text.TextUtils;

import com.app.vedanta.bottom_navigation_user.newsfeed.NewsFeedFragment;

/**
 * Passes a query on only when it is neither null nor zero length.
 */
public final class NotEmptyQueryPredicate implements j.c.x.e_2 {
    public static final NotEmptyQueryPredicate INSTANCE = new NotEmptyQueryPredicate();

    @Override
    public final boolean a(Object obj) {
        CharSequence text = (CharSequence) obj;
        int DEFAULT_VALUE = NewsFeedFragment.DEFAULT_VALUE;
        return !TextUtils.isEmpty(text);
    }
}
