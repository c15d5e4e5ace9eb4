/*
 * Shows the create-group progress dialog with the uploading-group message while the group loading
 * flag is true, and dismisses it when the flag turns false. GroupCreateResponseObserver attaches
 * it only when an existing group is being edited.
 */
package app.group.ui;

import com.app.aapkaanil.R;
import com.app.vedanta.bottom_navigation_user.group.CreateGroupActivity;

import androidx.lifecycle.Observer;

public class CreateGroupUploadObserver implements Observer {
    public final CreateGroupActivity activity;

    public CreateGroupUploadObserver(CreateGroupActivity createGroupActivity) {
        this.activity = createGroupActivity;
    }

    @Override
    public void onChanged(Object o) {
        Boolean aBoolean = (Boolean) o;
        if(aBoolean) {
            String msg = activity.getString(R.string.uploading_group);
            activity.progressDialog.setMessage(msg);
            activity.progressDialog.show();
        } else if(activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }
    }
}
