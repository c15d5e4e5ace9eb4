/*
 * Paging boundary callback that tells its PostListViewModel2 when a load produced no items.
 */
package app.viewmodel;

import com.app.vedanta.models.Post;
import androidx.paging.PagedList;

public class PostBoundaryCallback2 extends PagedList.BoundaryCallback<Post> {

  public final PostListViewModel2 viewModel;

  public PostBoundaryCallback2(PostListViewModel2 viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void onZeroItemsLoaded() {
    // Uses postValue so that it can run off the main thread.
    viewModel.zeroItemsLoaded.postValue(true);
  }
}
