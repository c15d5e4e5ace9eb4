/*
 * Rx consumer that rebuilds the likes paged feed for each emitted search text while the fragment's
 * search view is non-empty. It stores a SecondSearchPostSourceFactory, the fetch executor,
 * feedPopular and feedStatus on the PostFeedViewModel, then observes them. Status strings toggle
 * the shimmer, each new list gets a fresh adapter, and a true loadingLikes value shows the no-post
 * layout. The assignments must precede the observe calls, which read the same view-model fields
 * back.
 */
package app.listeners.posts;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.app.vedanta.bottom_navigation_user.myactivity.fragments.MyLikesFragment;
import com.app.vedanta.models.Post;

import app.repository.local.SecondSearchPostSourceFactory;
import app.viewmodel.ArchiveBoundaryCallback;
import app.viewmodel.LikeLiveDataMapper;
import app.viewmodel.PostFeedViewModel;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import io.reactivex.functions.Consumer;

public final class MyLikesSearchConsumer implements Consumer {
    public final MyLikesFragment fragment;

    public MyLikesSearchConsumer(MyLikesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        MyLikesFragment fragment = this.fragment;
        MyLikesFragment myLikesFragment = this.fragment;
        CharSequence sequence = (CharSequence) obj;
        sequence.length();

        // The gate reads the search view's current query, so an emission that arrives after the
        // box is emptied changes nothing.
        if (myLikesFragment.searchview.getQuery().length() > 0) {
            // Rebuild the paged search feed for the new query
            PostFeedViewModel viewModel = fragment.viewModel;
            viewModel.postRepository = new SecondSearchPostSourceFactory(sequence.toString());

            // With these values the first load requests 10 items and each later page 15. A page is
            // prefetched when scrolling comes within 4 items of the loaded end, for example at
            // item 36 of 40.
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
            // Saving the pool lets later queries reuse it rather than allocate another five
            // threads.
            viewModel.executor = executor;

            viewModel.feedPopular = new LivePagedListBuilder<>(viewModel.postRepository, config)
                    .setFetchExecutor(executor)
                    .setBoundaryCallback(new ArchiveBoundaryCallback(viewModel))
                    .build();

            // switchMap tracks the factory's most recent data source, so feedStatus reports on
            // whichever source is current.
            viewModel.feedStatus = Transformations.switchMap(viewModel.postRepository.dataSourceLiveData,
                    LikeLiveDataMapper.INSTANCE);

            fragment.viewModel.feedStatus.observe(fragment.getViewLifecycleOwner(), new MyLikesStateObserver(fragment));

            LiveData<PagedList<Post>> model = fragment.viewModel.feedPopular;

            // feedPopular was assigned just above, so the check only protects the observe call.
            if (model != null) {
                model.observe(fragment.getViewLifecycleOwner(), new MyLikesPagedObserverAlt(fragment));
            }

            fragment.viewModel.loadingLikes.observe(fragment.getViewLifecycleOwner(), new MyLikesEmptyListObserver(fragment));
        }
    }
}
