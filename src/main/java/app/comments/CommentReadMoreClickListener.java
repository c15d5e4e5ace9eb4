/*
 * Expands a collapsed comment by raising its line limit to 1500 and hiding the read-more link;
 * only the holder is stored.
 */
package app.comments;

import android.view.View;

public class CommentReadMoreClickListener implements View.OnClickListener {

    public final CommentAdapter.CommentViewHolder holder;

    public CommentReadMoreClickListener(CommentAdapter adapter, CommentAdapter.CommentViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        holder.nameView.setMaxLines(1500);
        holder.readMoreView.setVisibility(View.GONE);
    }
}
