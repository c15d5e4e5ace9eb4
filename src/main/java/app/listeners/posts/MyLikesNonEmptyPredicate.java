package app.listeners.posts;

import android.text.TextUtils;

public final class MyLikesNonEmptyPredicate implements j.c.x.e_2 {
    public static final MyLikesNonEmptyPredicate INSTANCE = new MyLikesNonEmptyPredicate();

    @Override
    public final boolean a(Object o) {
        CharSequence charSequence = (CharSequence) o;
        // TextUtils.isEmpty treats null as empty, so null is rejected too.
        return !TextUtils.isEmpty(charSequence);
    }
}
