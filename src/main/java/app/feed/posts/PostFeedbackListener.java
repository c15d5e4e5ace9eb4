/*
 * Implements FeedbackListener without adding methods of its own, only keeping the adapter, view
 * holder and post it was created with in final fields.
 */
package app.feed.posts;

import com.app.vedanta.models.Post;

import app.callbacks.FeedbackListener;

/**
 * Holds the adapter, holder and post from a single bind for the feedback picker.
 */
public class PostFeedbackListener implements FeedbackListener {

    public final PostAdapter adapter;
    public final PostAdapter.PostViewHolder holder;
    public final Post post;

    public PostFeedbackListener(PostAdapter adapter, PostAdapter.PostViewHolder holder, Post feed) {
        this.adapter = adapter;
        this.holder = holder;
        this.post = feed;
    }

}
