/*
 * Handles a click on a group row's checkbox. It toggles that group as the single selection in the
 * adapter and tells the selection handler whether the group is now selected or cleared.
 */
package app.user.postlist;

import android.view.View;

import com.app.vedanta.bottom_navigation_user.singlepost.SinglePostActivity;
import com.app.vedanta.models.Group;

public final class GroupSelectListener implements View.OnClickListener {
    public final GroupSelectAdapter adapter;

    public final int position;

    public final GroupSelectAdapter.GroupViewHolder holder;

    public final Group group;

    @Override
    public final void onClick(View view) {
        GroupSelectAdapter adapter = this.adapter;
        int position = this.position;
        GroupSelectAdapter.GroupViewHolder holder = this.holder;
        Group group = this.group;
        // Clicking the row that is already selected clears the selection. Only this holder's
        // checkbox needs unchecking, so no full refresh is done.
        if (position == adapter.selectedPosition) {
            holder.checkBox.setChecked(false);
            ((SinglePostActivity.GroupSelectionHandler) (adapter.listener)).onGroupSelected(group, false);
            adapter.selectedPosition = -1;
        } else {
            adapter.selectedPosition = position;
            ((SinglePostActivity.GroupSelectionHandler) (adapter.listener)).onGroupSelected(group, true);
            // The full refresh rebinds every row, so the previously checked row is unchecked from
            // the new selectedPosition.
            adapter.notifyDataSetChanged();
        }
        // Clearing the preset id stops later binds from reselecting that group after the user has
        // made a choice.
        adapter.searchQuery = null;
    }

    public GroupSelectListener(GroupSelectAdapter adapter, int position, GroupSelectAdapter.GroupViewHolder holder, Group group) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
        this.group = group;
    }
}
