/*
 * On tap, passes the post and the position captured when the row was bound to the adapter
 * listener's onCommentClick, with the flag true.
 */
package app.feed.posts;

import android.view.View;

import com.app.vedanta.models.Post;

public class CommentsOpenClickListener implements View.OnClickListener {
    private final PostAdapter adapter;
    private final Post post;
    private final int position;

    public CommentsOpenClickListener(PostAdapter adapter, Post post, int position) {
        this.adapter = adapter;
        this.post = post;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onCommentClick(post, position,true);
    }
}
