/*
 * Toggles the full-screen description between collapsed and expanded. When the button shows the
 * read-more string, the description may grow to 20 lines and the button reads "Less"; otherwise it
 * returns to 3 lines and the read-more text.
 */
package app.newsfeed.listeners;

import android.view.View;

import com.app.aapkaanil.R;
import com.app.vedanta.bottom_navigation_user.newsfeed.FullScreenImageActivity;

public class ReadMoreClickListener implements View.OnClickListener {
    public final FullScreenImageActivity activity;

    public ReadMoreClickListener(FullScreenImageActivity fullScreenImageActivity) {
        this.activity = fullScreenImageActivity;
    }

    @Override
    public void onClick(View view) {
        // State is read from the button's label, so any label other than the read-more string
        // counts as expanded.
        if (this.activity.tvReadMore.getText().toString().equals(this.activity.getString(R.string.read_more))) {
            this.activity.tvDescription.setMaxLines(20);
            this.activity.tvReadMore.setSingleLine(false);
            this.activity.tvReadMore.setText("Less");
            return;
        }
        this.activity.tvDescription.setMaxLines(3);
        this.activity.tvReadMore.setSingleLine(true);
        FullScreenImageActivity fullScreenImageActivity = this.activity;
        fullScreenImageActivity.tvReadMore.setText(fullScreenImageActivity.getString(R.string.read_more));
    }
}
