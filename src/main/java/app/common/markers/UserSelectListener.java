/*
 * Callback through which the group screens' user lists hand over a picked user.
 */
package app.common.markers;

import com.app.vedanta.models.User;

/**
 * Receives the user picked from a user list of the group screens.
 */
public interface UserSelectListener {
    void addSelectedUser(User user);
}
