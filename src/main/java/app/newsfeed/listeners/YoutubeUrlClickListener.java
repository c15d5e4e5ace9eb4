/*
 * Validates a YouTube link typed into a dialog and, if it passes, adds it to the post as a
 * youtube_url asset and closes the dialog. Checks run in order and stop at the first failure,
 * which puts an error on the input layout and focuses it.
 */
package app.newsfeed.listeners;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.app.aapkaanil.R;
import com.app.vedanta.Utils.CustomClasses;
import com.app.vedanta.Utils.NoChangingBackgroundTextInputLayout;
import com.app.vedanta.bottom_navigation_user.newsfeed.CreatePostActivity;

public class YoutubeUrlClickListener implements View.OnClickListener {
    public final CreatePostActivity activity;

    public final AppCompatEditText urlInput;

    public final NoChangingBackgroundTextInputLayout inputLayout;

    public final Dialog dialog;

    public YoutubeUrlClickListener(CreatePostActivity createPostActivity, AppCompatEditText appCompatEditText, NoChangingBackgroundTextInputLayout noChangingBackgroundTextInputLayout, Dialog dialog) {
        this.activity = createPostActivity;
        this.urlInput = appCompatEditText;
        this.inputLayout = noChangingBackgroundTextInputLayout;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        String obj = this.urlInput.getText().toString();
        if (TextUtils.isEmpty(obj)) {
            this.inputLayout.setError(this.activity.getString(R.string.mandatory_field));
            this.inputLayout.requestFocus();
        } else if (!obj.matches("^((?!(\\*\\/|\\/\\*|\\-\\-|<|>)).)*$")) {
            this.inputLayout.setError(this.activity.getString(R.string.password_regex_error));
            this.inputLayout.requestFocus();
        } else if (TextUtils.isEmpty(CustomClasses.getYoutubeId(obj))) {
            this.inputLayout.setError(this.activity.getString(R.string.enter_valid_link));
            this.inputLayout.requestFocus();
        } else {
            // The raw URL is stored, not the extracted id, and the dialog stays open on every
            // failed check.
            this.activity.addAsset(obj, "youtube_url");
            this.dialog.dismiss();
        }
    }
}
