/*
 * Reacts to the reply to a preference update in ProfileFragment. A failed reply shows the server
 * message in a long snackbar, which is stored in the fragment's snackbar field; a successful or
 * null reply shows nothing.
 */
package app.ui.profile;

import com.app.vedanta.bottom_navigation_user.profile.ProfileFragment;
import com.app.vedanta.models.PostResponse;

import app.support.UiHelper;
import androidx.lifecycle.Observer;

public final class PreferenceUpdateCallback implements Observer {
    public final ProfileFragment fragment;

    public PreferenceUpdateCallback(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object object) {
        PostResponse response = (PostResponse) object;
        if (response != null) {
            if (response.isStatus()) {
                fragment.user.isIs_prefrence_email();
            } else {
                (fragment.snackbar = UiHelper.makeLongSnackbar(fragment.parentProfile, response.getMessage())).show();
            }
        }
    }
}
