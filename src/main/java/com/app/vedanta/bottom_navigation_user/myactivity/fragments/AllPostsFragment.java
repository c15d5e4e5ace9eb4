/*
 * Shows a searchable, pull-to-refresh list of posts that loads page by page through the Android
 * Paging library. onCreateView inflates and caches the root view once, then binds views and wires
 * a PostFeedViewModel to a UserPostDataSourceFactory, a LivePagedListBuilder and a five-thread
 * fetch pool. The search box feeds one shared stream that splits three ways: a 1-second debounced
 * branch, a raw branch and a 5-second debounced branch. Every observer and listener is built with
 * this fragment instance. The bound view fields exist only between ButterKnife.bind in
 * onCreateView and unbind in onDestroyView, and showShimmer and hideShimmer work only in that
 * window.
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

import app.feed.v0.UserPostDataSourceFactory;
import app.support.UiHelper;
import app.callbacks.PostActionListener;
import app.feed.posts.PostAdapter;
import app.listeners.posts.AllPostsAdapterObserver;
import app.listeners.posts.AllPostsEmptyQueryConsumer;
import app.listeners.posts.AllPostsHistoryConsumer;
import app.listeners.posts.AllPostsLoadingObserver;
import app.listeners.posts.AllPostsNoPostObserver;
import app.listeners.posts.AllPostsNonEmptyPredicate;
import app.listeners.posts.AllPostsNonEmptyPredicateAlt;
import app.listeners.posts.AllPostsRefreshListener;
import app.listeners.posts.AllPostsScrollListener;
import app.listeners.posts.AllPostsSearchConsumer;
import app.post.ui.PostActionsDialog;
import app.viewmodel.PagedListMapper;
import app.viewmodel.PostFeedViewModel;
import app.viewmodel.TrendingBoundaryCallback;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.DataSource;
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

public class AllPostsFragment extends Fragment {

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
     * Created again on every onCreateView and attached to recyclerview there.
     */
    public LinearLayoutManager layoutManager;
    @BindView(R.id.parent_my_activity)
    public CoordinatorLayout parent_my_activity;
    @BindView(R.id.layout_no_post)
    public RelativeLayout layout_no_post;
    public Context context;
    public PostFeedViewModel viewModel;
    public PostAdapter adapter;
    @BindView(R.id.shimmmer_layout_main)
    public LinearLayout shimmmer_layout_main;
    @BindView(R.id.cardview)
    public CardView cardview;
    @BindView(R.id.searchview)
    public SearchView searchview;

    /**
     * Holds the list returned by CustomClasses.getSearchHistory(context), which replaces this
     * empty default in onCreateView.
     */
    public List<String> postIds = new ArrayList<>();
    /**
     * Used twice in setMaxRecycledViews: once as the view type and once as the pool size, so view
     * type 0 gets a pool of zero.
     */
    public static final int DEFAULT_VALUE = 0;
    /**
     * Set by each bind in onCreateView and released in onDestroyView. The two calls must
     * alternate, because a second unbind without a new bind throws.
     */
    public Unbinder unbinder;
    /**
     * Survives onDestroyView, so a later onCreateView reuses the same view tree instead of
     * inflating it again.
     */
    public View rootView;

    /**
     * Taken from a PostActionsDialog that is built at the end of onCreateView, so it stays null
     * until the first view creation.
     */
    public PostActionListener progressHelper;

    /**
     * Owned by this fragment: it is created lazily in onCreateView, shut down and cleared in
     * onDetach, and also copied to viewModel.executor.
     */
    private ExecutorService executor;

    /**
     * Invalidating the current DataSource makes the LiveData from LivePagedListBuilder ask the
     * factory for a fresh source and emit a new PagedList. The call does nothing before
     * onCreateView sets viewModel, or while the factory has not yet produced a source.
     */
    public void invalidateDataSource() {
        if (viewModel != null) {
            DataSource dataSource = viewModel.postFactory.dataSource;
            if (dataSource != null) {
                dataSource.invalidate();

            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated only on the first call. Later calls return the cached tree, and
        // context keeps the container context captured the first time.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_my_likes, container, false);
            context = container.getContext();
        }
        // Bind again on every call, because onDestroyView nulled the fields even though rootView
        // was kept.
        unbinder = ButterKnife.bind(this, rootView);

        // Everything below needs an attached fragment: the ViewModelProvider scope, the context
        // and getViewLifecycleOwner().
        if (isAdded()) {
            // Scoped to this fragment, so the same view model comes back after a view is
            // recreated. Its factory, paged list and status are still replaced on each call below.
            viewModel = new ViewModelProvider(this).get(PostFeedViewModel.class);
            postIds = CustomClasses.getSearchHistory(context);
            layoutManager = new LinearLayoutManager(context);
            recyclerview.setLayoutManager(layoutManager);
            // A pool size of 0 for view type 0 means RecyclerView keeps no scrapped views of that
            // type, so each such row is created fresh instead of being rebound.
            recyclerview.getRecycledViewPool().setMaxRecycledViews(DEFAULT_VALUE, DEFAULT_VALUE);
            new ProgressDialog(context);

            // Paged list of posts: page size 15, prefetch 4, placeholders, initial load 10
            viewModel.postFactory = new UserPostDataSourceFactory();
            // The first load asks for 10 items and later loads ask for 15. A new page starts
            // loading once the user scrolls within 4 items of the loaded edge. With placeholders
            // on, the list reports its full size when the source provides it, and unloaded rows
            // are null.
            PagedList.Config config = new PagedList.Config.Builder().setPageSize(15).setPrefetchDistance(4).setEnablePlaceholders(true).setInitialLoadSizeHint(10).build();
            // Five threads. The same pool is also stored on the view model and is the fetch
            // executor below.
            if (executor == null) {
                executor = Executors.newFixedThreadPool(5);
            }
            // After onDetach has shut the pool down and cleared the field, the next onCreateView
            // creates a fresh pool here.
            viewModel.executor = executor;
            UserPostDataSourceFactory factory = viewModel.postFactory;
            // Reached only if the assignment above fails to take effect. It mirrors the check
            // LivePagedListBuilder makes on its factory.
            if (factory == null) {
                throw new IllegalArgumentException("DataSource.Factory must be provided");
            }
            // The boundary callback receives the view model, so it works on the same shared state
            // the observers read.
            TrendingBoundaryCallback boundaryCallback = new TrendingBoundaryCallback(viewModel);
            Executor callbackExecutor = ArchTaskExecutor.getMainThreadExecutor();
            // Pages are fetched on the five-thread pool. The boundary callback is told when the
            // loaded data runs out at either end.
            viewModel.archivePosts = new LivePagedListBuilder(factory, config).setFetchExecutor(executor)
                .setBoundaryCallback(boundaryCallback).build();
            // switchMap follows whichever data source the factory last published. Each new source
            // is mapped by PagedListMapper to a LiveData, and status always mirrors the newest one
            // after an invalidate.
            viewModel.status = Transformations.switchMap(viewModel.postFactory.dataSourceLiveData, PagedListMapper.INSTANCE);

            // Tied to the view lifecycle, so delivery stops at onDestroyView and resumes on the
            // next view with a new observer.
            viewModel.archivePosts.observe(getViewLifecycleOwner(),
                new AllPostsAdapterObserver(this));

            viewModel.loadingArchive.observe(getViewLifecycleOwner(),
                new AllPostsNoPostObserver(this));
            // skipInitialValue drops the text emitted at subscription, so only user edits pass.
            // share() lets all three branches below use one SearchView listener.
            Observable<CharSequence> searchObservable = RxSearchView.queryTextChanges(searchview).skipInitialValue().share();
            // debounce emits a value only after the text has stayed unchanged for the interval.
            // For example, typing "ab" and pausing yields "ab" after 1 second, and the 5-second
            // branch also yields "ab" if the pause lasts 5 seconds.
            Observable<CharSequence> one_sec_debounce = searchObservable.debounce(1L, TimeUnit.SECONDS);
            Observable<CharSequence> five_sec_debounce = searchObservable.debounce(5L, TimeUnit.SECONDS);

            // The timed debounce delivers on RxJava's computation scheduler, so observeOn moves
            // the value to the main thread before the consumer runs.
            one_sec_debounce
                .filter(AllPostsNonEmptyPredicateAlt.INSTANCE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AllPostsSearchConsumer(this));

            // No predicate and no debounce here, so every text value reaches
            // AllPostsEmptyQueryConsumer, empty text included.
            searchObservable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AllPostsEmptyQueryConsumer(this));

            // A query reaches this branch only if the user leaves it untouched for 5 seconds. A
            // quick edit within that time restarts the wait.
            five_sec_debounce
                .filter(AllPostsNonEmptyPredicate.INSTANCE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AllPostsHistoryConsumer(this));
            // Receives each state that the mapped status LiveData emits for the current data
            // source.
            viewModel.status.observe(getViewLifecycleOwner(),
                new AllPostsLoadingObserver(this));

            // rootView and recyclerview are reused across view recreations, so old listeners are
            // removed first to keep a single scroll listener.
            recyclerview.clearOnScrollListeners();
            recyclerview.addOnScrollListener(new AllPostsScrollListener(this));
            // A pull-to-refresh gesture is handled by AllPostsRefreshListener, which holds this
            // fragment.
            pullToRefresh.setOnRefreshListener(new AllPostsRefreshListener(this));

            // Built after parent_my_activity is bound, because that layout is passed to the
            // dialog.
            progressHelper =
                new PostActionsDialog(context, true, false, false, false,
                    false, parent_my_activity).getCommentCallback();
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets every bound view field to null. Anything that touches those fields after this
        // point, until the next onCreateView, throws NullPointerException.
        unbinder.unbind();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // shutdown stops new fetch tasks while queued ones finish. Clearing the field makes the
        // next onCreateView build a new pool instead of reusing a dead one.
        if (executor != null) {
            executor.shutdown();
            executor = null;
        }

    }

    /**
     * Reverse of showShimmer, where the views are made visible before startShimmerAnimation() runs on
     * each layout. Here stopShimmerAnimation() runs on each layout before they are hidden. It needs
     * bound views, because after unbind these fields are null.
     */
    public void hideShimmer() {
        // The outer container is hidden first, so the placeholders vanish together before each
        // animation is stopped.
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
        // The cast requires the context captured in onCreateView to be an Activity. The keyboard
        // is closed while the placeholders show.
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
}
