package app.viewmodel;

import com.app.vedanta.models.Post;
import androidx.paging.PagedList;

/**
 * onZeroItemsLoaded() sets loadingAllPosts on the PostFeedViewModel this callback was built with.
 */
public class ReplyBoundaryCallback extends PagedList.BoundaryCallback<Post> {

    public final PostFeedViewModel viewModel;

    public ReplyBoundaryCallback(PostFeedViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onZeroItemsLoaded() {
        viewModel.loadingAllPosts.postValue(true);
    }
}
