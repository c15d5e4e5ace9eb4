/*
 * Opens the group display screen for a group tapped in the group list. It passes the group
 * serialized as JSON under "group" and marks it editable, so the next screen can rebuild the Group
 * from that string.
 */
package app.group.ui;

import android.content.Context;
import android.content.Intent;

import com.app.vedanta.bottom_navigation_user.group.GroupDisplayActivity;
import com.app.vedanta.bottom_navigation_user.group.GroupListDisplayActivity;
import com.app.vedanta.models.Group;
import com.google.gson.Gson;

import app.common.markers.GroupClickListener;

import java.util.Objects;

public class GroupItemClickListener implements GroupClickListener {
    public final GroupListDisplayActivity activity;

    public GroupItemClickListener(GroupListDisplayActivity groupListDisplayActivity) {
        this.activity = groupListDisplayActivity;
    }

    @Override
    public void onGroupClick(Group group) {
        Context context = activity.context;
        Objects.requireNonNull(activity);

        Intent intent = new Intent(context, GroupDisplayActivity.class);
        // A fresh default Gson serializes the group, so the reader must parse the "group" extra
        // into a compatible model.
        intent.putExtra("group", new Gson().toJson(group));
        // Groups opened from this list are always flagged editable.
        intent.putExtra("is_editable", true);
        activity.startActivity(intent);
    }
}
