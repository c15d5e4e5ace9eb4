package app.viewmodel;

import com.app.vedanta.models.Post;

/**
 * a() sets loadingComments on the PostFeedViewModel this callback was built with.
 */
public class CommentBoundaryCallback extends f.r.i_2.c<Post> {

    public final PostFeedViewModel viewModel;

    public CommentBoundaryCallback(PostFeedViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void a() {
        viewModel.loadingComments.i(true);
    }
}
