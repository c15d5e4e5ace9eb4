package app.viewmodel;

import com.app.vedanta.models.Post;
import androidx.paging.PagedList;

/**
 * Handed to the paged list built in PostListViewModel. onZeroItemsLoaded() sets its noPostsVisible to true.
 */
public class PostBoundaryCallback extends PagedList.BoundaryCallback<Post> {

    public final PostListViewModel viewModel;

    public PostBoundaryCallback(PostListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onZeroItemsLoaded() {
        viewModel.noPostsVisible.postValue(true);
    }
}
