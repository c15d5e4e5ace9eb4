/*
 * Shows the user's liked posts as a searchable, pull-to-refresh list loaded page by page. It
 * follows the same path as AllPostsFragment: it caches the root view, binds views, then wires a
 * PostFeedViewModel to a PostListSourceFactory through LivePagedListBuilder and gets back a
 * trendingPosts list and a feedStatus LiveData. One shared search stream splits into 1-second
 * debounced, raw and 5-second debounced branches, and each consumer is built with this fragment.
 * The fetch pool lives on the view model rather than the fragment: it is reused while still
 * running and shut down in onDestroy, except during a configuration change.
 */
package com.app.vedanta.bottom_navigation_user.myactivity.fragments;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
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

import app.feed.v0.PostListSourceFactory;
import app.support.UiHelper;
import app.callbacks.PostActionListener;
import app.feed.posts.PostAdapter;
import app.listeners.posts.LikesQueryNotEmpty;
import app.listeners.posts.MyLikesEmptyObserver;
import app.listeners.posts.MyLikesEmptyQueryConsumer;
import app.listeners.posts.MyLikesHistoryConsumer;
import app.listeners.posts.MyLikesNonEmptyPredicate;
import app.listeners.posts.MyLikesPagedObserver;
import app.listeners.posts.MyLikesRefreshListener;
import app.listeners.posts.MyLikesScrollListener;
import app.listeners.posts.MyLikesSearchConsumer;
import app.listeners.posts.MyLikesStateObserver2;
import app.post.ui.PostActionsDialog;
import app.viewmodel.FeedBoundaryCallback;
import app.viewmodel.LikeStateMapper;
import app.viewmodel.PostFeedViewModel;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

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

public class MyLikesFragment extends Fragment {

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

    /**
     * Replaced on every onCreateView and attached to recyclerview there.
     */
    public LinearLayoutManager layoutManager;
    @BindView(R.id.layout_no_post)
    public RelativeLayout layout_no_post;
    public Context context;
    public PostFeedViewModel viewModel;
    public PostAdapter adapter;
    @BindView(R.id.parent_my_activity)
    public CoordinatorLayout parent_my_activity;
    @BindView(R.id.searchview)
    public SearchView searchview;
    @BindView(R.id.cardview)
    public CardView cardview;

    /**
     * Replaced in onCreateView by the list from CustomClasses.getSearchHistory(context).
     */
    public List<String> postIds = new ArrayList<>();
    /**
     * Serves as both the view type and the pool size in setMaxRecycledViews, so rows of view type
     * 0 are never pooled.
     */
    public static final int DEFAULT_VALUE = 0;
    public Unbinder unbinder;
    /**
     * Kept across onDestroyView, so onCreateView inflates only once and rebinds the same tree
     * afterwards.
     */
    public View rootView;
    @BindView(R.id.shimmmer_layout_main)
    public LinearLayout shimmmer_layout_main;

    public PostActionListener progressHelper;

