/*
 * Shows, in a RecyclerView, the groups returned for the user id held in WelcomePreferences, and
 * switches to an empty-state layout when the server returns none. onCreate styles the status bar,
 * binds the views, starts a lifecycle-bound observer on the view model's loading state and makes
 * the first request through loadGroups. Pull-to-refresh and the search box hand control to helper
 * listeners that receive this activity. On a successful response, loadGroups parses the content's
 * "data" array into Group objects and fills the shared groups list behind a fresh GroupAdapter. A
 * failed response shows its message in a short Snackbar.
 */
package com.app.vedanta.bottom_navigation_user.group;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.SearchView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.aapkaanil.R;
import com.app.vedanta.Utils.CustomClasses;
import com.app.vedanta.models.Group;
import com.app.vedanta.models.PostResponse;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.Observer;

import app.support.UiHelper;
import app.support.WelcomePreferences;
import app.group.ui.GroupItemClickListener;
import app.group.ui.GroupListProgressObserver;
import app.group.ui.GroupListRefreshListener;
import app.group.ui.GroupListSearchConsumer;
import app.groups.ui.GroupAdapter;
import app.common.markers.GroupClickListener;
import app.helpers.AppHelpers;
import app.viewmodel.PostListViewModel;
import com.jakewharton.rxbinding2.widget.RxSearchView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class GroupListDisplayActivity extends AppCompatActivity {


    @BindView(R.id.searchview)
    public SearchView searchview;
    @BindView(R.id.recyclerviewList)
    public RecyclerView recyclerviewList;
    @BindView(R.id.parent_my_activity)
    public CoordinatorLayout parentMyActivity;
    @BindView(R.id.pull_to_refresh)
    public SwipeRefreshLayout pullToRefresh;
    @BindView(R.id.layout_no_post)
    public RelativeLayout layoutNoPost;

    public Context context;
    public ProgressDialog progressDialog;
    public Snackbar snackbar;
    public WelcomePreferences preferences;
    /**
     * Both the adapter and the click listener are built again on every non-empty response rather
     * than reused.
     */
    public GroupAdapter adapter;
    public GroupClickListener clickListener;
    /**
     * Backing list handed to each new adapter; responses empty it and refill it in place, so the
     * adapter always works on this same instance.
     */
    public List<Group> groups = new ArrayList<>();
    public PostListViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_group);
        ButterKnife.bind(this);

        context = this;
        Window window = getWindow();
        // Lets the window draw behind the status bar and, with translucency cleared, paints the
        // bar transparent; the light-status-bar flag asks for dark status icons so they stay
        // readable on a light layout.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        /*creating a preferences object*/
        preferences = new WelcomePreferences(this);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.fetching_data));

        // A ViewModelProvider keyed to this activity returns the same PostListViewModel across
        // configuration changes, so its LiveData outlives a rotation.
        viewModel = new ViewModelProvider(this).get(PostListViewModel.class);
        // The observer is bound to this activity's lifecycle, so it stops receiving loading
        // updates once the activity is destroyed.
        viewModel.getLoadingPopular().observe(this, new GroupListProgressObserver(this));

        /*fetching the group list*/
        loadGroups();

        /*setting the pull to refresh on swipe*/
        pullToRefresh.setOnRefreshListener(new GroupListRefreshListener(this));

        /*listening to text changes in search view only after 1 second*/
        Observable<CharSequence> data = RxSearchView.queryTextChanges(searchview)
                .skipInitialValue();
        // skipInitialValue drops the query the search view reports on subscription, so no search
        // fires at startup. Debounce emits on RxJava's computation scheduler, which is why
        // observeOn moves delivery back to the main thread before the consumer touches views.
        data.debounce(1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GroupListSearchConsumer(this));
    }

    /**
     * Receives taps forwarded by GroupListDisplayActivity_ViewBinding for the back, card and plus
     * views.
     */
    @OnClick({R.id.iv_back, R.id.cardview, R.id.iv_plus})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_plus:
                Intent intent = new Intent(GroupListDisplayActivity.this, CreateGroupActivity.class);
                // This entry point always passes is_editable as false to CreateGroupActivity.
                intent.putExtra("is_editable", false);
                startActivity(intent);
                break;
        }
    }

    /*fetches the groups of the user and shows them in the list*/
    public void loadGroups() {
        /*create a map of parameters and attach it with API to fetch the data */
        HashMap<String, Object> params = new HashMap<>();
        // Only the user id is sent, so repeated calls such as refreshes send identical parameters.
        params.put("userId", preferences.getUserId());

        /*if the result is already being observed, only a new request is made*/
        LiveData<PostResponse> oldData = viewModel.followedPosts;
        // Returning here keeps each refresh from attaching one more observer to the result.
        if (oldData != null && oldData.hasObservers()) {
            viewModel.fetchTrendingPosts(params);
            return;
        }

        /*else we make the request and observe its result*/
        viewModel.fetchTrendingPosts(params).observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                PostResponse response = (PostResponse) o;
                // A null response is ignored and the views are left untouched.
                if (response != null) {
                    if (response.isStatus()) {
                        String json = "" + response.getContent();
                        // The content becomes a JSON object whose "data" array is read by the
                        // app's Gson as Group[]. Arrays.asList only wraps that array in a
                        // fixed-size list, so its items are copied into groups and the wrapper is
                        // not kept.
                        JsonObject jsonObject = CustomClasses.toJsonObject(response.getContent());
                        JsonElement dataArray = jsonObject.get("data");
                        List<Group> newGroups = Arrays.asList(AppHelpers.createGson().fromJson(dataArray, Group[].class));
                        if (newGroups.size() > 0) {
                            // Clearing before addAll replaces the old results instead of appending
                            // to them; for example, 3 old groups and 2 new ones leave exactly 2.
                            groups.clear();
                            groups.addAll(newGroups);
                            // The listener is created as a GroupItemClickListener, stored in the
                            // GroupClickListener field, and cast back for the adapter's
                            // constructor.
                            clickListener = new GroupItemClickListener(GroupListDisplayActivity.this);
                            adapter = new GroupAdapter(groups, (GroupItemClickListener) clickListener);
                            recyclerviewList.setAdapter(adapter);

                            layoutNoPost.setVisibility(View.GONE);
                            recyclerviewList.setVisibility(View.VISIBLE);
                        } else {
                            // An empty array leaves the previous groups in the list but hides the
                            // RecyclerView behind the empty-state layout.
                            recyclerviewList.setVisibility(View.GONE);
                            layoutNoPost.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // A false status shows the server's message in a short Snackbar anchored
                        // to the coordinator layout, and the list keeps whatever it showed before.
                        snackbar = UiHelper.makeShortSnackbar(parentMyActivity, response.getMessage());
                        snackbar.show();
                    }
                }
            }
        });
    }
}
