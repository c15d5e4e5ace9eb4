/*
 * Handles the save result on the group display screen, in the same way as
 * GroupDeleteResultObserver. A successful response sets RESULT_OK and finishes, a failed one shows
 * its message in a snackbar, and a null emission does nothing.
 */
package app.group.ui;

import android.content.Intent;

import com.app.vedanta.bottom_navigation_user.group.GroupDisplayActivity;
import com.app.vedanta.models.PostResponse;

import androidx.lifecycle.Observer;

import app.support.UiHelper;

public class GroupDisplaySaveObserver implements Observer {
    public final GroupDisplayActivity activity;

    public GroupDisplaySaveObserver(GroupDisplayActivity groupDisplayActivity) {
        this.activity = groupDisplayActivity;
    }

    @Override
    public void onChanged(Object o) {
        PostResponse postResponse = (PostResponse) o;
        if (postResponse != null) {
            if (postResponse.isStatus()) {
                // The result is set before finish so that it is delivered when the screen closes.
                activity.setResult(-1, new Intent());
                activity.finish();
            } else {
                activity.snackbar = UiHelper.makeShortSnackbar(activity.parentProfile, postResponse.getMessage());
                activity.snackbar.show();
            }
        }
    }
}
