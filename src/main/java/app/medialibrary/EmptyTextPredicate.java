/*
 * A shared RxJava predicate that passes only null or zero-length text, using TextUtils.isEmpty to
 * check it.
 */
package app.medialibrary;

import android.text.TextUtils;

import io.reactivex.functions.Predicate;

public final class EmptyTextPredicate implements Predicate<CharSequence> {
    public static final EmptyTextPredicate INSTANCE = new EmptyTextPredicate();

    @Override
    public boolean test(CharSequence charSequence) {
        return TextUtils.isEmpty(charSequence);
    }
}
