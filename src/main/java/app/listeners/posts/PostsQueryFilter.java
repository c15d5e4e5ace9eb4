/*
 * Shared predicate that lets a stream of search text through only when the query has at least one
 * character.
 */
package app.listeners.posts;

import android.text.TextUtils;

import com.app.vedanta.bottom_navigation_user.myactivity.fragments.MyPostsFragment;

import io.reactivex.functions.Predicate;

public final class PostsQueryFilter implements Predicate
{
    public static final PostsQueryFilter INSTANCE = new PostsQueryFilter();

    @Override
    public final boolean test(Object o) {
            CharSequence query = (CharSequence)o;

            int defaultpage = MyPostsFragment.defaultPage;

            // Null and zero-length text both fail the TextUtils.isEmpty check. Whitespace alone
            // still passes.
            return !TextUtils.isEmpty(query);

    }
}
