/*
 * Closes the feedback form once the post-feedback request answers. On failure it also shows the
 * server message in a snackbar anchored at the root of the activity's parent_login view. Null
 * values, such as the reset stored before this observer is attached, are ignored and leave the
 * form open.
 */
package app.login.dialog;

import android.app.Activity;
import android.app.Dialog;

import com.app.aapkaanil.R;
import com.app.vedanta.models.PostResponse;

import app.support.UiHelper;

import androidx.lifecycle.Observer;

public class FeedbackFailureObserver implements Observer {

    public final FeedbackDialog helper;
    public final Dialog dialog;
    public final Activity activity;

    public FeedbackFailureObserver(FeedbackDialog helper,
                                   Dialog dialog,
                                   Activity activity) {
        this.helper = helper;
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        PostResponse response = (PostResponse) o;
        if (response != null) {
            if (response.isStatus()) {
                dialog.dismiss();
            } else {
                this.dialog.dismiss();
                helper.snackbar = UiHelper.makeShortSnackbar(activity.findViewById(R.id.parent_login).getRootView(), response.getMessage());
                helper.snackbar.show();
            }
        }
    }
}
