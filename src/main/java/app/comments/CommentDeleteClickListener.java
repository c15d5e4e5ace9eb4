/*
 * Handles a tap on a comment's delete icon. It closes the row's swipe layout with animation, then
 * asks the adapter's callback to delete the comment, passing the index the row had when it was
 * last bound.
 */
package app.comments;

import android.view.View;

import com.app.vedanta.models.Comment;

public class CommentDeleteClickListener implements View.OnClickListener {

    public final CommentAdapter adapter;
    public final CommentAdapter.CommentViewHolder holder;
    public final Comment comment;
    public final int position;

    public CommentDeleteClickListener(CommentAdapter adapter, CommentAdapter.CommentViewHolder holder, Comment comment, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.comment = comment;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        holder.swipeLayout.close(true, true);
        adapter.listener.onDeleteComment(comment, position);
    }
}
