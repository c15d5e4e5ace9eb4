/*
 * Shows a paged feed of posts for the hashtag passed in the "hashtag_name" extra. onCreate
 * inflates the layout and binds the views. It then stores a HashtagPostDataSourceFactory, a fetch
 * executor, a postList built by LivePagedListBuilder and a networkStatus derived with switchMap on
 * the PostListViewModel2. Three observers, each given this activity, watch networkStatus, postList
 * and zeroItemsLoaded, and pull-to-refresh goes to HashtagRefreshListener. The RecyclerView and
 * refresh setup at the end runs whether or not the extra was given.
 */
package com.app.vedanta.bottom_navigation_user.custom_activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.aapkaanil.R;

import app.feed.posts.PostAdapter;
import app.feed.v0.HashtagPostDataSourceFactory;
import app.post.ui.HashtagEmptyObserver;
import app.post.ui.HashtagListObserver;
import app.post.ui.HashtagLoadingObserver;
import app.post.ui.HashtagRefreshListener;
import app.post.ui.PostActionsDialog;
import app.viewmodel.PostBoundaryCallback2;
import app.viewmodel.PostListViewModel2;
import app.viewmodel.UserLiveDataMapper;
import app.callbacks.PostActionListener;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import io.supercharge.shimmerlayout.ShimmerLayout;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.lifecycle.Transformations;

public class HashtagActivity extends AppCompatActivity {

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
    @BindView(R.id.searchview)
    public SearchView searchview;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.shimmmer_layout_main)
    public LinearLayout shimmmer_layout_main;

    public PostListViewModel2 viewModel;
    public PostActionListener progressHelper;
    public LinearLayoutManager layoutManager;

    public PostAdapter dataAdapter = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_my_likes);
        // Binding has to follow setContentView, because the fields are looked up in the decor view
        // that the layout has just filled, and before that the views do not exist.
        ButterKnife.bind(this, this.getWindow().getDecorView());
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(Color.TRANSPARENT); // Sets the color to transparent
        View decorView = getWindow().getDecorView();
        // The light-status-bar flag asks for dark status icons, so they stay readable over the
        // transparent bar.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        Intent intent = getIntent();

        // Get the ViewModel
        viewModel = new ViewModelProvider(this)
                .get(PostListViewModel2.class);

        // ViewModelProvider(this) hands back the same PostListViewModel2 when the activity is
        // recreated, and that is what lets the executor reuse below work. Without a non-empty
        // "hashtag_name" extra, no paging is set up or observed.
        if (intent != null) {
            String hashTag = intent.getStringExtra("hashtag_name");
            if (!TextUtils.isEmpty(hashTag)) {
                tv_title.setText(hashTag);
                tv_title.setVisibility(View.VISIBLE);
                // Only the dialog's comment callback is kept, in progressHelper.
                PostActionsDialog postActionsDialog = new PostActionsDialog(this, false, false, true, false, false, parent_my_activity);
                progressHelper = postActionsDialog.getCommentCallback();
                // The isEmpty check above guarantees at least one character, so substring(1)
                // cannot throw. It drops the first character and lowercases the rest, so "#Yoga"
                // becomes "yoga", while "#" alone leaves an empty string.
                hashTag = hashTag.substring(1).toLowerCase();
                Objects.requireNonNull(viewModel);
                viewModel.filterList = new HashtagPostDataSourceFactory(hashTag);
                // Paging config: page size 15, prefetch 4, placeholders on, initial load 10
                PagedList.Config config = new PagedList.Config.Builder().setPageSize(15).setPrefetchDistance(4).setEnablePlaceholders(true).setInitialLoadSizeHint(10).build();
                // This one pool of 5 threads is stored on viewModel, kept when the screen is
                // recreated, and is the fetch executor of the list builder below.
                ExecutorService executorService = viewModel.executor != null ? (ExecutorService) viewModel.executor : Executors.newFixedThreadPool(5);
                viewModel.executor = executorService;
                HashtagPostDataSourceFactory dataSourceFactory = viewModel.filterList;
                if (dataSourceFactory == null) {
                    throw new IllegalArgumentException("DataSource.Factory must be provided");
                }
                // The boundary callback is handed the view model itself and is attached to the
                // builder below, while pages are fetched on the pool stored above.
                PostBoundaryCallback2 boundaryCallback = new PostBoundaryCallback2(viewModel);
                Executor taskExecutor = ArchTaskExecutor.getMainThreadExecutor();
                // Build the paged list
                viewModel.postList = new LivePagedListBuilder(dataSourceFactory, config).setBoundaryCallback(boundaryCallback).setFetchExecutor(executorService).build();
                // switchMap follows dataSourceLiveData. Each time the factory publishes a new data
                // source, networkStatus switches to the LiveData that UserLiveDataMapper returns
                // for it and stops following the previous one.
                viewModel.networkStatus = Transformations.switchMap(viewModel.filterList.dataSourceLiveData, UserLiveDataMapper.INSTANCE);
                // Observing with this activity as lifecycle owner means updates arrive only while
                // it is started, and the observers are removed when it is destroyed.
                viewModel.networkStatus.observe(this, new HashtagLoadingObserver(this));
                viewModel.postList.observe(this, new HashtagListObserver(this));
                viewModel.zeroItemsLoaded.observe(this, new HashtagEmptyObserver(this));
            }
        }

        layoutManager = new LinearLayoutManager(null);
        recyclerview.setLayoutManager(layoutManager);
        // With a maximum of zero for view type 0, recycled views of that type are discarded
        // instead of pooled, so new ones are created as needed.
        recyclerview.getRecycledViewPool().setMaxRecycledViews(0, 0);
        // The fragment_my_likes layout includes a search view, which this screen hides.
        searchview.setVisibility(View.GONE);

        pullToRefresh.setOnRefreshListener(new HashtagRefreshListener(this));
    }


}
