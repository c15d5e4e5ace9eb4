/*
 * Click listener that dismisses the Dialog passed to its constructor whenever the view it is
 * attached to is clicked.
 */
package app.myactivity.dialogs;

import android.app.Dialog;
import android.view.View;

public class DialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;

    public DialogDismissListener(LikesDialogHolder holder, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
