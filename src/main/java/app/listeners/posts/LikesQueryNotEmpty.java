/*
 * Shared predicate for streams of search text that passes only queries with at least one
 * character.
 */
package app.listeners.posts;

import android.text.TextUtils;

import com.app.vedanta.bottom_navigation_user.myactivity.fragments.MyLikesFragment;

import io.reactivex.functions.Predicate;

public final class LikesQueryNotEmpty implements Predicate
{
    public static final LikesQueryNotEmpty INSTANCE = new LikesQueryNotEmpty();

    @Override
    public final boolean test(Object o) {
            CharSequence query = (CharSequence)o;

            int DEFAULT_VALUE = MyLikesFragment.DEFAULT_VALUE;

            // TextUtils.isEmpty treats null and zero length alike, so both are dropped. A query of
            // only spaces still passes.
            return !TextUtils.isEmpty(query);
    }
}
