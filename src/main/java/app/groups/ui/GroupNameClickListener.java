/*
 * Forwards a tap on a group's name to the adapter's selection listener, with the group captured at
 * bind time.
 */
package app.groups.ui;

import android.view.View;

import com.app.vedanta.models.Group;

import app.group.ui.GroupItemClickListener;

public class GroupNameClickListener
  implements View.OnClickListener
{
  public final GroupAdapter groupAdapter;
  public final Group group;

  public GroupNameClickListener(GroupAdapter paramGroupAdapter, Group paramGroup)
  {
    groupAdapter = paramGroupAdapter;
    group = paramGroup;
  }

  /**
   * The listener must be a GroupItemClickListener; any other type fails the cast with
   * ClassCastException.
   */
  @Override
  public void onClick(View paramView)
  {
    ((GroupItemClickListener)groupAdapter.selectionListener).onGroupClick(group);
  }
}
