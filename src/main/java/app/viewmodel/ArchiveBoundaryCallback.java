package app.viewmodel;

import com.app.vedanta.models.Post;

/**
 * a() sets loadingLikes on the PostFeedViewModel this callback was built with.
 */
public class ArchiveBoundaryCallback extends f.r.i_2.c<Post> {

    public final PostFeedViewModel viewModel;

    public ArchiveBoundaryCallback(PostFeedViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void a() {
        viewModel.loadingLikes.i(true);
    }
}
