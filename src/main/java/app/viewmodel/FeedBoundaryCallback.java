package app.viewmodel;

import com.app.vedanta.models.Post;

/**
 * a() sets loadingPopular on the PostFeedViewModel this callback was built with.
 */
public class FeedBoundaryCallback extends f.r.i_2.c<Post> {

    public final PostFeedViewModel viewModel;

    public FeedBoundaryCallback(PostFeedViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void a() {
        viewModel.loadingPopular.i(true);
    }
}
