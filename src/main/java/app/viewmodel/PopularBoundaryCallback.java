package app.viewmodel;

import com.app.vedanta.models.Post;
import androidx.paging.PagedList;

/**
 * onZeroItemsLoaded() sets loadingTrending on the PostFeedViewModel this callback was built with.
 */
public class PopularBoundaryCallback extends PagedList.BoundaryCallback<Post> {

    public final PostFeedViewModel viewModel;

    public PopularBoundaryCallback(PostFeedViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onZeroItemsLoaded() {
        viewModel.loadingTrending.postValue(true);
    }
}
