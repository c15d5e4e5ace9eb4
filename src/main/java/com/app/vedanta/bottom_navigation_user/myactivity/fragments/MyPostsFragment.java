/*
 * Builds a paged, searchable post list inside a fragment whose inflated view is cached across view
 * recreations. onCreateView binds the view fields, gets a PostFeedViewModel and fills it with a
 * data source factory, a five-thread fetch pool, the paged LiveData and its load status. It then
 * observes these with observer classes that each receive the fragment itself. One shared stream of
 * search text feeds three Rx chains, and the scroll and pull-to-refresh listeners also get the
 * fragment, so its public fields are state shared with those classes. hideShimmer and showShimmer
 * toggle the placeholder views, and onDestroyView shuts the pool down and releases the bindings.
 */
package com.app.vedanta.bottom_navigation_user.myactivity.fragments;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SearchView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.app.aapkaanil.R;
import com.app.vedanta.Utils.CustomClasses;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import app.callbacks.PostActionListener;
import app.listeners.posts.MyPostsNoPostObserver;
import app.listeners.posts.MyPostsPagedObserver;
import app.listeners.posts.MyPostsQueryAdder;
import app.listeners.posts.MyPostsRefreshListener;
import app.listeners.posts.MyPostsScrollListener;
import app.listeners.posts.MyPostsSearchLoader;
import app.listeners.posts.MyPostsSearchResetConsumer;
import app.listeners.posts.MyPostsStateObserver;
import app.listeners.posts.PostsQueryFilter;
import app.listeners.posts.PostsQueryNotEmpty;
import app.feed.posts.PostAdapter;
import app.feed.v0.FeedPostDataSourceFactory;
import app.viewmodel.CommentLiveDataMapper;
import app.viewmodel.PopularBoundaryCallback;
import app.viewmodel.PostFeedViewModel;
import app.post.ui.PostActionsDialog;
import app.support.UiHelper;

import io.supercharge.shimmerlayout.ShimmerLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import androidx.lifecycle.Transformations;
import com.jakewharton.rxbinding2.widget.RxSearchView;

public class MyPostsFragment extends Fragment {

    @BindView(R.id.recyclerview)
    public RecyclerView recyclerview;

    @BindView(R.id.pull_to_refresh)
    public SwipeRefreshLayout pullToRefresh;

    @BindView(R.id.shimmer_layout)
    public ShimmerLayout shimmerLayout;

    @BindView(R.id.shimmer_layout_two)
    public ShimmerLayout shimmerLayoutTwo;

    @BindView(R.id.shimmer_layout_two_three)
    public ShimmerLayout shimmerLayoutTwoThree;

    @BindView(R.id.parent_my_activity)
    public CoordinatorLayout parent_my_activity;


    @BindView(R.id.layout_no_post)
    public RelativeLayout layout_no_post;

    @BindView(R.id.shimmmer_layout_main)
    public LinearLayout shimmmer_layout_main;

    @BindView(R.id.cardview)
    public CardView cardview;

    @BindView(R.id.searchview)
    public SearchView searchview;



    /**
     * layoutManager, viewModel and loadingController stay null until onCreateView runs while the
     * fragment is added.
     */
    public LinearLayoutManager layoutManager;
    public Unbinder unbinder;
    public PostFeedViewModel viewModel;
    public final static int defaultPage = 0;
    public PostAdapter pagingHelper;
    public PostActionListener loadingController;
    /**
     * Starts empty and is replaced by the stored search history in onCreateView.
     */
    public List<String> items = new ArrayList<>();


    public View rootView;

    /**
     * Kept so onDestroyView can shut down the same pool the paged list fetches on; null whenever
     * no pool is live.
     */
    private ExecutorService fetchExecutor;


    public MyPostsFragment() {
    }


