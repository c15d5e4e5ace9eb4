/*
 * When its option is checked, makes rv_users the access choice, shows only the user panel,
 * unchecks the other options, clears roles, users and group, and redraws the now-empty chips. It
 * then binds the email list to the suggestion view, attaches the search, close and suggestion
 * listeners, and restyles the search text field.
 */
package app.singlepost.listeners;

import android.graphics.Color;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;

import com.app.aapkaanil.R;
import com.app.vedanta.bottom_navigation_user.singlepost.SinglePostActivity;

public class UsersCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final SinglePostActivity activity;

    public UsersCheckListener(SinglePostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            activity.selectedAccessId = R.id.rv_users;
            activity.roleBasedLayout.setVisibility(View.GONE);
            activity.userLayout.setVisibility(View.VISIBLE);
            activity.group_layout.setVisibility(View.GONE);
            activity.rvEveryone.setChecked(false);
            activity.rvRoleBased.setChecked(false);
            activity.rvGroup.setChecked(false);
            activity.selectedRoleIds.clear();

            activity.selectedUsers.clear();
            activity.selectedGroup = null;

            // Runs after selectedUsers is cleared, so the chip area shows no leftover users.
            activity.showSelectedUserChips();

            activity.nameAdapter = new ArrayAdapter<>(activity,
                    R.layout.layout_user_list, R.id.item_text, activity.userEmails);
            activity.recyclerViewUser.setAdapter(activity.nameAdapter);

            activity.searchview.setOnQueryTextListener(new UserSearchQueryListener(activity));

            // The close button and the text field are framework views inside SearchView, looked up
            // by their android:id names through getIdentifier.
            int closeBtn = activity.searchview.getContext().getResources().getIdentifier("android:id/search_close_btn", null, null);
            ImageView closeButton = activity.searchview.findViewById(closeBtn);
            closeButton.setOnClickListener(new ClearSearchClickListener(activity));

            int textId = activity.searchview.getContext().getResources().getIdentifier("android:id/search_src_text", null, null);
            EditText searchEditText = activity.searchview.findViewById(textId);
            // A plain number given to setTextSize is read as scaled pixels.
            searchEditText.setTextSize(14);
            // The colour string resource must be in a form Color.parseColor accepts, such as
            // #RRGGBB, or the call throws.
            searchEditText.setTextColor(Color.parseColor(activity.getString(R.string.search_view_colour)));

            activity.recyclerViewUser.setOnItemClickListener(new UserItemClickListener(activity));
        }
    }
}
