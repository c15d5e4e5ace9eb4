/*
 * Handles taps in the role checklist. The list's own checked state is read after each tap and
 * copied into selectedRoleIds, into the per-company entry in roleCounts, and into the count on the
 * company's CompanyRoleCreatePost item. Row 0 selects or clears every role; other rows toggle a
 * single role and check row 0 once every role is checked. The company list is then redrawn so its
 * counts update.
 */
package app.singlepost.listeners;

import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckedTextView;

import com.app.vedanta.bottom_navigation_user.singlepost.SinglePostActivity;
import com.app.vedanta.models.CompanyRoleCreatePost;

/**
 * Keeps the role checklist, selectedRoleIds and the stored role count in step for the company at
 * selectedCompanyIndex.
 */
public class RoleItemClickListener implements AdapterView.OnItemClickListener {
    public final SinglePostActivity activity;

    public RoleItemClickListener(SinglePostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        CheckedTextView textView = (CheckedTextView) view;
        // Position 0 is the "select all" row; role rows start at position 1
        if (position != 0) {
            String roleId = activity.companiesByCompany.get(activity.selectedCompanyIndex).get(position - 1).getId();
            // The list has already toggled the row before this listener runs, so an unchecked row
            // means the user just removed this role.
            if (!textView.isChecked()) {
                // The contains checks make a repeated event for an already-recorded state do
                // nothing.
                if (!activity.selectedRoleIds.contains(roleId)) return;

                activity.selectedRoleIds.remove(roleId);
                activity.companyAdapter.notifyDataSetChanged();

                int checked = activity.rolesList.getCheckedItemCount();
                // Select-all is still checked here when every role was, and the minus one offsets
                // it. For example, with three roles plus select-all checked, unchecking one role
                // leaves 3 checked and stores 2.
                activity.roleCounts.set(activity.selectedCompanyIndex, checked - 1);
                activity.rolesList.setItemChecked(0, false);
                CompanyRoleCreatePost roleItem = activity.companyRoleItems.get(activity.selectedCompanyIndex);
                // The count is read after select-all is unchecked, so it counts only role rows.
                roleItem.setCount(activity.rolesList.getCheckedItemCount());
            } else {
                if (activity.selectedRoleIds.contains(roleId)) return;

                activity.selectedRoleIds.add(roleId);
                activity.companyAdapter.notifyDataSetChanged();

                int checked = activity.rolesList.getCheckedItemCount();
                activity.roleCounts.set(activity.selectedCompanyIndex, checked - 1);

                // getCount includes the select-all row, so every role is checked once the checked
                // count reaches getCount minus one. For example, four roles make five rows, and
                // four checked roles turn select-all on.
                if (activity.rolesList.getCheckedItemCount() == activity.rolesList.getCount() - 1) {
                    activity.rolesList.setItemChecked(0, true);
                    CompanyRoleCreatePost roleItem = activity.companyRoleItems.get(activity.selectedCompanyIndex);
                    // Select-all is now checked as well, so one is subtracted to count only the
                    // roles.
                    roleItem.setCount(activity.rolesList.getCheckedItemCount() - 1);
                } else {
                    CompanyRoleCreatePost roleItem = activity.companyRoleItems.get(activity.selectedCompanyIndex);
                    roleItem.setCount(activity.rolesList.getCheckedItemCount());
                }
            }
        } else {
            // Select-all was just unchecked: each of this company's role ids is removed and every
            // check cleared, so the stored count becomes 0.
            if (!textView.isChecked()) {
                for (int i = 0; i < activity.rolesList.getCount() - 1; i++) {
                    String roleId = activity.companiesByCompany.get(activity.selectedCompanyIndex).get(i).getId();

                    if (activity.selectedRoleIds.contains(roleId)) activity.selectedRoleIds.remove(roleId);
                }
                activity.rolesList.clearChoices();
                activity.companyAdapter.notifyDataSetChanged();

                CompanyRoleCreatePost roleItem = activity.companyRoleItems.get(activity.selectedCompanyIndex);
                roleItem.setCount(activity.rolesList.getCheckedItemCount());
            } else {
                for (int i = 0; i < activity.rolesList.getCount() - 1; i++) {
                    String roleId = activity.companiesByCompany.get(activity.selectedCompanyIndex).get(i).getId();

                    // Role rows sit one below their role index because of the select-all row.
                    activity.rolesList.setItemChecked(i + 1, true);
                    if (!activity.selectedRoleIds.contains(roleId)) activity.selectedRoleIds.add(roleId);
                }

                CompanyRoleCreatePost roleItem = activity.companyRoleItems.get(activity.selectedCompanyIndex);
                // The checked count includes select-all, so one is subtracted. For example, five
                // rows all checked store a count of 4.
                roleItem.setCount(activity.rolesList.getCheckedItemCount() - 1);
            }
        }
        // roleAdapter backs the company list, so its rows are redrawn from companyRoleItems, whose
        // counts were just set.
        activity.roleAdapter.notifyDataSetChanged();
    }
}
