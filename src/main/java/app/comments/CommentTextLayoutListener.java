/*
 * Runs once after the comment text is laid out. It unregisters itself, then clamps text longer
 * than three lines to three lines and shows read more; shorter text hides read more.
 */
package app.comments;

import android.view.View;
import android.view.ViewTreeObserver;

public class CommentTextLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final CommentAdapter.CommentViewHolder holder;

    public CommentTextLayoutListener(CommentAdapter adapter, CommentAdapter.CommentViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onGlobalLayout() {
        // Removing itself first keeps the clamp from running on later layouts, which would
        // collapse a comment again after read more expanded it.
        holder.nameView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

        if (holder.nameView.getLineCount() > 3) {
            holder.nameView.setMaxLines(3);
            holder.readMoreView.setVisibility(View.VISIBLE);
        } else {
            holder.readMoreView.setVisibility(View.GONE);
        }
    }

}
