/*
 * When its option is checked, makes rv_group the access choice, shows only the group panel and
 * unchecks the other options. It then clears selected roles and users and has the activity rebuild
 * the group list.
 */
package app.singlepost.listeners;

import android.view.View;
import android.widget.CompoundButton;

import com.app.aapkaanil.R;
import com.app.vedanta.bottom_navigation_user.singlepost.SinglePostActivity;

public class GroupCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final SinglePostActivity activity;

    public GroupCheckListener(SinglePostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            activity.selectedAccessId = R.id.rv_group;
            activity.roleBasedLayout.setVisibility(View.GONE);
            activity.group_layout.setVisibility(View.VISIBLE);
            activity.userLayout.setVisibility(View.GONE);
            activity.rvEveryone.setChecked(false);
            activity.rvRoleBased.setChecked(false);
            activity.rvUsers.setChecked(false);
            activity.selectedRoleIds.clear();

            activity.selectedUsers.clear();
            // If a group id is already set, the selected group object is left as it is before
            // setupGroupList runs; otherwise it is reset first.
            if (activity.selectedGroupId == null) activity.selectedGroup = null;
            activity.setupGroupList();
        }
    }
}
