/*
 * Click handler for a post's author: it asks the owning PostAdapter to open the profile of
 * post.getAuthor(), using the adapter's stored context.
 */
package app.feed.posts;

import android.view.View;

import com.app.vedanta.models.Post;

public class AuthorClickListener implements View.OnClickListener {
    public final PostAdapter adapter;
    public final Post post;

    public AuthorClickListener(PostAdapter adapter, Post post) {
        this.adapter = adapter;
        this.post = post;
    }

    @Override
    public void onClick(View v) {
            adapter.openProfile(post.getAuthor(), adapter.context);
    }
}
