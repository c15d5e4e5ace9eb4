/*
 * Drives the create-post activity's progress dialog from a Boolean flag: true sets the
 * fetching-data message and shows the dialog, false dismisses it if it is showing.
 */
package app.newsfeed.listeners;

import com.app.aapkaanil.R;
import com.app.vedanta.bottom_navigation_user.newsfeed.CreatePostActivity;
import androidx.lifecycle.Observer;

public class LoadingDialogObserver implements Observer {
    public final CreatePostActivity activity;

    public LoadingDialogObserver(CreatePostActivity createPostActivity) {
        this.activity = createPostActivity;
    }

    @Override
    public void onChanged(Object obj) {
        // Unboxing throws NullPointerException if a null Boolean is emitted.
        if (((Boolean) obj).booleanValue()) {
            CreatePostActivity createPostActivity = this.activity;
            String string = createPostActivity.getString(R.string.fetching_data);
            createPostActivity.progressDialog.setMessage(string);
            createPostActivity.progressDialog.show();
            return;
        }
        CreatePostActivity createPostActivity2 = this.activity;
        // The isShowing check makes a false emission harmless when no dialog is up, for example a
        // first false value.
        if (createPostActivity2.progressDialog.isShowing()) {
            createPostActivity2.progressDialog.dismiss();
        }
    }
}
