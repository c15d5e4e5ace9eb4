/*
 * Holds the create-group activity as the listener handed to the selected-members adapter; it
 * declares nothing beyond its constructor.
 */
package app.group.ui;

import com.app.vedanta.bottom_navigation_user.group.CreateGroupActivity;

import app.common.markers.SelectedUserListener;

public class CreateGroupSelectedListener implements SelectedUserListener {
    public final CreateGroupActivity activity;

    public CreateGroupSelectedListener(CreateGroupActivity createGroupActivity) {
        this.activity = createGroupActivity;
    }
}
