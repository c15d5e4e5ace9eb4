package app.viewmodel;

import com.app.vedanta.models.Post;

/**
 * Handed to the paged list built in PostListViewModel. a() sets its loadingRecent to true.
 */
public class PostBoundaryCallback extends f.r.i_2.c<Post> {

    public final PostListViewModel viewModel;

    public PostBoundaryCallback(PostListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void a() {
        viewModel.loadingRecent.i(true);
    }
}
