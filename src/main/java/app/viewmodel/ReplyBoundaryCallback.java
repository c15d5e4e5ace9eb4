package app.viewmodel;

import com.app.vedanta.models.Post;

/**
 * a() sets loadingReplies on the PostFeedViewModel this callback was built with.
 */
public class ReplyBoundaryCallback extends f.r.i_2.c<Post> {

    public final PostFeedViewModel viewModel;

    public ReplyBoundaryCallback(PostFeedViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void a() {
        viewModel.loadingReplies.i(true);
    }
}
