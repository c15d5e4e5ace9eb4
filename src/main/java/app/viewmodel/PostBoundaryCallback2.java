package app.viewmodel;

import com.app.vedanta.models.Post;

public class PostBoundaryCallback2 extends f.r.i_2.c<Post> {

  public final PostListViewModel2 viewModel;

  public PostBoundaryCallback2(PostListViewModel2 viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void a() {
    // Reports through zeroItemsLoaded that nothing was loaded.
    viewModel.zeroItemsLoaded.i(true);
  }
}
