/*
 * Cancel handler for the delete confirmation dialog; it ignores the dialog data it is given and
 * only dismisses the dialog.
 */
package app.post.ui;

import android.content.DialogInterface;

public class DeleteCancelListener implements DialogInterface.OnClickListener{
    public DeleteCancelListener(DeleteDialogData dialogData) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
