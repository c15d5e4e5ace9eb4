/*
 * Passes the tapped comment to the adapter callback's onProfileClick. The comment is fixed when
 * the row is bound, so the callback gets that comment.
 */
package app.comments;

import android.view.View;

import com.app.vedanta.models.Comment;

public class CommentProfileClickListener implements View.OnClickListener {

    public final CommentAdapter adapter;
    public final Comment comment;

    public CommentProfileClickListener(CommentAdapter adapter, Comment comment) {
        this.adapter = adapter;
        this.comment = comment;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onProfileClick(comment);
    }
}
