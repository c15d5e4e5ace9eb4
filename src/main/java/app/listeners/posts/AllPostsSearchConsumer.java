/*
 * Rx consumer that rebuilds the all-posts paged feed for each emitted search text while the
 * fragment's search view is non-empty. It stores a new SearchPostSourceFactory, the fetch
 * executor, the feed LiveData and the status LiveData on the fragment's PostFeedViewModel, and
 * then attaches fragment observers to them. The view-model fields must be assigned before the
 * observe calls, because those calls read them back through fragment.viewModel.
 */
package app.listeners.posts;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.app.vedanta.bottom_navigation_user.myactivity.fragments.AllPostsFragment;
import com.app.vedanta.models.Post;

import app.repository.local.SearchPostSourceFactory;
import app.viewmodel.ListLiveDataMapper;
import app.viewmodel.PostFeedViewModel;
import app.viewmodel.ReplyBoundaryCallback;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import io.reactivex.functions.Consumer;

public final class AllPostsSearchConsumer implements Consumer {
    public final AllPostsFragment fragment;

    public AllPostsSearchConsumer(AllPostsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        AllPostsFragment fragment = this.fragment;
        AllPostsFragment allPostsFragment = this.fragment;
        CharSequence sequence = (CharSequence) obj;
        sequence.length();
        // Gating on the live query rather than the emitted text means a late emission after the
        // box is cleared rebuilds nothing.
        if (allPostsFragment.searchview.getQuery().length() > 0) {
            // Rebuild the paged search feed for the new query
            PostFeedViewModel viewModel = fragment.viewModel;
            // A fresh factory per query binds the data source it creates to this exact search
            // text.
            viewModel.searchPostRepository = new SearchPostSourceFactory(sequence.toString());

            // The first load asks for 10 items and later pages for 15 each. A new page is fetched
            // once the user scrolls within 4 items of the loaded edge; for example, after 25
            // items, reaching item 21 triggers the next page.
            PagedList.Config config = new PagedList.Config.Builder()
                    .setPageSize(15)
                    .setPrefetchDistance(4)
                    .setEnablePlaceholders(true)
                    .setInitialLoadSizeHint(10)
                    .build();

            // Queries share one five-thread fetch pool, created only when the view model has none
            // that is still usable.
            ExecutorService executor = viewModel.executor instanceof ExecutorService
                    && !((ExecutorService) viewModel.executor).isShutdown()
                    ? (ExecutorService) viewModel.executor
                    : Executors.newFixedThreadPool(5);
            // The pool is written back so the next query reuses it instead of starting another
            // five threads.
            viewModel.executor = executor;

            viewModel.feedAllPosts = new LivePagedListBuilder<>(viewModel.searchPostRepository, config)
                    .setFetchExecutor(executor)
                    .setBoundaryCallback(new ReplyBoundaryCallback(viewModel))
                    .build();

            // switchMap re-subscribes whenever the factory's dataSourceLiveData emits, so the
            // status always comes from the newest data source.
            viewModel.allPostsStatus = Transformations.switchMap(viewModel.searchPostRepository.dataSourceLiveData,
                    ListLiveDataMapper.INSTANCE);

            fragment.viewModel.allPostsStatus.observe(fragment.getViewLifecycleOwner(), new AllPostsProgressObserver(fragment));

            LiveData<PagedList<Post>> model = fragment.viewModel.feedAllPosts;

            // The feed was just built above, so this check only guards the observe call.
            if (model != null) {
                model.observe(fragment.getViewLifecycleOwner(), new AllPostsPagedAdapterObserver(fragment));
            }
            fragment.viewModel.loadingAllPosts.observe(fragment.getViewLifecycleOwner(), new AllPostsEmptyObserver(fragment));
        }
    }
}
