/*
 * Records post impressions while the feed scrolls. On each scroll it hides the empty-feed layout
 * and takes the first completely visible post. If that post's id is in neither pendingMediaIds nor
 * cachedIds, it marks the id pending and queues a JSON-serialised PostView, tagged with this
 * tracker's source, into pendingPostIds.
 */
package app.newsfeed.listeners;

import androidx.recyclerview.widget.RecyclerView;

import com.app.vedanta.bottom_navigation_user.newsfeed.NewsFeedFragment;
import com.app.vedanta.models.Post;
import com.app.vedanta.models.PostView;
import com.google.gson.Gson;

public class PostViewTracker extends RecyclerView.OnScrollListener {
    public final NewsFeedFragment fragment;

    public final String source;

    public PostViewTracker(NewsFeedFragment newsFeedFragment, String str) {
        this.fragment = newsFeedFragment;
        this.source = str;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int i2, int i3) {
        this.fragment.feedAdapter.getItemCount();
        // 8 is View.GONE, so any scroll hides the empty-feed layout.
        this.fragment.layout_no_post.setVisibility(8);
        int o1 = this.fragment.feedLayoutManager.findFirstCompletelyVisibleItemPosition();
        // Negative results from findFirstCompletelyVisibleItemPosition() are skipped, so nothing is recorded.
        if (o1 >= 0) {
            Post post = this.fragment.feedAdapter.getItem(o1);
            if (post != null) {
                post.getId();
                String id = post.getId();
                // Checking both collections queues one view per post: scrolling back to a post
                // already pending or already sent adds nothing.
                if (!this.fragment.pendingMediaIds.contains(id) && !this.fragment.cachedIds.contains(id)) {
                    this.fragment.pendingMediaIds.add(id);
                    PostView postView = new PostView(id, this.source);
                    Gson gson = new Gson();
                    this.fragment.pendingPostIds.add(gson.toJson(postView));
                    this.fragment.pendingPostIds.toString();
                }
            }
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int i2) {
    }
}
