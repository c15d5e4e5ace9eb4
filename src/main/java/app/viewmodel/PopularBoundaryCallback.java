package app.viewmodel;

import com.app.vedanta.models.Post;

/**
 * a() sets loadingTrending on the PostFeedViewModel this callback was built with.
 */
public class PopularBoundaryCallback extends f.r.i_2.c<Post> {

    public final PostFeedViewModel viewModel;

    public PopularBoundaryCallback(PostFeedViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void a() {
        viewModel.loadingTrending.i(true);
    }
}
