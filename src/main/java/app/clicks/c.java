/*
 * Two static helpers for view bindings: b finds a required view by id, a casts a found view to the
 * requested class, with who naming the binding.
 */
package app.clicks;

import android.view.View;

import butterknife.internal.Utils;

/** The view lookups of the bindings; they hand on to ButterKnife's Utils. */
public final class c {
    public static View b(View source, int id, String who) {
        return Utils.findRequiredView(source, id, who);
    }

    public static <T> T a(View view, int id, String who, Class<T> cls) {
        return Utils.castView(view, id, who, cls);
    }
}
