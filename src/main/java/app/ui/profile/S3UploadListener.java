/*
 * Tracks an upload of the new profile picture for ChangeProfileActivity through the AWS transfer
 * utility. When the transfer completes, it builds the file's address from the region and object
 * key, passes it through NetworkClient.toBackend, stores it on the activity and its user, and asks
 * the activity to save the new profile URL. A FAILED state hides the progress bar, shows a
 * snackbar and re-enables Done.
 */
package app.ui.profile;

import android.view.View;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.regions.Region;
import com.app.aapkaanil.R;
import com.app.vedanta.bottom_navigation_user.profile.ChangeProfileActivity;

import app.network.NetworkClient;
import app.support.UiHelper;

public class S3UploadListener implements TransferListener {
    public final ChangeProfileActivity activity;
    public final Region region;
    public final String key;

    public S3UploadListener(ChangeProfileActivity activity, String bucketName, Region region, String key) {
        this.activity = activity;
        this.region = region;
        this.key = key;
    }

    @Override
    public void onStateChanged(int id, TransferState state) {
        // Other states, such as in progress or paused, change nothing here.
        if (state == TransferState.COMPLETED) {
            // The Region object is joined into the host through its string form.
            activity.profileUrl = NetworkClient.toBackend("https://media.files." + region + ".cloudstorage.example/" + key);
            activity.user.setProfile_url(activity.profileUrl);
            activity.updateProfileUrl();
        } else if (state == TransferState.FAILED) {
            activity.progressbar.setVisibility(View.GONE);
            activity.snackbar = UiHelper.makeShortSnackbar(activity.parentEditProfile,
                    activity.getString(R.string.something_went_wrong));
            activity.snackbar.show();
            activity.tvDone.setEnabled(true);
        }
    }

    @Override
    public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {

    }

    @Override
    public void onError(int id, Exception ex) {
        ex.getLocalizedMessage();
        activity.snackbar = UiHelper.makeShortSnackbar(activity.parentEditProfile,
                activity.getString(R.string.failed_to_upload));
        activity.snackbar.show();
        activity.tvDone.setEnabled(true);
    }
}
