package app.viewmodel;

import com.app.vedanta.models.Post;
import androidx.paging.PagedList;

/**
 * onZeroItemsLoaded() sets loadingLikes on the PostFeedViewModel this callback was built with.
 */
public class ArchiveBoundaryCallback extends PagedList.BoundaryCallback<Post> {

    public final PostFeedViewModel viewModel;

    public ArchiveBoundaryCallback(PostFeedViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onZeroItemsLoaded() {
        viewModel.loadingLikes.postValue(true);
    }
}
