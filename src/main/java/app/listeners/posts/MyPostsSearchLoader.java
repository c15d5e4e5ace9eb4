/*
 * Runs a search over the user's posts for each emitted query. It points the view model at a new
 * search source factory for the query and builds a paged LiveData from it. It then registers the
 * fragment's observers for the load status, the pages and the empty-result flag. The view model
 * holds the shared state, and every observer is tied to the fragment's view lifecycle. Nothing
 * happens while the search view is empty.
 */
package app.listeners.posts;

import androidx.lifecycle.LiveData;

import app.repository.local.ThirdSearchPostSourceFactory;
import app.viewmodel.CommentBoundaryCallback;
import app.viewmodel.FollowLiveDataMapper;
import app.viewmodel.PostFeedViewModel;

import com.app.vedanta.bottom_navigation_user.myactivity.fragments.MyPostsFragment;
import com.app.vedanta.models.Post;

import io.reactivex.functions.Consumer;

import java.util.concurrent.Executors;
import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.lifecycle.Transformations;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

public final class MyPostsSearchLoader implements Consumer
{
    public final MyPostsFragment fragment;

    public MyPostsSearchLoader(MyPostsFragment f)
    {
        this.fragment = f;
    }


    @Override
    public final void accept(Object o) {
            CharSequence query = (CharSequence)o;

            boolean b = query.length() == 0;

            boolean hasQuery;

            // This checks the search view's live text rather than the emitted value, so an
            // emission made after the field was cleared is dropped.
            if (fragment.searchview.getQuery().length() > 0) {
                hasQuery = true;
            } else {
                hasQuery = false;
            }

            if (!hasQuery) {
                return;
            }

            String searchQuery = query.toString();

            PostFeedViewModel viewModel = this.fragment.viewModel;
            // Each search installs a new source factory for its own query, replacing the one from
            // the previous search.
            viewModel.postEntityRepository = new ThirdSearchPostSourceFactory(searchQuery);

            // Pages hold 15 posts and the first load is hinted at 10. More is fetched once access
            // comes within 4 items of the loaded edge. Placeholders reserve slots for items not
            // yet loaded.
            PagedList.Config config = (new PagedList.Config.Builder().setPageSize(15).setPrefetchDistance(4).setEnablePlaceholders(true).setInitialLoadSizeHint(10).build());
            // A pool of five threads is created on the first search and reused by later ones; it
            // is the fetch executor of the builder below.
            if (viewModel.executor == null) {
                viewModel.executor = Executors.newFixedThreadPool(5);
            }

            ThirdSearchPostSourceFactory pagedListFactory = viewModel.postEntityRepository;
            if (pagedListFactory == null) {
                throw new IllegalArgumentException("DataSource.Factory must be provided");
            } else {

                CommentBoundaryCallback callback = new CommentBoundaryCallback(viewModel);

                LivePagedListBuilder pagedListBuilder = new LivePagedListBuilder(pagedListFactory, config).setBoundaryCallback(callback).setFetchExecutor(viewModel.executor);
                viewModel.feedTrending = pagedListBuilder.build();
                // switchMap re-subscribes whenever the factory's dataSourceLiveData emits and
                // passes each value through the shared mapper, so the status stream follows the
                // current value.
                viewModel.statusPopular = Transformations.switchMap(viewModel.postEntityRepository.dataSourceLiveData, FollowLiveDataMapper.INSTANCE);

                // Observers bound to the view lifecycle owner are removed automatically when the
                // fragment's view is destroyed.
                fragment.viewModel.statusPopular.observe(fragment.getViewLifecycleOwner(), new MyPostsStateObserver2(fragment));


                LiveData<PagedList<Post>> pagedlist = fragment.viewModel.feedTrending;
                if (pagedlist != null) {
                    pagedlist.observe(fragment.getViewLifecycleOwner(), new MyPostsPagedObserver2(fragment));
                }

                // The empty-result flag comes from the view model's loadingComments stream; a true
                // value there shows the no-post layout.
                fragment.viewModel.loadingComments.observe(fragment.getViewLifecycleOwner(), new MyPostsEmptyObserver(fragment));
            }
    }
}
