/*
 * Loads the signed-in user's profile into ProfileFragment from a server reply. On success the
 * "data" member is mapped to User with the helper Gson, cached in the session as JSON along with
 * its role name and a user type, and bound to the views. If it maps to null, the user stored in
 * the session is bound instead. A failed reply shows the server message with the session-expired
 * text.
 */
package app.ui.profile;

import com.app.aapkaanil.R;
import com.app.vedanta.Utils.CustomClasses;
import com.app.vedanta.bottom_navigation_user.profile.ProfileFragment;
import com.app.vedanta.models.PostResponse;
import com.app.vedanta.models.User;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import app.helpers.AppHelpers;
import app.support.UiHelper;
import androidx.lifecycle.Observer;

public class UserProfileCallback implements Observer {
    public final ProfileFragment fragment;

    public UserProfileCallback(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        PostResponse postResponse = (PostResponse) o;

        if (postResponse != null) {
            if (postResponse.isStatus()) {
                final JsonObject userDetails = CustomClasses.toJsonObject(postResponse.getContent());
                Gson GSON_DATE_FORMAT = AppHelpers.createGson();
                fragment.user = GSON_DATE_FORMAT.fromJson(userDetails.get("data"), User.class);
                if (fragment.user != null) {
                    fragment.user.getRole_name();

                    final String clientJson = new Gson().toJson(fragment.user);
                    fragment.sessionManager.setUser(clientJson);
                    fragment.sessionManager.setUserRole(fragment.user.getRole_name());

                    // Only the role names "user" and "Resource Manager" give the type "user"; any
                    // other role, for example "admin", is stored as "contributor". A null role
                    // name would fail at this comparison.
                    if (fragment.user.getRole_name().equals("user") || fragment.user.getRole_name().equals("Resource Manager")) {
                        fragment.sessionManager.setUserType("user");
                    } else {
                        fragment.sessionManager.setUserType("contributor");
                    }

                    fragment.bindUser(fragment.user);
                } else {
                    // Fall back to the user stored in the session
                    Gson gson = AppHelpers.createGson();
                    fragment.user = gson.fromJson(fragment.sessionManager.getUser(), User.class);
                    // With no usable session copy either, nothing is bound and the views keep
                    // their current content.
                    if (fragment.user == null) return;
                    fragment.bindUser(fragment.user);
                }
            } else {
                fragment.errorSnackbar = UiHelper.makeShortSnackbar(fragment.parentProfile, postResponse.getMessage() + " " + fragment.getString(R.string.session_expired));
                fragment.errorSnackbar.show();
            }
        }
    }
}
