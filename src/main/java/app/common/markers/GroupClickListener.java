/*
 * Callback interface through which the group list reports the tapped group.
 */
package app.common.markers;

import com.app.vedanta.models.Group;

/**
 * Receives the group tapped in the group list.
 */
public interface GroupClickListener {
    void onGroupClick(Group group);
}
