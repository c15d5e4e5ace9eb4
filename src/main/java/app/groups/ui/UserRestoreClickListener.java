/*
 * Handles the add button of a row through the callback's activity: the user is put back at the
 * front of the activity's users list and removed from its selectedUsers at the bound position, and
 * both adapters are refreshed. When selectedUsers ends up empty, the line view and
 * recyclerviewSelectedUser are hidden.
 */
package app.groups.ui;

import android.view.View;

import com.app.vedanta.models.User;

import app.group.ui.CreateGroupSelectedListener;

public class UserRestoreClickListener
  implements View.OnClickListener
{
  public final AddUserAdapter adapter;
  public final User user;
  public final int position;

  @Override
  public void onClick(View paramView)
  {
    // The callback must be a CreateGroupSelectedListener; any other type fails the cast with
    // ClassCastException.
    CreateGroupSelectedListener localCreateGroupSelectedListener = (CreateGroupSelectedListener)adapter.selectionCallback;
    User localUser = (User)user;
    int i = position;
    // Nothing happens while the activity's users list is null.
    if (localCreateGroupSelectedListener.activity.users != null) {
      localCreateGroupSelectedListener.activity.users.add(0, localUser);
      if (localCreateGroupSelectedListener.activity.selectedUserAdapter != null) localCreateGroupSelectedListener.activity.selectedUserAdapter.notifyDataSetChanged();
      localCreateGroupSelectedListener.activity.selectedUsers.remove(i);
      localCreateGroupSelectedListener.activity.addUserAdapter.notifyDataSetChanged();
      if (localCreateGroupSelectedListener.activity.selectedUsers.size() == 0) {
        // 8 is View.GONE, so both views collapse and take no space.
        localCreateGroupSelectedListener.activity.line.setVisibility(8);
        localCreateGroupSelectedListener.activity.recyclerviewSelectedUser.setVisibility(8);
      }
    }
  }

  public UserRestoreClickListener(AddUserAdapter paramAddUserAdapter, User paramUser, int paramInt) {
    adapter = paramAddUserAdapter;
    user = paramUser;
    position = paramInt;
  }
}
