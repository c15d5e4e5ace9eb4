/*
 * Runs a post search for each emitted query while the search view holds text. It switches to the
 * list view and sets a PostSearchDataSourceFactory for the keyword on the view model. It then
 * builds new paged LiveData with a fetch executor and a refresh boundary callback, and derives the
 * loading state from the factory's data-source LiveData. Observers for loading state, results and
 * the empty-feed flag are registered on the view lifecycle.
 */
package app.newsfeed.listeners;

import com.app.vedanta.bottom_navigation_user.newsfeed.NewsFeedFragment;

import app.repository.local.PostSearchDataSourceFactory;
import app.viewmodel.BookmarkLiveDataMapper;
import app.viewmodel.PostListViewModel;
import app.viewmodel.PostRefreshCallback;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import io.reactivex.functions.Consumer;
import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.lifecycle.Transformations;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

public final class SearchConsumer implements Consumer {
    public final NewsFeedFragment fragment;

    public SearchConsumer(NewsFeedFragment newsFeedFragment) {
        this.fragment = newsFeedFragment;
    }

    @Override
    public final void accept(Object obj) {
        NewsFeedFragment fragment = this.fragment;
        CharSequence text = (CharSequence) obj;
        Objects.requireNonNull(fragment);
        text.length();
        // The gate reads the search view's current query rather than the emitted text, so an
        // emission that arrives after the field is cleared does nothing.
        if (fragment.searchview.getQuery().length() > 0) {
            fragment.showFeedList();
            String keyword = text.toString();
            PostListViewModel postListViewModel = fragment.viewModel;
            Objects.requireNonNull(postListViewModel);
            postListViewModel.dataSourceFactory = new PostSearchDataSourceFactory(keyword);
            // Pages hold 15 items, the first load asks for 10, and the next page is fetched 4
            // items before the end; placeholders reserve slots for items not yet loaded.
            PagedList.Config pagedListConfig = new PagedList.Config.Builder().setPageSize(15).setPrefetchDistance(4).setEnablePlaceholders(true).setInitialLoadSizeHint(10).build();
            // The five-thread pool is created on the first search and reused by later ones.
            if (postListViewModel.executor == null) {
                postListViewModel.executor = Executors.newFixedThreadPool(5);
            }
            PostSearchDataSourceFactory bookmarkDataSourceFactory = postListViewModel.dataSourceFactory;
            if (bookmarkDataSourceFactory != null) {
                PostRefreshCallback postRefreshCallback = new PostRefreshCallback(postListViewModel);
                Executor iOExecutor = ArchTaskExecutor.getMainThreadExecutor();
                ExecutorService executorService = postListViewModel.executor;
                // The boundary callback reports list edges to the view model, and the fixed pool
                // runs page fetches.
                LivePagedListBuilder liveData2 = new LivePagedListBuilder(bookmarkDataSourceFactory, pagedListConfig).setBoundaryCallback(postRefreshCallback).setFetchExecutor(executorService);
                postListViewModel.postList = liveData2.build();
                // switchMap follows whichever data source the factory currently exposes, so the
                // loading state tracks a source recreated after invalidation.
                postListViewModel.loadingState = Transformations.switchMap(postListViewModel.dataSourceFactory.dataSourceLiveData, BookmarkLiveDataMapper.INSTANCE);
                // Each search registers three observers on newly built LiveData, and the results
                // observer rebuilds the feed adapter on every emission.
                fragment.viewModel.loadingState.observe(fragment.getViewLifecycleOwner(), new NewsFeedStateObserver(fragment));
                fragment.viewModel.postList.observe(fragment.getViewLifecycleOwner(), new FeedResultObserver(fragment));
                fragment.viewModel.noPostsVisible.observe(fragment.getViewLifecycleOwner(), new NoPostObserver(fragment));
                return;
            }
            throw new IllegalArgumentException("DataSource.Factory must be provided");
        }
    }
}
