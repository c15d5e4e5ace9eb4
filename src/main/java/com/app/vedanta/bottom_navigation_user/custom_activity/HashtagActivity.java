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
import i.b.a.b.m.callbacks.PostActionListener;

import f.b.a.g_2;
import f.p.b0;
import f.r.f_2;
import f.r.i_2;

import io.supercharge.shimmerlayout.ShimmerLayout;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shows the posts for one hashtag, taken from the "hashtag_name" extra. The list, paging and
 * observers are set up only when that extra is non-empty. Otherwise the title stays hidden and the
 * list gets no data.
 */
public class HashtagActivity extends g_2 {

    @BindView
    public RecyclerView recyclerview;
    @BindView
    public SwipeRefreshLayout pullToRefresh;
    @BindView
    public ShimmerLayout shimmerLayout;
    @BindView
    public ShimmerLayout shimmerLayoutTwo;
    @BindView
    public ShimmerLayout shimmerLayoutTwoThree;
    @BindView
    public CoordinatorLayout parent_my_activity;
    @BindView
    public RelativeLayout layout_no_post;
    @BindView
    public SearchView searchview;
    @BindView
    public TextView tv_title;
    @BindView
    public LinearLayout shimmmer_layout_main;

    public PostListViewModel2 viewModel;
    public PostActionListener progressHelper;
    public LinearLayoutManager layoutManager;

    public PostAdapter dataAdapter = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_my_likes);
        Map bindings = ButterKnife.a_4;
        // Binding has to come after setContentView, because the fields are looked up in the decor
        // view. Every bound field used below, such as tv_title and recyclerview, depends on this
        // call.
        ButterKnife.a(this, this.getWindow().getDecorView());
        Window window = getWindow();
        // The status bar colour is applied only when system bar backgrounds are drawn and
        // translucent status is cleared. Keep these two calls before setStatusBarColor.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(Color.TRANSPARENT); // Sets the color to transparent
        View decorView = getWindow().getDecorView();
        // Light status bar gives dark icons over the transparent bar.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        Intent intent = getIntent();

        // Get the ViewModel
        viewModel = new b0(this)
                .a(PostListViewModel2.class);

        if (intent != null) {
            String hashTag = intent.getStringExtra("hashtag_name");
            if (!TextUtils.isEmpty(hashTag)) {
                tv_title.setText(hashTag);
                tv_title.setVisibility(View.VISIBLE);
                PostActionsDialog postActionsDialog = new PostActionsDialog(this, false, false, true, false, false, parent_my_activity);
                progressHelper = postActionsDialog.getCommentCallback();
                // Drops the first character, expected to be the leading '#', then lowercases. For
                // example, "#Yoga" becomes "yoga". A tag of just "#" becomes "".
                hashTag = hashTag.substring(1).toLowerCase();
                Objects.requireNonNull(viewModel);
                viewModel.filterList = new HashtagPostDataSourceFactory(hashTag);
                // Paging config: page size 15, prefetch 4, placeholders on, initial load 10
                i_2.e_2 config = new i_2.e_2(15, 4, true, 10, null);
                // This one pool of 5 threads is stored on viewModel and also passed twice to the
                // list builder below.
                ExecutorService executorService = Executors.newFixedThreadPool(5);
                viewModel.executor = executorService;
                HashtagPostDataSourceFactory dataSourceFactory = viewModel.filterList;
                if (dataSourceFactory == null) {
                    throw new IllegalArgumentException("DataSource.Factory must be provided");
                }
                PostBoundaryCallback2 boundaryCallback = new PostBoundaryCallback2(viewModel);
                Executor taskExecutor = f.c.a.a.a.d;
                // Build the paged list
                viewModel.postList = new f_2(executorService, null, dataSourceFactory, config, taskExecutor, executorService, boundaryCallback).b;
                viewModel.hashtagPostList = e.a.b.b.a.W(viewModel.filterList.dataSourceLiveData, UserLiveDataMapper.INSTANCE);
                // All three observers are registered only inside the non-empty tag branch, so with
                // no tag they never run.
                viewModel.hashtagPostList.e(this, new HashtagLoadingObserver(this));
                viewModel.postList.e(this, new HashtagListObserver(this));
                viewModel.zeroItemsLoaded.e(this, new HashtagEmptyObserver(this));
            }
        }

        layoutManager = new LinearLayoutManager(null);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.getRecycledViewPool().c(0, 0);
        // The layout is shared with the likes screen, and this screen has no search.
        searchview.setVisibility(View.GONE);

        // The refresh listener is attached even when no tag was given and no list exists.
        pullToRefresh.setOnRefreshListener(new HashtagRefreshListener(this));
    }


}
