/*
 * An immutable holder of one Context; the constructor is private, so instances are made only
 * through the static factory of.
 */
package app.common.wrappers;

import android.content.Context;

/** Holds the context that CommonUtils.checkAppOpsPackage asks for the app-ops service. */
public final class PackageWrappers {
    public final Context context;

    private PackageWrappers(Context context) {
        this.context = context;
    }

    public static PackageWrappers of(Context context) {
        return new PackageWrappers(context);
    }
}
