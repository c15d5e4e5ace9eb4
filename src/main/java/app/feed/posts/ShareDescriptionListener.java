/*
 * On click, renders the post's full description into the holder's description view through
 * UiHelper.linkifyText, using the adapter's context.
 */
package app.feed.posts;

import android.view.View;

import com.app.vedanta.models.Post;

import app.support.UiHelper;

public class ShareDescriptionListener implements View.OnClickListener {
    public final PostAdapter adapter;
    public final Post post;
    public final PostAdapter.PostViewHolder holder;

    public ShareDescriptionListener(PostAdapter adapter, Post post, PostAdapter.PostViewHolder holder) {
        this.adapter = adapter;
        this.post = post;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Show full description
        UiHelper.linkifyText(post.getDescription(), null, holder.descriptionText,adapter.context);
        // The read-more text is hidden once the full description is shown, as nothing is left to
        // expand.
        holder.readMoreText.setVisibility(View.GONE);
    }
}
