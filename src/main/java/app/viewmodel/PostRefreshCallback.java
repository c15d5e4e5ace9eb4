package app.viewmodel;

import com.app.vedanta.models.Post;

/**
 * Has the same effect as PostBoundaryCallback: a() sets the view model's loadingRecent to true.
 */
public class PostRefreshCallback extends f.r.i_2.c<Post> {

    public final PostListViewModel viewModel;

    public PostRefreshCallback(PostListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void a() {
        viewModel.loadingRecent.i(true);
    }
}
