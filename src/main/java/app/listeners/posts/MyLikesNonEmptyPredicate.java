/*
 * Shared stateless Rx filter that drops null and zero-length text, as judged by TextUtils.isEmpty,
 * and passes everything else.
 */
package app.listeners.posts;

import android.text.TextUtils;
import io.reactivex.functions.Predicate;

public final class MyLikesNonEmptyPredicate implements Predicate {
    public static final MyLikesNonEmptyPredicate INSTANCE = new MyLikesNonEmptyPredicate();

    @Override
    public final boolean test(Object o) {
        CharSequence charSequence = (CharSequence) o;
        return !TextUtils.isEmpty(charSequence);
    }
}