    /**
     * Call only after onCreateView has set postRepositoryImpl and the factory has created a data
     * source, because only viewModel is checked for null. The invalidate makes the paged LiveData
     * request a new source and emit a fresh list.
     */
    public void invalidateDataSource() {
        if (viewModel != null) {
            viewModel.postRepositoryImpl.dataSource.invalidate();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // On later calls the cached view is reused, and context keeps the container context
        // captured the first time.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_my_likes, container, false);
            context = container.getContext();
        }
        // Needed on every call, because onDestroyView nulled the bound fields while rootView
        // stayed.
        unbinder = ButterKnife.bind(this, rootView);

        if (isAdded()) {
            // Fragment-scoped, so the view model outlives view recreation and a configuration
            // change. That lets its executor be reused below.
            viewModel = new ViewModelProvider(this).get(PostFeedViewModel.class);
            new ProgressDialog(context.getApplicationContext());
            layoutManager = new LinearLayoutManager(context);
            recyclerview.setLayoutManager(layoutManager);
            // A pool size of zero for view type 0 makes RecyclerView create those rows fresh
            // instead of rebinding scrapped ones.
            recyclerview.getRecycledViewPool().setMaxRecycledViews(DEFAULT_VALUE, DEFAULT_VALUE);
            postIds = CustomClasses.getSearchHistory(context);
            // Built before the paged list, once parent_my_activity is bound, because the dialog
            // receives that layout.
            progressHelper =
                new PostActionsDialog(context, false, false, false, true, false,
                    parent_my_activity).getCommentCallback();

            // Paged list of liked posts: page size 15, prefetch 4, placeholders, initial load 10
            viewModel.postRepositoryImpl = new PostListSourceFactory();
            // The first load asks for 10 items and later pages for 15. Loading starts when
            // scrolling comes within 4 items of the loaded edge, and placeholders stand in as null
            // rows for unloaded items.
            PagedList.Config config = new PagedList.Config.Builder().setPageSize(15).setPrefetchDistance(4).setEnablePlaceholders(true).setInitialLoadSizeHint(10).build();
            // Five threads. The same pool is stored on the view model and is the fetch executor
            // below.
            ExecutorService executor = viewModel.executor instanceof ExecutorService
                && !((ExecutorService) viewModel.executor).isShutdown()
                ? (ExecutorService) viewModel.executor : Executors.newFixedThreadPool(5);
            // The ternary above keeps a pool that is still running, for example one that survived
            // a rotation inside the view model. After onDestroy has shut the pool down, isShutdown
            // is true and a new five-thread pool replaces it.
            viewModel.executor = executor;
            PostListSourceFactory factory = viewModel.postRepositoryImpl;
            if (factory == null) {
                throw new IllegalArgumentException("DataSource.Factory must be provided");
            }
            // Receives the view model, so boundary events act on the same shared state the
            // observers read.
            FeedBoundaryCallback boundaryCallback = new FeedBoundaryCallback(viewModel);
            Executor callbackExecutor = ArchTaskExecutor.getMainThreadExecutor();
            // Fetches run on the pool chosen above. The boundary callback fires when the loaded
            // data runs out at either end.
            viewModel.trendingPosts = new LivePagedListBuilder(factory, config).setFetchExecutor(executor)
                .setBoundaryCallback(boundaryCallback).build();
            // switchMap re-targets to each data source the factory publishes. Each source goes
            // through LikeStateMapper, so feedStatus always reflects the newest source after an
            // invalidate.
            viewModel.feedStatus = Transformations.switchMap(viewModel.postRepositoryImpl.dataSourceLiveData, LikeStateMapper.INSTANCE);
            // These observers are tied to the view lifecycle and stop delivering at onDestroyView.
            viewModel.trendingPosts.observe(getViewLifecycleOwner(),
                new MyLikesPagedObserver(this));

            viewModel.loadingPopular.observe(getViewLifecycleOwner(),
                new MyLikesEmptyObserver(this));

            // The recycler view is reused with rootView, so earlier listeners are removed first to
            // keep exactly one scroll listener.
            recyclerview.clearOnScrollListeners();
            recyclerview.addOnScrollListener(new MyLikesScrollListener(this));

            viewModel.feedStatus.observe(getViewLifecycleOwner(), new MyLikesStateObserver2(this));

            // skipInitialValue ignores the text emitted on subscription. share() gives all three
            // branches one underlying SearchView listener.
            Observable<CharSequence> searchObservable = RxSearchView.queryTextChanges(searchview).skipInitialValue().share();
            // A query passes only after the text has been still for the interval. For example,
            // typing "abc" and pausing 2 seconds emits "abc" here but nothing in the 5-second
            // branch.
            Observable<CharSequence> one_sec_debounce = searchObservable.debounce(1L, TimeUnit.SECONDS);
            Observable<CharSequence> five_sec_debounce = searchObservable.debounce(5L, TimeUnit.SECONDS);

            // The debounce delivers on RxJava's computation scheduler, so observeOn returns the
            // value to the main thread first.
            one_sec_debounce
                .filter(MyLikesNonEmptyPredicate.INSTANCE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyLikesSearchConsumer(this));

            // No predicate and no debounce here, so every text value, empty included, reaches
            // MyLikesEmptyQueryConsumer.
            searchObservable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyLikesEmptyQueryConsumer(this));

            // Any edit within 5 seconds restarts this wait, so only text left unchanged for 5
            // seconds reaches MyLikesHistoryConsumer.
            five_sec_debounce
                .filter(LikesQueryNotEmpty.INSTANCE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyLikesHistoryConsumer(this));

            // A refresh gesture is handled by MyLikesRefreshListener, which holds this fragment.
            pullToRefresh.setOnRefreshListener(new MyLikesRefreshListener(this));
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call the bound view fields are null until the next onCreateView binds them
        // again. A second unbind without a rebind throws.
        unbinder.unbind();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Reverse of showShimmer: stopShimmerAnimation() runs on each layout before it is hidden. The
     * fields are null after unbind.
     */
    public void hideShimmer() {
        // The container is hidden first, so all placeholders disappear at once before their
        // animations stop.
        shimmmer_layout_main.setVisibility(View.GONE);
        shimmerLayout.stopShimmerAnimation();
        shimmerLayoutTwo.stopShimmerAnimation();
        shimmerLayoutTwoThree.stopShimmerAnimation();
        shimmerLayout.setVisibility(View.GONE);
        shimmerLayoutTwo.setVisibility(View.GONE);
        shimmerLayoutTwoThree.setVisibility(View.GONE);
    }

    public void showShimmer() {
        shimmmer_layout_main.setVisibility(View.VISIBLE);
        shimmerLayout.setVisibility(View.VISIBLE);
        shimmerLayoutTwo.setVisibility(View.VISIBLE);
        shimmerLayoutTwoThree.setVisibility(View.VISIBLE);
        shimmerLayout.startShimmerAnimation();
        shimmerLayoutTwo.startShimmerAnimation();
        shimmerLayoutTwoThree.startShimmerAnimation();
        // The cast assumes the captured context is an Activity. The keyboard closes whenever the
        // placeholders appear.
        UiHelper.hideKeyboard((Activity) context);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // During a configuration change the view model and its pool survive, so the pool stays
        // alive for the recreated fragment to reuse. With no activity, or a real teardown,
        // shutdown lets queued fetches finish and accepts no new ones.
        if (viewModel != null && viewModel.executor instanceof ExecutorService
            && (getActivity() == null || !getActivity().isChangingConfigurations())) {
            ((ExecutorService) viewModel.executor).shutdown();
        }
    }
}
