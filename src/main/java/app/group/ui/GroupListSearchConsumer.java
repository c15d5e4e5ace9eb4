/*
 * Receives search text as an RxJava Consumer and forwards each value to the group list adapter's
 * filter. Text that arrives before the adapter exists is dropped.
 */
package app.group.ui;

import com.app.vedanta.bottom_navigation_user.group.GroupListDisplayActivity;

import app.groups.ui.GroupAdapter;

import java.util.Objects;
import io.reactivex.functions.Consumer;

public final class GroupListSearchConsumer implements Consumer {
    public final GroupListDisplayActivity activity;

    @Override
    public final void accept(Object obj) {
        GroupListDisplayActivity groupListDisplayActivity = this.activity;
        // Emitted values must be CharSequence, or this cast throws ClassCastException.
        CharSequence charSequence = (CharSequence) obj;
        Objects.requireNonNull(groupListDisplayActivity);
        charSequence.length();
        GroupAdapter groupAdapter = groupListDisplayActivity.adapter;
        if (groupAdapter != null) {
            // Android's Filter.filter runs the filtering off the UI thread and publishes the
            // results back on it, so this call returns at once.
            groupAdapter.getFilter().filter(charSequence);
        }
    }

    public GroupListSearchConsumer(GroupListDisplayActivity groupListDisplayActivity) {
        this.activity = groupListDisplayActivity;
    }
}
