/*
 * Sets grid cell widths for a post's media in a two-span grid. The rule depends on how many assets
 * the post has and where each item sits.
 */
package app.feed.posts;

import androidx.recyclerview.widget.GridLayoutManager;

import com.app.vedanta.models.Post;

public class PostSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final Post post;

    public PostSpanSizeLookup(PostAdapter owner, Post post) {
        this.post = post;
    }

    @Override
    public int getSpanSize(int position) {

        // With exactly 2 assets, every cell takes 1 span. Otherwise positions 0, 3, 6 and so on
        // take both spans, so 3 assets lay out as one full-width cell above two half cells.
        return (post.getAssets().size() == 2 || position % 3 != 0) ? 1 : 2;
    }
}
