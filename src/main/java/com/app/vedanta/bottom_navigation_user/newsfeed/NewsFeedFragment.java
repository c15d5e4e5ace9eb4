/*
 * Runs the user news feed screen: a paged post list with pull-to-refresh and shimmer placeholders,
 * plus a search view that opens with a circular reveal over a search-history list. onCreateView
 * builds the adapters and subscribes observer and consumer classes to PostListViewModel LiveData
 * and to a shared RxSearchView query stream. Each of those classes gets this fragment and works
 * through its public fields and methods. Post ids queued in pendingPostIds are sent to the view
 * model once a minute by refreshRunnable, which onCreateView starts and onDestroy stops. Moving
 * between feed and search changes which container is visible and which data source is invalidated.
 */
package com.app.vedanta.bottom_navigation_user.newsfeed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.app.aapkaanil.R;
import com.app.vedanta.Utils.CustomClasses;
import com.app.vedanta.bottom_navigation_user.admin_notification.AdminNotificationActivity;
import com.app.vedanta.models.User;
import com.google.gson.Gson;
import com.rygelouv.audiosensei.player.AudioSenseiListObserver;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.support.UiHelper;
import app.support.WelcomePreferences;
import app.newsfeed.listeners.FeedStateObserver;
import app.newsfeed.listeners.FeedUpdateObserver;
import app.newsfeed.listeners.NewsFeedHolder;
import app.newsfeed.listeners.NoPostVisibilityObserver;
import app.newsfeed.listeners.NotEmptyQueryPredicate;
import app.newsfeed.listeners.NotEmptyTextPredicate;
import app.newsfeed.listeners.PendingPostsFlusher;
import app.newsfeed.listeners.PostViewTracker;
import app.newsfeed.listeners.RefreshListener;
import app.newsfeed.listeners.SearchClearConsumer;
import app.newsfeed.listeners.SearchConsumer;
import app.newsfeed.listeners.SearchHistoryConsumer;
import app.feed.posts.PostAdapter;
import app.feed.posts.SearchHistoryAdapter;
import app.callbacks.PostActionListener;
import app.callbacks.RecordingCallback;
import app.post.ui.PostActionsDialog;
import app.viewmodel.PostListViewModel;

import com.jakewharton.rxbinding2.widget.RxSearchView;

import io.supercharge.shimmerlayout.ShimmerLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import io.reactivex.Observable;

public class NewsFeedFragment extends Fragment {

