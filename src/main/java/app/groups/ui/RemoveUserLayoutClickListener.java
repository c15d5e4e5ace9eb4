/*
 * Handles a tap on a selected user's row: the user is handed to the adapter's callback first, and
 * then the row is dropped from the adapter's list.
 */
package app.groups.ui;

import android.view.View;

import com.app.vedanta.models.User;

import app.group.ui.CreateGroupUserSelectListener;

public class RemoveUserLayoutClickListener
  implements View.OnClickListener
{
  public final SelectedUserAdapter adapter;
  public final User user;
  public final int position;

  public RemoveUserLayoutClickListener(SelectedUserAdapter paramSelectedUserAdapter, User paramUser, int paramInt)
  {
    adapter = paramSelectedUserAdapter;
    user = paramUser;
    position = paramInt;
  }

  @Override
  public void onClick(View paramView)
  {
    ((CreateGroupUserSelectListener)adapter.selectionCallback).addSelectedUser(user);
    // Removes by index, using the position captured at bind time, then redraws all rows.
    adapter.users.remove(position);
    adapter.notifyDataSetChanged();
  }
}
