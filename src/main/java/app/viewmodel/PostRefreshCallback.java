package app.viewmodel;

import com.app.vedanta.models.Post;
import androidx.paging.PagedList;

/**
 * Has the same effect as PostBoundaryCallback: onZeroItemsLoaded() sets the view model's
 * noPostsVisible to true.
 */
public class PostRefreshCallback extends PagedList.BoundaryCallback<Post> {

    public final PostListViewModel viewModel;

    public PostRefreshCallback(PostListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onZeroItemsLoaded() {
        viewModel.noPostsVisible.postValue(true);
    }
}
