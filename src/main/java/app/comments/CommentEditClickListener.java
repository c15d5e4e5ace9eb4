/*
 * Handles a tap on a comment's edit icon. It closes the row's swipe layout with animation and
 * passes the comment and its bind-time index to the adapter callback's onEditComment.
 */
package app.comments;

import android.view.View;

import com.app.vedanta.models.Comment;

public class CommentEditClickListener implements View.OnClickListener {

    public final CommentAdapter adapter;
    public final CommentAdapter.CommentViewHolder holder;
    public final Comment comment;
    public final int position;

    public CommentEditClickListener(CommentAdapter adapter, CommentAdapter.CommentViewHolder holder, Comment comment, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.comment = comment;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        holder.swipeLayout.close(true, true);
        adapter.listener.onEditComment(comment, position);
    }
}
