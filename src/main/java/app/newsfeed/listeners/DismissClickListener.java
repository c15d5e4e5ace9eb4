/*
 * Click handler tied to one dialog: each click on the view it is attached to calls dismiss() on
 * the dialog passed to its constructor.
 */
package app.newsfeed.listeners;

import android.app.Dialog;
import android.view.View;

import com.app.vedanta.bottom_navigation_user.newsfeed.CreatePostActivity;

public class DismissClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissClickListener(CreatePostActivity createPostActivity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
