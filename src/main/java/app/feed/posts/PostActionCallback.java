package app.feed.posts;

import com.app.vedanta.models.Post;

import i.b.a.b.m.callbacks.FeedbackListener;

/**
 * Holds the adapter, holder and post from a single bind for the feedback picker.
 */
class PostActionCallback implements FeedbackListener {

    private final PostAdapter adapter;
    private final PostAdapter.PostViewHolder holder;
    private final Post post;

    public PostActionCallback(PostAdapter adapter, PostAdapter.PostViewHolder holder, Post feed) {
        this.adapter = adapter;
        this.holder = holder;
        this.post = feed;
    }

}
