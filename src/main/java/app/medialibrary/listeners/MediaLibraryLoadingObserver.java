/*
 * Observer of a loading flag for the media library. A true value shows the progress dialog with
 * the fetching message, and a false value dismisses the dialog if it is showing.
 */
package app.medialibrary.listeners;

import com.app.aapkaanil.R;
import com.app.vedanta.bottom_navigation_user.media_library.fragments.MediaLibraryFragment;

import androidx.lifecycle.Observer;

public class MediaLibraryLoadingObserver implements Observer<Object> {
    public final MediaLibraryFragment fragment;

    public MediaLibraryLoadingObserver(MediaLibraryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        if ((Boolean) o) {
            // The dialog appears only while mediaList is empty, so loads that happen when items
            // are already listed show no dialog.
            if (fragment.mediaList.size() == 0) {
                fragment.progressDialog.setMessage(fragment.getString(R.string.fetching_data));
                fragment.progressDialog.show();
            }
        } else if (fragment.progressDialog != null && fragment.progressDialog.isShowing()) {
            fragment.progressDialog.dismiss();
        }
    }
}
