/*
 * Adds a tapped user to the create-group screen's selected list unless a user with the same id is
 * already there. It then refreshes the selected-members adapter and reveals the divider and the
 * selected row the first time they are needed.
 */
package app.group.ui;

import android.view.View;

import com.app.vedanta.bottom_navigation_user.group.CreateGroupActivity;
import com.app.vedanta.models.User;

import app.common.markers.UserSelectListener;

public class CreateGroupUserSelectListener implements UserSelectListener {
    public final CreateGroupActivity activity;

    public CreateGroupUserSelectListener(CreateGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void addSelectedUser(User user) {
        boolean contains = false;
        // Membership is decided by comparing ids in a linear scan of selectedUsers, not by object
        // identity.
        for(int i=0; i < activity.selectedUsers.size(); i++) {
            if(activity.selectedUsers.get(i).getId() == user.getId()) {
                contains = true;
                break;
            }
        }
        if(!contains) {
            // New picks are inserted at index 0, so the latest choice appears first in the
            // selected row.
            activity.selectedUsers.add(0, user);
            activity.addUserAdapter.notifyDataSetChanged();
            if(activity.selectedUsers.size() > 0) {
                // The views are switched only while the divider is still hidden, so later
                // additions skip the repeated visibility calls.
                if (activity.line.getVisibility() != View.VISIBLE) {
                    activity.line.setVisibility(View.VISIBLE);
                    activity.recyclerviewSelectedUser.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
