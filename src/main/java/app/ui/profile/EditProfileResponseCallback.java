/*
 * Handles the reply to the edit-profile request in EditProfileActivity. On success it copies the
 * trimmed names, the designation and the company role picked in the two spinners into the static
 * current user, stores that user as JSON in the session and shows a confirmation. If the role id
 * differs from the one the activity held before, it clears the session tokens and user data and
 * opens the login screen as a new task; otherwise it finishes with a result. On failure it shows
 * the server message, hides the progress dialog and re-enables Save.
 */
package app.ui.profile;

import android.app.ProgressDialog;
import android.content.Intent;

import com.app.aapkaanil.R;
import com.app.vedanta.bottom_navigation_user.profile.EditProfileActivity;
import com.app.vedanta.login.LoginActivity;
import com.app.vedanta.models.PostResponse;
import com.google.gson.Gson;

import app.support.UiHelper;
import androidx.lifecycle.Observer;

public final class EditProfileResponseCallback implements Observer {
    public final EditProfileActivity activity;

    public EditProfileResponseCallback(EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object object) {
        PostResponse response = (PostResponse) object;
        if (response != null) {
            if (response.isStatus()) {
                // Both spinners carry a hint at position 0, so each position is reduced by one.
                // With a hint still selected the index becomes -1 and get fails, so a real company
                // and level must be chosen before a success reply arrives.
                String companyRoleId = activity.rolesByCompany.get(activity.signUpCompany.getSelectedItemPosition() - 1)
                        .get(activity.signUpLevels.getSelectedItemPosition() - 1).getId();
                EditProfileActivity.currentUser.setFirst_name(activity.etFirstName.getText().toString().trim());
                EditProfileActivity.currentUser.setLast_name(activity.etLastName.getText().toString().trim());
                EditProfileActivity.currentUser.setDesignation(activity.etDesignation.getText().toString().trim());
                EditProfileActivity.currentUser.setCompany_role_id(companyRoleId);
                EditProfileActivity.currentUser.getFirst_name();
                EditProfileActivity.currentUser.getLast_name();
                String userJson = new Gson().toJson(EditProfileActivity.currentUser);
                activity.sessionManager.setUser(null);
                activity.sessionManager.setUser(userJson);
                (activity.snackbar = UiHelper.makeShortSnackbar(activity.parentLayout,
                        activity.getString(R.string.successfully_updated))).show();
                activity.tvSave.setEnabled(true);
                if (!activity.companyRoleId.equals(companyRoleId)) {
                    // The company role changed, so the session is cleared and the user has to log in again
                    activity.sessionManager.setToken(null);
                    activity.sessionManager.setUser(null);
                    activity.sessionManager.setRefreshToken(null);
                    activity.sessionManager.setToken(null);
                    activity.sessionManager.setUserId(null);
                    activity.sessionManager.setUserEmail(null);
                    Intent intent = new Intent(activity.context, LoginActivity.class);
                    intent.putExtra("profile_changed", true);
                    // NEW_TASK with CLEAR_TASK removes every activity of the current task, so back
                    // navigation cannot return to screens of the cleared session.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    activity.startActivity(intent);
                } else {
                    activity.finishWithResult();
                }
            } else {
                (activity.snackbar = UiHelper.makeShortSnackbar(activity.parentLayout, response.getMessage())).show();
                ProgressDialog progressDialog = activity.progressDialog;
                if (progressDialog != null && progressDialog.isShowing()) {
                    activity.progressDialog.hide();
                }
                activity.tvSave.setEnabled(true);
            }
        }
    }
}
