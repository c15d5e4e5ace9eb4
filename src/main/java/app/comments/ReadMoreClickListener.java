/*
 * Expands truncated text when Read more is tapped: it raises tvName's limit to 1500 lines, lifting
 * the 3-line cap set by ReadMoreLayoutListener, and hides the Read more label.
 */
package app.comments;

import android.view.View;

import com.app.vedanta.bottom_navigation_user.comments.CommentListActivity;

public class ReadMoreClickListener implements View.OnClickListener {
    public final CommentListActivity activity;

    public ReadMoreClickListener(CommentListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.tvName.setMaxLines(1500);
        activity.tvReadMore.setVisibility(View.GONE);
    }
}
