package app.viewmodel;

import com.app.vedanta.models.Post;

/**
 * a() sets loadingArchive on the PostFeedViewModel this callback was built with.
 */
public class TrendingBoundaryCallback extends f.r.i_2.c<Post> {

    public final PostFeedViewModel viewModel;

    public TrendingBoundaryCallback(PostFeedViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void a() {
        viewModel.loadingArchive.i(true);
    }
}
