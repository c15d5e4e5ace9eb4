package app.listeners.posts;

import android.text.TextUtils;

public final class AllPostsNonEmptyPredicateAlt implements j.c.x.e_2 {
    public static final AllPostsNonEmptyPredicateAlt INSTANCE = new AllPostsNonEmptyPredicateAlt();

    @Override
    public final boolean a(Object o) {
        CharSequence charSequence = (CharSequence) o;
        // TextUtils.isEmpty treats null as empty, so null is rejected too.
        return !TextUtils.isEmpty(charSequence);
    }
}
