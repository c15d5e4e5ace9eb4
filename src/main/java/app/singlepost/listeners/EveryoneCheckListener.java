/*
 * When its option is checked, records rv_everyone as the access choice and hides the role, user
 * and group panels. It also unchecks the other three options and clears any selected users, roles
 * and group.
 */
package app.singlepost.listeners;

import android.view.View;
import android.widget.CompoundButton;

import com.app.aapkaanil.R;
import com.app.vedanta.bottom_navigation_user.singlepost.SinglePostActivity;

public class EveryoneCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final SinglePostActivity activity;

    public EveryoneCheckListener(SinglePostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // An uncheck event does nothing here; the option that becomes checked does its own reset.
        if (isChecked) {
            activity.selectedAccessId = R.id.rv_everyone;
            activity.roleBasedLayout.setVisibility(View.GONE);
            activity.userLayout.setVisibility(View.GONE);
            activity.group_layout.setVisibility(View.GONE);
            activity.rvRoleBased.setChecked(false);
            activity.rvUsers.setChecked(false);
            activity.rvGroup.setChecked(false);
            activity.selectedUsers.clear();
            activity.selectedRoleIds.clear();
            activity.selectedGroup = null;
        }
    }
}
