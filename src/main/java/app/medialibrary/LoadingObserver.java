/*
 * Reacts to a loading flag by showing the activity's progress dialog with a fetching message, or
 * by dismissing the dialog when loading ends.
 */
package app.medialibrary;

import android.app.ProgressDialog;

import androidx.lifecycle.Observer;

import com.app.aapkaanil.R;
import com.app.vedanta.bottom_navigation_user.media_library.MediaLibraryActivity;

public class LoadingObserver implements Observer {
    public final MediaLibraryActivity activity;

    public LoadingObserver(MediaLibraryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        // The observed value must be a non-null Boolean, since the cast and unboxing throw
        // otherwise.
        if (((Boolean) o)) {
            // The dialog only appears while the list is empty, so loading later pages over
            // existing items shows no dialog.
            if (activity.assets.size() == 0) {
                String message = activity.getString(R.string.fetching_data);
                activity.progressDialog.setMessage(message);
                activity.progressDialog.show();
            }
        } else {
            ProgressDialog dialog = activity.progressDialog;
            if (dialog != null && dialog.isShowing()) {
                activity.progressDialog.dismiss();
            }
        }
    }
}
