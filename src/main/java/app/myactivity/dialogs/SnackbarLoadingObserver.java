/*
 * Observer of a loading flag that shows an indefinite fetching-data snackbar on the given view
 * when the flag is true. It dismisses that snackbar when the flag is false.
 */
package app.myactivity.dialogs;

import android.app.Activity;
import android.view.View;

import com.app.aapkaanil.R;

import androidx.lifecycle.Observer;

import app.support.UiHelper;

public class SnackbarLoadingObserver implements Observer<Object> {
    public final LikesDialogHolder holder;
    public final View view;
    public final Activity activity;

    public SnackbarLoadingObserver(LikesDialogHolder holder, View view, Activity activity) {
        this.holder = holder;
        this.view = view;
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        if ((Boolean) o) {
            // An indefinite snackbar stays up until the false value arrives, and it overwrites any
            // snackbar the holder held.
            holder.snackbar = UiHelper.makeIndefiniteSnackbar(view, activity.getString(R.string.fetching_data));
            holder.snackbar.show();
        } else {
            // The null and isShown checks make a false value a no-op when nothing is showing.
            if (holder.snackbar != null && holder.snackbar.isShown()) {
                holder.snackbar.dismiss();
            }
        }
    }
}
