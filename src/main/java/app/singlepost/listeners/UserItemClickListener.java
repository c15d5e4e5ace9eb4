/*
 * Handles a tap on a user search suggestion. It finds users whose email equals the tapped text,
 * adds any not yet selected to the front of selectedUsers and redraws the chips, then clears and
 * hides the search the same way ClearSearchClickListener does.
 */
package app.singlepost.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.app.vedanta.bottom_navigation_user.singlepost.SinglePostActivity;
import com.app.vedanta.models.User;

public class UserItemClickListener implements AdapterView.OnItemClickListener {
    public final SinglePostActivity activity;

    public UserItemClickListener(SinglePostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The suggestions are emails, so the row text is compared with each user's email; the loop
        // checks every user rather than stopping at the first match.
        String selectedName = activity.recyclerViewUser.getItemAtPosition(position).toString();
        for (int i = 0; i < activity.allUsers.size(); i++) {
            if (activity.allUsers.get(i).getEmail().equals(selectedName)) {
                User selectedUser = activity.allUsers.get(i);
                if (!activity.selectedUsers.contains(selectedUser)) {
                    // Inserting at index 0 puts the newest pick first among the chips.
                    activity.selectedUsers.add(0, selectedUser);
                    activity.selectedUsers.size();
                    selectedUser.getEmail();
                    activity.showSelectedUserChips();
                }
            }
        }

        activity.searchview.setQuery("", false);
        activity.searchview.clearFocus();
        activity.recyclerViewUser.setVisibility(View.GONE);
        activity.errorListView.setVisibility(View.GONE);
    }
}
