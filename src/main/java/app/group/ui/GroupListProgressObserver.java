/*
 * Shows the group list screen's progress dialog while the observed loading flag is true and
 * dismisses it on false if showing. It sets no message, so the dialog keeps whatever message it
 * already has.
 */
package app.group.ui;

import com.app.vedanta.bottom_navigation_user.group.GroupListDisplayActivity;

import androidx.lifecycle.Observer;

public class GroupListProgressObserver implements Observer {
    public final GroupListDisplayActivity activity;

    public GroupListProgressObserver(GroupListDisplayActivity groupListDisplayActivity) {
        this.activity = groupListDisplayActivity;
    }

    @Override
    public void onChanged(Object o) {
        Boolean aBoolean = (Boolean) o;
        if(aBoolean) {
            activity.progressDialog.show();
        } else if(activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }
    }
}
