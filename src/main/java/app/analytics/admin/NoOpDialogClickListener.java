/*
 * Stateless dialog button listener whose click does nothing, so its single shared INSTANCE can
 * fill any button slot that needs no action.
 */
package app.analytics.admin;

import android.content.DialogInterface;

public final  class NoOpDialogClickListener  implements  DialogInterface.OnClickListener {
    public static final NoOpDialogClickListener INSTANCE = new NoOpDialogClickListener();

    public NoOpDialogClickListener() {
    }

    @Override
    public final  void onClick(DialogInterface dialogInterface, int i) {
    }
}
