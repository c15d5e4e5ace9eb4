/*
 * A shared RxJava predicate that passes text that is neither null nor zero-length, the inverse of
 * the empty-text check.
 */
package app.medialibrary;

import android.text.TextUtils;

import io.reactivex.functions.Predicate;

public final class NonEmptyTextPredicate implements Predicate<CharSequence> {
    public static final NonEmptyTextPredicate INSTANCE = new NonEmptyTextPredicate();

    @Override
    public boolean test(CharSequence charSequence) {
        return !TextUtils.isEmpty(charSequence);
    }
}
