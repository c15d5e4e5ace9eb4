package app.viewmodel;

import com.app.vedanta.models.Post;
import androidx.paging.PagedList;

/**
 * onZeroItemsLoaded() sets loadingComments on the PostFeedViewModel this callback was built with.
 */
public class CommentBoundaryCallback extends PagedList.BoundaryCallback<Post> {

    public final PostFeedViewModel viewModel;

    public CommentBoundaryCallback(PostFeedViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onZeroItemsLoaded() {
        viewModel.loadingComments.postValue(true);
    }
}
