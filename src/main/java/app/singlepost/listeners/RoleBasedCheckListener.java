/*
 * When its option is checked, makes rv_role_based the access choice, shows only the role panel and
 * unchecks the other options. It then wires two lists: companies with their role counts through
 * CompanyRoleAdapter, and the chosen company's role names through an ArrayAdapter. Finally it
 * selects the first company and clears the selected users and group.
 */
package app.singlepost.listeners;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;

import com.app.aapkaanil.R;
import com.app.vedanta.bottom_navigation_user.singlepost.SinglePostActivity;

import app.myactivity.adapters.CompanyRoleAdapter;

public class RoleBasedCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final SinglePostActivity activity;

    public RoleBasedCheckListener(SinglePostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            activity.selectedAccessId = R.id.rv_role_based;
            activity.roleBasedLayout.setVisibility(View.VISIBLE);
            activity.userLayout.setVisibility(View.GONE);
            activity.group_layout.setVisibility(View.GONE);
            activity.rvEveryone.setChecked(false);
            activity.rvUsers.setChecked(false);
            activity.rvGroup.setChecked(false);

            activity.roleAdapter = new CompanyRoleAdapter(activity, activity.companyRoleItems);
            activity.companyList.setAdapter(activity.roleAdapter);
            activity.companyList.setOnItemClickListener(new CompanyItemClickListener(activity));

            // companyAdapter wraps the shared companyRoleNames list, which
            // CompanyItemClickListener refills in place, so this adapter doesn't have to be
            // replaced when the company changes.
            activity.companyAdapter = new ArrayAdapter<>(activity, R.layout.layout_company_list, activity.companyRoleNames);
            activity.rolesList.setAdapter(activity.companyAdapter);
            activity.rolesList.setOnItemClickListener(new RoleItemClickListener(activity));
            // A simulated tap on position 0 runs CompanyItemClickListener, so the first company's
            // roles are loaded and its row is bolded.
            activity.companyList.performItemClick(null, 0, 0);
            activity.selectedUsers.clear();
            activity.selectedGroup = null;
        }
    }
}
