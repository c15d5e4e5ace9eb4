/*
 * Runs after tvName is laid out to decide whether the text needs truncating. More than 3 lines
 * caps it at 3 and shows Read more; otherwise Read more stays hidden.
 */
package app.comments;

import android.view.View;
import android.view.ViewTreeObserver;

import com.app.vedanta.bottom_navigation_user.comments.CommentListActivity;

public class ReadMoreLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final CommentListActivity activity;

    public ReadMoreLayoutListener(CommentListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        // The listener removes itself first so the check runs once; later layouts, including the
        // one setMaxLines triggers, do not rerun it.
        activity.tvName.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        int lineCount = activity.tvName.getLineCount();
        if (lineCount > 3) {
            activity.tvName.setMaxLines(3);
            activity.tvReadMore.setVisibility(View.VISIBLE);
        } else {
            activity.tvReadMore.setVisibility(View.GONE);
        }
    }
}
