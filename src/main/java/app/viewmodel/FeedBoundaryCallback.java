package app.viewmodel;

import com.app.vedanta.models.Post;
import androidx.paging.PagedList;

/**
 * onZeroItemsLoaded() sets loadingPopular on the PostFeedViewModel this callback was built with.
 */
public class FeedBoundaryCallback extends PagedList.BoundaryCallback<Post> {

    public final PostFeedViewModel viewModel;

    public FeedBoundaryCallback(PostFeedViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onZeroItemsLoaded() {
        viewModel.loadingPopular.postValue(true);
    }
}
