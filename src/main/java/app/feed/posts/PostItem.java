/*
 * Ties a post, its view holder and its adapter to a TapListener subclass. It adds no methods of
 * its own.
 */
package app.feed.posts;

import app.support.TapListener;

import com.app.vedanta.models.Post;

public class PostItem extends TapListener {
    public final Post post;
    public final PostAdapter.PostViewHolder holder;
    public final PostAdapter owner;

    public PostItem(PostAdapter owner, Post post, PostAdapter.PostViewHolder holder) {
        this.owner = owner;
        this.post = post;
        this.holder = holder;
    }
}
