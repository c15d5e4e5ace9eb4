/*
 * Applies a submit result to the screen. Success sets RESULT_OK, finishes the activity, shows
 * progress at 100 and then zeroes the progress counters; failure zeroes the counters and shows the
 * response message in a short snackbar kept on the activity.
 */
package app.singlepost.listeners;

import android.app.Activity;
import android.content.Intent;

import com.app.vedanta.bottom_navigation_user.singlepost.SinglePostActivity;
import com.app.vedanta.models.PostResponse;

import app.support.UiHelper;
import androidx.lifecycle.Observer;

public class PostSubmitResultObserver implements Observer {
    public final SinglePostActivity activity;

    public PostSubmitResultObserver(SinglePostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object obj) {
        PostResponse response = (PostResponse) obj;
        String str = "" + response;
        // Null responses are skipped entirely, leaving the progress counters as they were.
        if (response != null) {
            if (response.isStatus()) {
                activity.setResult(Activity.RESULT_OK, new Intent());
                activity.finish();
                // The activity is only scheduled to close by finish, so setting and displaying
                // progress afterward still takes effect.
                activity.uploadProgress = 100;
                SinglePostActivity.setUploadProgress(activity, 100);
                activity.uploadProgress = 0;
                activity.baseProgress = 0;
                activity.setResult(Activity.RESULT_OK, new Intent());
                activity.finish();
            } else {
                activity.uploadProgress = 0;
                activity.baseProgress = 0;
                activity.snackbar = UiHelper.makeShortSnackbar(activity.parentSinglePost, response.getMessage());
                activity.snackbar.show();
            }
        }
    }
}