    /**
     * Invalidating the current data source makes the paged LiveData ask the factory for a fresh
     * one and load again. Does nothing before onCreateView has created the view model.
     */
    public void invalidateData() {
        if (viewModel != null) {
            viewModel.dataSourceFactory.dataSource.invalidate();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        if (rootView == null) {
            // Inflated only on the first call; later calls return the same hierarchy, which keeps
            // its views and any listeners already set on them.
            rootView = inflater.inflate(R.layout.fragment_my_likes, container, false);
        }
        // Binding runs on every call, even with a cached root, and replaces unbinder with the one
        // onDestroyView will release.
        unbinder = ButterKnife.bind(this, rootView);
        // When isAdded() is false, only the bound view is returned. No view model, listeners or search
        // chains are set up, and viewModel keeps what it held before.
        if (isAdded()) {
            viewModel = new ViewModelProvider(this).get(PostFeedViewModel.class);
            final ProgressDialog pd = new ProgressDialog(requireContext());
            // Replaces the initial empty list with the history read through CustomClasses.
            items = CustomClasses.getSearchHistory(requireContext());

            layoutManager = new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false);
            recyclerview.setLayoutManager(layoutManager);
            // A pool size of 0 for view type 0 means rows of that type are not kept for reuse, so
            // the adapter creates a new view holder for them each time.
            recyclerview.getRecycledViewPool().setMaxRecycledViews(0, 0);

            // set up the paged feed and its load status in the view model
            PostFeedViewModel model = viewModel;
            model.dataSourceFactory = new FeedPostDataSourceFactory();
            // Loads 10 items first, then pages of 15. A new page is requested once the user
            // scrolls within 4 items of the loaded end, and positions not yet loaded show as
            // placeholders.
            PagedList.Config config = new PagedList.Config.Builder().setPageSize(15).setPrefetchDistance(4).setEnablePlaceholders(true).setInitialLoadSizeHint(10).build();
            // Five worker threads. The same pool is stored on the model and is the fetch executor
            // below.
            ExecutorService executor = Executors.newFixedThreadPool(5);
            fetchExecutor = executor;
            model.executor = executor;
            FeedPostDataSourceFactory factory = model.dataSourceFactory;
            if (factory == null) {
                throw new IllegalArgumentException("DataSource.Factory must be provided");
            }
            // The boundary callback is given the model, so it can act when paging reaches an end
            // of the loaded data or loads nothing.
            PopularBoundaryCallback boundaryCallback = new PopularBoundaryCallback(model);
            Executor mainExecutor = ArchTaskExecutor.getMainThreadExecutor();
            // Pages load on the five-thread pool rather than the main thread, and the LiveData
            // emits a new PagedList whenever the data source is invalidated.
            model.popularPosts = new LivePagedListBuilder(factory, config).setBoundaryCallback(boundaryCallback).setFetchExecutor(executor).build();
            // switchMap follows the latest data source: each new one from the factory is mapped to
            // its status LiveData, and the previous source's status stops being observed.
            model.statusPopular = Transformations.switchMap(model.dataSourceFactory.dataSourceLiveData, CommentLiveDataMapper.INSTANCE);

            // Must follow the assignments to popularPosts and statusPopular above. Observing them
            // earlier would call observe on null.
            viewModel.popularPosts.observe(getViewLifecycleOwner(), new MyPostsPagedObserver(MyPostsFragment.this));

            // Observers are tied to the view lifecycle, so they stop receiving updates once the
            // view is destroyed.
            viewModel.loadingTrending.observe(getViewLifecycleOwner(), new MyPostsNoPostObserver(MyPostsFragment.this));
            viewModel.statusPopular.observe(getViewLifecycleOwner(), new MyPostsStateObserver(MyPostsFragment.this));


            // skipInitialValue drops the text emitted on subscription, and share lets the three
            // chains below use one listener on the search view instead of each installing its own.
            Observable<CharSequence> queryFlowable = RxSearchView.queryTextChanges(searchview)
                    .skipInitialValue().share();


            // search after the query has settled for a second
            queryFlowable.debounce(1L, TimeUnit.SECONDS)
                    .filter(PostsQueryFilter.INSTANCE)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new MyPostsSearchLoader(MyPostsFragment.this));


            // react to every query change
            queryFlowable.observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new MyPostsSearchResetConsumer(MyPostsFragment.this));


            // store queries that stayed unchanged for five seconds
            queryFlowable.debounce(5L, TimeUnit.SECONDS)
                    .filter(PostsQueryNotEmpty.INSTANCE)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new MyPostsQueryAdder(MyPostsFragment.this));


            // Clearing first matters because a cached root reuses this RecyclerView; without it,
            // each call would add one more scroll listener.
            recyclerview.clearOnScrollListeners();
            recyclerview.addOnScrollListener(new MyPostsScrollListener(MyPostsFragment.this));
            pullToRefresh.setOnRefreshListener(new MyPostsRefreshListener(MyPostsFragment.this));
            // Only the dialog's comment callback is kept, and the dialog is given the coordinator
            // layout as its parent view.
            loadingController = new PostActionsDialog(requireContext(), false, true, false, false, false, parent_my_activity).getCommentCallback();

        }
        return rootView;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (fetchExecutor != null) {
            // shutdown lets queued page loads finish but rejects new ones; the field is cleared so
            // a second call does nothing.
            fetchExecutor.shutdown();
            fetchExecutor = null;
        }
        // After this the bound view fields are null, so hideShimmer and showShimmer may only run
        // while the view exists.
        unbinder.unbind();
    }


    @Override
    public void onDetach() {
        super.onDetach();
    }


    /**
     * Reverses showShimmer: hides the outer container, then stops and hides each of the three
     * shimmer layouts.
     */
    public void hideShimmer(){

        shimmmer_layout_main.setVisibility(View.GONE);

        shimmerLayout.stopShimmerAnimation();
        shimmerLayoutTwo.stopShimmerAnimation();
        shimmerLayoutTwoThree.stopShimmerAnimation();

        shimmerLayout.setVisibility(View.GONE);
        shimmerLayoutTwo.setVisibility(View.GONE);
        shimmerLayoutTwoThree.setVisibility(View.GONE);

    }

    /**
     * Shows the outer placeholder container and its three shimmer layouts before starting their
     * animations, then closes the keyboard.
     */
    public void showShimmer() {



        shimmmer_layout_main.setVisibility(View.VISIBLE);
        shimmerLayout.setVisibility(View.VISIBLE);
        shimmerLayoutTwo.setVisibility(View.VISIBLE);
        shimmerLayoutTwoThree.setVisibility(View.VISIBLE);
        shimmerLayout.startShimmerAnimation();
        shimmerLayoutTwo.startShimmerAnimation();
        shimmerLayoutTwoThree.startShimmerAnimation();

        // requireContext() must return an Activity here, or the cast throws ClassCastException.
        UiHelper.hideKeyboard((Activity) requireContext());


    }

}
