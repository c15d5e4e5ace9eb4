/*
 * Pairs the dialog's context with the DeleteListener that the confirm handler later reads back and
 * casts.
 */
package app.post.ui;

import android.content.Context;

public class DeleteDialogData {
    public Context context;
    public DeleteListener listener;

    public DeleteDialogData(Context context, DeleteListener listener) {
        this.context = context;
        this.listener = listener;
    }
}
