package app.ui.profile;

import com.app.vedanta.bottom_navigation_user.profile.ProfileFragment;
import com.app.vedanta.models.PostResponse;

import app.support.UiHelper;

/**
 * Handles the reply to a preference toggle. Success changes nothing on screen, failure shows the
 * server message, and a null reply is ignored.
 */
public final class PreferenceUpdateCallback implements f.p.s {
    public final ProfileFragment fragment;

    public PreferenceUpdateCallback(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(Object object) {
        PostResponse response = (PostResponse) object;
        if (response != null) {
            if (response.isStatus()) {
                fragment.user.isIs_prefrence_email();
            } else {
                (fragment.preferenceSnackbar = UiHelper.makeSnackbar(fragment.parentProfile, response.getMessage())).k();
            }
        }
    }
}