    public static final int DEFAULT_VALUE = 0;
    @BindView(R.id.recyclerview)
    public RecyclerView recyclerview;
    @BindView(R.id.shimmer_layout)
    public ShimmerLayout shimmerLayout;
    @BindView(R.id.searchrecyclerview)
    public RecyclerView searchRecyclerView;
    @BindView(R.id.shimmer_layout_two)
    public ShimmerLayout shimmerLayoutTwo;
    @BindView(R.id.shimmer_layout_two_three)
    public ShimmerLayout shimmerLayoutTwoThree;
    @BindView(R.id.pull_to_refresh)
    public SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.iv_search)
    public ImageView iv_search;
    @BindView(R.id.layout_no_post)
    public RelativeLayout layout_no_post;
    @BindView(R.id.parent_get_posts)
    public RelativeLayout parent_get_posts;
    @BindView(R.id.shimmmer_layout_main)
    public LinearLayout shimmmer_layout_main;
    @BindView(R.id.serach_history_linear_layout)
    public LinearLayout serach_history_linear_layout;
    @BindView(R.id.searchview)
    public SearchView searchview;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.cart_badge)
    public TextView cart_badge;
    @BindView(R.id.frame_notification)
    public FrameLayout frame_notification;
    public View rootView;
    public Context context;
    public WelcomePreferences sessionManager;
    public LinearLayoutManager feedLayoutManager;
    /**
     * Drained together with pendingMediaIds by refreshRunnable. Both lists are cleared in the same
     * step, so they stay paired.
     */
    public List<String> pendingPostIds = new ArrayList<>();
    public List<String> pendingMediaIds = new ArrayList<>();
    public List<String> cachedIds = new ArrayList<>();
    public PostListViewModel viewModel;
    public PostAdapter feedAdapter;
    public List<String> searchHistory = new ArrayList<>();
    public Unbinder unbinder;
    public PostActionListener postLoader;
    /**
     * The no-argument Handler binds to the looper of the thread that creates the fragment, so
     * refreshRunnable runs on that thread.
     */
    public Handler refreshHandler = new Handler();
    public RecordingCallback searchListener;
    public SearchHistoryAdapter searchAdapter;
    // Sends the collected post ids and schedules itself again every minute
    public Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            // Nothing is sent while the list is empty. The repost at the end of run() still
            // happens.
            if (pendingPostIds != null && pendingPostIds.size() > 0) {
                ArrayList<String> idList = new ArrayList<>();
                ArrayList<String> mediaIdList = new ArrayList<>();
                // The ids are copied before the shared lists are cleared. Ids queued after this
                // point wait for the next cycle and are not lost.
                idList.addAll(pendingPostIds);
                mediaIdList.addAll(pendingMediaIds);
                pendingPostIds.clear();
                pendingMediaIds.clear();
                HashMap<String, Object> query = new HashMap<>();
                // Only post ids go into the request. The media ids go only to PendingPostsFlusher.
                query.put("view_array", idList);
                // When recentPosts already has an observer, the request is made without adding
                // another one. Otherwise a PendingPostsFlusher is attached to the fragment's
                // lifecycle, not the view's, and gets the two drained lists.
                if (viewModel.recentPosts != null && viewModel.recentPosts.hasObservers()) {
                    viewModel.fetchLikedPosts(query);
                } else {
                    viewModel.fetchLikedPosts(query).observe(NewsFeedFragment.this, new PendingPostsFlusher(NewsFeedFragment.this, idList, mediaIdList));
                }
            }

            // Runs whether or not anything was sent, so the cycle repeats every 60 000 ms until
            // onDestroy() removes the callback.
            refreshHandler.postDelayed(refreshRunnable, 60 * 1000);
        }
    };

    /**
     * Grows or shrinks a circle centred near the right edge of targetView, leaving room for the
     * action icons. reveal=true shows the view and hides the toolbar title and icons first.
     * reveal=false restores them at the end and reloads the feed. Requires getView() to be
     * non-null.
     */
    public void toggleSearchReveal(int targetView, int icons, boolean isOverflow, final boolean reveal) {
        // previously invisible view
        final View myView = getView().findViewById(targetView);
        // get the center for the clipping circle
        int width = myView.getWidth();

        if (icons > 0) {
            // Subtraction binds after the multiply, so the offset is minW*icons - minW/2. With a
            // min width of 96 px and icons=1, width drops by 96 - 48 = 48.
            width -= getResources().getDimensionPixelSize(R.dimen.abc_action_button_min_width_material) * icons -
                    getResources().getDimensionPixelSize(R.dimen.abc_action_button_min_width_material) / 2;
        }

        if (isOverflow) {
            width -= getResources().getDimensionPixelSize(R.dimen.abc_action_button_min_width_overflow_material);
        }
        // The same width is both the x centre and the full radius, so the circle runs from that x
        // point back to the left edge.
        int cx = width;
        int cy = myView.getHeight() / 2;

        Animator anim;
        if (reveal)
            anim = android.view.ViewAnimationUtils.createCircularReveal(myView, cx, cy, 0, (float) width);
        else
            anim = android.view.ViewAnimationUtils.createCircularReveal(myView, cx, cy, (float) width, 0);
        // Both directions take 400 ms.
        anim.setDuration((long) 400);

        // make the view invisible when the animation is done
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // A reveal needs nothing at the end, because its visibility changes were made
                // before start().
                if (!reveal) {
                    super.onAnimationEnd(animation);
                    myView.setVisibility(View.INVISIBLE);
                    tv_title.setVisibility(View.VISIBLE);
                    // Same contributor rule as in onCreateView(): the notification frame shows
                    // only when isNotContributor() is false.
                    if (!CustomClasses.isNotContributor()) {
                        frame_notification.setVisibility(View.VISIBLE);
                    } else {
                        frame_notification.setVisibility(View.GONE);
                    }
                    iv_search.setVisibility(View.VISIBLE);
                    // Closing search always reloads the main feed through showFeed().
                    showFeed();

                }
            }
        });

        // make the view visible and start the animation
        if (reveal) {
            // The target must be visible before start(), or the growing circle would draw nothing.
            myView.setVisibility(View.VISIBLE);
            tv_title.setVisibility(View.GONE);
            frame_notification.setVisibility(View.GONE);
            iv_search.setVisibility(View.GONE);
        }

        // start the animation
        anim.start();

    }

    /**
     * Invalidating the data source of the current PagedList makes the paging library load the feed
     * again from a new source. Requires viewModel.posts to already hold a value.
     */
    public void showFeed() {
        showFeedList();
        viewModel.posts.getValue().getDataSource().invalidate();
    }

    /**
     * When findFirstVisibleItemPosition() is 0 the current list is shown again: search results
     * while the search view is visible, otherwise the feed. Any other value calls
     * scrollToPosition(0). Nothing happens before the layout manager exists.
     */
    public void scrollFeedToTop() {
        if (feedLayoutManager != null) {
            if (feedLayoutManager != null && feedLayoutManager.findFirstVisibleItemPosition() == 0) {
                if (isSearchVisible()) {
                    showFeedList();
                    // This branch invalidates postList, while showFeed() invalidates posts.
                    viewModel.postList.getValue().getDataSource().invalidate();
                } else {
                    showFeed();
                }
            } else {
                Objects.requireNonNull(feedLayoutManager).scrollToPosition(0);

            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        if (rootView == null) {
            // The inflated view is kept across view recreation and reused afterwards. container
            // must be non-null on the first call, because context comes from it.
            rootView = inflater.inflate(R.layout.activity_post, container, false);
            context = container.getContext();
        }
        // Binds again on every call, including when rootView is reused.
        unbinder = ButterKnife.bind(this, rootView);
        // All setup below depends on isAdded(). When it is false, the view is returned with no adapters,
        // observers or refresh cycle.
        if (isAdded()) {
            ProgressDialog progressDialog = new ProgressDialog(context);

            sessionManager = new WelcomePreferences(context);
            Gson gson = new Gson();
            final User user = gson.fromJson(sessionManager.getUser(), User.class);

            searchHistory = CustomClasses.getSearchHistory(context);
            // NewsFeedHolder wraps this fragment as the search-history listener.
            searchListener = new NewsFeedHolder(this);
            searchAdapter = new SearchHistoryAdapter(searchListener, searchHistory);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            searchRecyclerView.setLayoutManager(layoutManager);
            searchRecyclerView.setAdapter(searchAdapter);


            if (!CustomClasses.isNotContributor()) {
                frame_notification.setVisibility(View.VISIBLE);
            } else {
                frame_notification.setVisibility(View.GONE);
            }

            viewModel = new ViewModelProvider(this).get(PostListViewModel.class);
            feedLayoutManager = new LinearLayoutManager(context);
            recyclerview.setLayoutManager(feedLayoutManager);
            // A max of zero for view type 0 keeps no spare holders of that type in the pool, so
            // each one is built fresh instead of reused.
            recyclerview.getRecycledViewPool().setMaxRecycledViews(0, 0);
            AudioSenseiListObserver audioSenseiListObserver = AudioSenseiListObserver.getInstance();
            // Registers the shared audio observer on this fragment's lifecycle.
            getLifecycle().addObserver(audioSenseiListObserver);
            PostActionsDialog dialog = new PostActionsDialog(context, false, false, true, false, false, parent_get_posts);
            // The adapter's action callback comes from this dialog. The dialog is built with
            // parent_get_posts as a view.
            postLoader = dialog.getCommentCallback();
            feedAdapter = new PostAdapter(context, postLoader, true, false, false, false);
            recyclerview.setAdapter(feedAdapter);
            // These observers use the view lifecycle owner, so they detach when the view is
            // destroyed. The ones in refreshRunnable use the fragment's own lifecycle.
            viewModel.posts.observe(getViewLifecycleOwner(), new FeedUpdateObserver(this));
            viewModel.noPostsVisible.observe(getViewLifecycleOwner(), new NoPostVisibilityObserver(this));

            // One query stream, three subscribers. SearchConsumer and SearchHistoryConsumer get
            // values only after debounce(1, SECONDS) and a non-empty predicate. SearchClearConsumer gets
            // every value.
            Observable<CharSequence> query = RxSearchView.queryTextChanges(searchview).skipInitialValue().share();
            query.debounce(1, TimeUnit.SECONDS).filter(NotEmptyTextPredicate.INSTANCE).observeOn(AndroidSchedulers.mainThread()).subscribe(new SearchConsumer(this));
            query.observeOn(AndroidSchedulers.mainThread()).subscribe(new SearchClearConsumer(this));
            query.debounce(1, TimeUnit.SECONDS).filter(NotEmptyQueryPredicate.INSTANCE).observeOn(AndroidSchedulers.mainThread()).subscribe(new SearchHistoryConsumer(this));
            String fbUserId = sessionManager.getUserId();
            // The scroll tracker gets the stored user id from WelcomePreferences.
            recyclerview.addOnScrollListener(new PostViewTracker(this, fbUserId));
            swipeRefreshLayout.setOnRefreshListener(new RefreshListener(this));
            viewModel.feedState.observe(getViewLifecycleOwner(), new FeedStateObserver(this));

            // The first run happens right away on this thread. Each run then reposts itself with
            // the one-minute delay.
            refreshRunnable.run();

        }


        return rootView;
    }

    @Override
    public void onDestroy() {
        // Removes the queued run so the one-minute cycle stops with the fragment.
        refreshHandler.removeCallbacks(refreshRunnable);
        super.onDestroy();
    }


    @Override
    public void onDetach() {
        super.onDetach();
        // The binding's unbind() nulls every bound view field and throws if called twice. No view
        // access may follow.
        unbinder.unbind();
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Stops each shimmer before hiding it. showShimmer() does the reverse.
     */
    public void hideShimmer() {
        shimmmer_layout_main.setVisibility(View.GONE);
        shimmerLayout.stopShimmerAnimation();
        shimmerLayoutTwo.stopShimmerAnimation();
        shimmerLayoutTwoThree.stopShimmerAnimation();
        shimmerLayout.setVisibility(View.GONE);
        shimmerLayoutTwo.setVisibility(View.GONE);
        shimmerLayoutTwoThree.setVisibility(View.GONE);
    }


    public void showFeedList() {
        serach_history_linear_layout.setVisibility(View.GONE);
        swipeRefreshLayout.setVisibility(View.VISIBLE);
    }

    public boolean isSearchVisible() {
        return searchview.getVisibility() == View.VISIBLE;
    }

    public void updateCartBadge(int cartCount) {

        // For example, 3 shows "3". A count of 0 or below hides the badge, so no "0" is ever
        // shown.
        if (cartCount > 0) {
            cart_badge.setText(cartCount + "");
            cart_badge.setVisibility(View.VISIBLE);
        } else {
            cart_badge.setVisibility(View.GONE);
        }
    }

    public void showShimmer() {
        // Casts context to Activity, so the container's context must be an Activity.
        UiHelper.hideKeyboard(((Activity) context));
        shimmmer_layout_main.setVisibility(View.VISIBLE);
        shimmerLayout.setVisibility(View.VISIBLE);
        shimmerLayoutTwo.setVisibility(View.VISIBLE);
        shimmerLayoutTwoThree.setVisibility(View.VISIBLE);
        shimmerLayout.startShimmerAnimation();
        shimmerLayoutTwo.startShimmerAnimation();
        shimmerLayoutTwoThree.startShimmerAnimation();
    }

    @OnClick({R.id.iv_notification, R.id.iv_search, R.id.iv_live})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        // iv_live matches neither branch, so its clicks reach this method and do nothing.
        if (viewId == R.id.iv_notification) {
            startActivity(new Intent(context, AdminNotificationActivity.class));


        } else if (viewId == R.id.iv_search) {
            // With stored history the history list replaces the feed. With none, the feed stays
            // shown behind the search view.
            if (searchHistory != null && searchHistory.size() > 0) {
                searchAdapter.notifyDataSetChanged();
                serach_history_linear_layout.setVisibility(View.VISIBLE);
                swipeRefreshLayout.setVisibility(View.GONE);
            } else {
                showFeedList();
            }

            searchview.setQueryHint("Search here");
            // Passing false clears the text without submitting. An empty query is removed by both
            // debounced subscribers' filters, so only SearchClearConsumer can receive it.
            searchview.setQuery("", false);
            searchview.onActionViewExpanded();
            searchview.setIconified(false);
            // Reserves one action-icon slot and the overflow slot when placing the reveal centre.
            toggleSearchReveal(R.id.searchview, 1, true, true);
        }
    }

}
