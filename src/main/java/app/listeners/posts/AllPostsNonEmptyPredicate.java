package app.listeners.posts;

import android.text.TextUtils;

public final class AllPostsNonEmptyPredicate implements j.c.x.e_2 {
    public static final AllPostsNonEmptyPredicate INSTANCE = new AllPostsNonEmptyPredicate();

    @Override
    public final boolean a(Object o) {
        CharSequence charSequence = (CharSequence) o;
        // TextUtils.isEmpty treats null as empty, so null is rejected too.
        return !TextUtils.isEmpty(charSequence);
    }
}
