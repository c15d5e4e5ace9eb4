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
import i.b.a.b.m.callbacks.PostActionListener;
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

import f.c.a.a.a;
import f.m.a.m_2;
import f.p.b0;
import f.r.e_2;
import f.r.f_2;
import f.r.i_2;

import io.supercharge.shimmerlayout.ShimmerLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * Post list screen with a search box. rootView and the search history in postIds outlive a single
 * view creation, while the bound view fields are refilled every time ButterKnife.bind runs below.
 */
public class AllPostsFragment extends m_2 {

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

    public List<String> postIds = new ArrayList<>();
    public static final int DEFAULT_VALUE = 0;
    public Unbinder unbinder;
    public View rootView;

    public PostActionListener progressHelper;

    /**
     * Both the view model and its factory's data source may still be null, before setup or when
     * the guard below is false. In either case this does nothing.
     */
    public void invalidateDataSource() {
        if (viewModel != null) {
            e_2 dataSource = viewModel.postFactory.dataSource;
            if (dataSource != null) {
                dataSource.b();

            }
        }
    }

    @Override
    public View S(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated once and reused on later calls. context is read from container only
        // on that first call, so container must not be null then.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_my_likes, container, false);
            context = container.getContext();
        }
        // Runs on every call, even with a reused view, because unbind clears the bound fields.
        // Each bind must be matched by exactly one unbind.
        unbinder = ButterKnife.bind(this, rootView);

        // When this check fails, the view is returned with no view model, paging, search or
        // listeners attached, and progressHelper stays null.
        if (F()) {
            viewModel = new b0(this).a(PostFeedViewModel.class);
            postIds = CustomClasses.getSearchHistory(context);
            layoutManager = new LinearLayoutManager(context);
            recyclerview.setLayoutManager(layoutManager);
            recyclerview.getRecycledViewPool().c(DEFAULT_VALUE, DEFAULT_VALUE);
            new ProgressDialog(context);

            // Paged list of posts: page size 15, prefetch 4, placeholders, initial load 10
            viewModel.postFactory = new UserPostDataSourceFactory();
            i_2.e_2 config = new i_2.e_2(15, 4, true, 10, null);
            // Five threads. The same pool is also stored on the view model and passed twice to f_2
            // below.
            ExecutorService executor = Executors.newFixedThreadPool(5);
            viewModel.executor = executor;
            UserPostDataSourceFactory factory = viewModel.postFactory;
            if (factory == null) {
                throw new IllegalArgumentException("DataSource.Factory must be provided");
            }
            TrendingBoundaryCallback boundaryCallback = new TrendingBoundaryCallback(viewModel);
            Executor callbackExecutor = a.d;
            viewModel.archivePosts = new f_2(executor, null, factory, config, callbackExecutor, executor,
                boundaryCallback).b;
            viewModel.status = e.a.b.b.a.W(viewModel.postFactory.sourceLiveData, PagedListMapper.INSTANCE);

            viewModel.archivePosts.e(E(),
                new AllPostsAdapterObserver(this));

            viewModel.loadingArchive.e(E(),
                new AllPostsNoPostObserver(this));
            // One search text stream feeds three subscriptions: a one-second and a five-second
            // variant, each filtered by a non-empty predicate, plus the raw stream. A single edit
            // can therefore reach all three consumers.
            j.c.m_2<CharSequence> searchObservable = i.g.a.b.d.p.i_2.o1(searchview).j();
            j.c.m_2<CharSequence> one_sec_debounce = searchObservable.g(1L, TimeUnit.SECONDS);
            j.c.m_2<CharSequence> five_sec_debounce = searchObservable.g(5L, TimeUnit.SECONDS);

            one_sec_debounce
                .h(AllPostsNonEmptyPredicateAlt.INSTANCE)
                .i(j.c.t.b.a.a())
                .k(new AllPostsSearchConsumer(this));

            // No predicate and no g step here, so every text value reaches
            // AllPostsEmptyQueryConsumer, empty text included.
            searchObservable
                .i(j.c.t.b.a.a())
                .k(new AllPostsEmptyQueryConsumer(this));

            five_sec_debounce
                .h(AllPostsNonEmptyPredicate.INSTANCE)
                .i(j.c.t.b.a.a())
                .k(new AllPostsHistoryConsumer(this));
            viewModel.status.e(E(),
                new AllPostsLoadingObserver(this));

            recyclerview.h(new AllPostsScrollListener(this));
            pullToRefresh.setOnRefreshListener(new AllPostsRefreshListener(this));

            // Built after all listeners are attached, so it is null until this line has run.
            progressHelper =
                new PostActionsDialog(context, true, false, false, false,
                    false, parent_my_activity).getCommentCallback();
        }
        return rootView;
    }

    @Override
    public void U() {
        // unbind nulls the bound view fields. A second unbind on the same binding throws
        // IllegalStateException, so this must pair with the bind above.
        M = true;
        unbinder.unbind();
    }

    @Override
    public void V() {
        M = true;

    }

    /**
     * Reverse of showShimmer, where the views are made visible before c() runs on each layout.
     * Here d() runs on each layout before they are hidden. It needs bound views, because after
     * unbind these fields are null.
     */
    public void hideShimmer() {
        shimmmer_layout_main.setVisibility(View.GONE);
        shimmerLayout.d();
        shimmerLayoutTwo.d();
        shimmerLayoutTwoThree.d();
        shimmerLayout.setVisibility(View.GONE);
        shimmerLayoutTwo.setVisibility(View.GONE);
        shimmerLayoutTwoThree.setVisibility(View.GONE);
    }

    public void showShimmer() {
        shimmmer_layout_main.setVisibility(View.VISIBLE);
        shimmerLayout.setVisibility(View.VISIBLE);
        shimmerLayoutTwo.setVisibility(View.VISIBLE);
        shimmerLayoutTwoThree.setVisibility(View.VISIBLE);
        shimmerLayout.c();
        shimmerLayoutTwo.c();
        shimmerLayoutTwoThree.c();
        // context is cast to Activity, so this throws ClassCastException if the container's
        // context was not an Activity. It also fails if context was never set.
        UiHelper.hideKeyboard((Activity) context);
    }

    @Override
    public void M(Context context) {
        super.M(context);


    }

    @Override
    public void P(Bundle savedInstanceState) {
        super.P(savedInstanceState);

    }
}
