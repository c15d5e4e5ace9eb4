/*
 * Flips a post's like state on click and updates its count and icon locally.
 */
package app.feed.posts;

import android.view.View;

import com.app.aapkaanil.R;
import com.app.vedanta.models.Post;

import app.callbacks.PostActionListener;
import app.post.ui.PostTrackerImpl;

public class PostLikeToggleListener implements View.OnClickListener {
    public final PostAdapter adapter;
    public final Post post;
    public final PostAdapter.PostViewHolder holder;

    public PostLikeToggleListener(PostAdapter adapter, Post post, PostAdapter.PostViewHolder holder) {
        this.adapter = adapter;
        this.post = post;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // adapter.listener must be a PostTrackerImpl or the cast throws; tracking runs before the
        // toggle, so trackLike sees the state from before the tap.
        final PostActionListener listener = adapter.listener;
        ((PostTrackerImpl) listener).trackLike(post);
        // Example: a liked post with 10 likes becomes unliked with 9 and the ic_like icon; a
        // second tap restores 10 and the liked icon.
        if (post.getExists()) {
            post.setExists(0);
            post.setLike_count(post.getLike_count() - 1);
            adapter.notifyDataSetChanged();
            holder.likeImage.setImageResource(R.drawable.ic_like);
        } else {
            post.setExists(1);
            post.setLike_count(post.getLike_count() + 1);
            adapter.notifyDataSetChanged();
            holder.likeImage.setImageResource(R.drawable.ic_noun_liked);
        }
    }
}
