/*
 * Handles the create-group request result. A successful PostResponse closes the screen, and a
 * failed one shows its server message in a short snackbar on the activity's parent view.
 */
package app.group.ui;

import com.app.vedanta.bottom_navigation_user.group.CreateGroupActivity;
import com.app.vedanta.models.PostResponse;

import androidx.lifecycle.Observer;

import app.support.UiHelper;

public class CreateGroupResultObserver implements Observer {
    public final CreateGroupActivity activity;

    public CreateGroupResultObserver(CreateGroupActivity createGroupActivity) {
        this.activity = createGroupActivity;
    }

    @Override
    public void onChanged(Object o) {
        PostResponse postResponse = (PostResponse) o;
        // A null emission is ignored, so the screen stays open and no snackbar appears.
        if (postResponse != null) {
            if (postResponse.isStatus()) {
                activity.finish();
            } else {
                // The snackbar is stored in the activity's field, so the activity holds the most
                // recently shown one.
                activity.snackbar = UiHelper.makeShortSnackbar(activity.parentMyActivity, postResponse.getMessage());
                activity.snackbar.show();
            }
        }
    }
}
