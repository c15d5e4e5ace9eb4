/*
 * Shows a short snackbar in ProfileFragment when an observed reply reports failure, joining the
 * server message and the session-expired text with a space, and keeps it in errorSnackbar.
 * Successful and null replies are ignored.
 */
package app.ui.profile;

import com.app.aapkaanil.R;
import com.app.vedanta.bottom_navigation_user.profile.ProfileFragment;
import com.app.vedanta.models.PostResponse;

import app.support.UiHelper;
import androidx.lifecycle.Observer;

public class SessionExpiredCallback implements Observer {
    public final ProfileFragment fragment;

    public SessionExpiredCallback(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        PostResponse postResponse = (PostResponse) o;

        if (postResponse != null) {
            if (!postResponse.isStatus()) {
                fragment.errorSnackbar = UiHelper.makeShortSnackbar(fragment.parentProfile, postResponse.getMessage() + " " + fragment.getString(R.string.session_expired));
                fragment.errorSnackbar.show();
            }
        }
    }
}
