/*
 * Loads the signed-in user's media library from the view model and shows it in a RecyclerView, or
 * a "No data found" panel when nothing comes back. onCreateView wires the views, adapter and
 * observers, then calls loadMedia(true) for the first request. Each response replaces mediaList,
 * refreshes the adapter and stores the next_token cursor in nextCreatedDate/nextId for the
 * following request. Pull-to-refresh and the loading and refresh states are handled by listener
 * and observer classes that receive this fragment. The sign-in button sends a separate entities
 * request through onViewClicked.
 */
package com.app.vedanta.bottom_navigation_user.media_library.fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.app.aapkaanil.R;
import com.app.vedanta.Utils.CustomClasses;
import com.app.vedanta.models.MediaLibrary;
import com.app.vedanta.models.PostResponse;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonObject;

import app.forum.data.MediaLibraryRepository;
import app.medialibrary.adapter.MediaLibraryYearAdapter;
import app.medialibrary.listeners.MediaLibraryLoadingObserver;
import app.medialibrary.listeners.MediaLibraryPostsObserver;
import app.medialibrary.listeners.MediaLibraryRefreshListener;
import app.medialibrary.listeners.MediaLibrarySignInObserver;
import app.support.UiHelper;
import app.support.WelcomePreferences;
import app.viewmodel.PostViewModel;
import app.helpers.AppHelpers;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class MediaLibraryFragment extends Fragment {

    public View rootView;
    public Context context;
    public Unbinder unbinder;
    public PostViewModel viewModel;
    public MediaLibraryYearAdapter adapter;
    public Snackbar snackbar;
    public WelcomePreferences session;
    public ProgressDialog progressDialog;
    /**
     * Passed to the adapter when it is created; every change to it is followed by
     * notifyDataSetChanged so the list redraws.
     */
    public List<MediaLibrary> mediaList = new ArrayList<>();
    /**
     * Together with nextId this is the paging cursor sent in each request; both null means the
     * request starts from the beginning.
     */
    public String nextCreatedDate;
    public String nextId;

    @BindView(R.id.parent_get_posts)
    public RelativeLayout parentGetPosts;
    @BindView(R.id.listView)
    public RecyclerView listView;
    @BindView(R.id.tv_no_post)
    public TextView tvNoPost;
    @BindView(R.id.tv_no_post_description)
    public TextView tvNoPostDescription;
    @BindView(R.id.btn_signin)
    public CircularProgressButton btnSignin;
    @BindView(R.id.layout_no_post)
    public RelativeLayout layoutNoPost;
    @BindView(R.id.pull_to_refresh)
    public SwipeRefreshLayout pullToRefresh;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_media_library, container, false);
            // Set only on the first inflation, so a recreated view keeps the context captured the
            // first time.
            context = container.getContext();
        }

        // Binding runs on every call, even when rootView is reused, so the @BindView fields point
        // at this view again.
        unbinder = ButterKnife.bind(this, rootView);

        // Cleared before the new adapter is built so a reused fragment does not show items from an
        // earlier view.
        mediaList.clear();
        session = new WelcomePreferences(context);
        progressDialog = new ProgressDialog(context);
        viewModel = new ViewModelProvider(this).get(PostViewModel.class);
        adapter = new MediaLibraryYearAdapter(mediaList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        listView.setLayoutManager(layoutManager);
        listView.setAdapter(adapter);

        (viewModel.loadingPosts = MediaLibraryRepository.loadingState).observe(getViewLifecycleOwner(), new MediaLibraryLoadingObserver(this));
        (viewModel.refreshState = MediaLibraryRepository.refreshState).observe(getViewLifecycleOwner(), new MediaLibrarySignInObserver(this));
        // Passes true, so the cursor is reset and the request starts again from the beginning.
        loadMedia(true);

        // Pull-to-refresh hands control to a listener that is given this fragment.
        pullToRefresh.setOnRefreshListener(new MediaLibraryRefreshListener(this));

        return rootView;
    }


    /**
     * Builds a request body from the user id and the current cursor, then sends it through
     * fetchPostsV2. With shouldClearOld true the list and cursor are reset first, so created_date
     * and id go out as null.
     */
    public void loadMedia(boolean shouldClearOld) {

        if (shouldClearOld) {
            mediaList.clear();
            adapter.notifyDataSetChanged();
            nextCreatedDate = null;
            nextId = null;
        }

        HashMap<String, Object> body = new HashMap<>();
        body.put("user_id", session.getUserId());
        body.put("created_date", nextCreatedDate);
        body.put("id", nextId);

        if (shouldClearOld) {
            mediaList.clear();
            adapter.notifyDataSetChanged();
        }

        // Only the else branch attaches a new observer. When postsV2Result exists and is observed
        // already, the request is sent without adding one.
        if (viewModel.postsV2Result != null && viewModel.postsV2Result.hasObservers()) {
            viewModel.fetchPostsV2(body);
        } else {
            viewModel.fetchPostsV2(body).observe(getViewLifecycleOwner(), new Observer() {
                @Override
                public void onChanged(Object value) {
                    PostResponse postResponse = (PostResponse) value;
                    if (postResponse != null) {
                        if (postResponse.isStatus()) {

                            JsonObject jsonObject = CustomClasses.toJsonObject(postResponse.getContent());
                            // Expects content shaped as {"data":{"media_list":[...],
                            // "next_token":{...}}}; media_list is read as an array of
                            // MediaLibrary.
                            JsonObject dataObject = jsonObject.get("data").getAsJsonObject();
                            List<MediaLibrary> list = Arrays.asList(AppHelpers.createGson().fromJson(
                                    dataObject.get("media_list"),
                                    MediaLibrary[].class));

                            // Check data before populate
                            if (list.size() > 0) {
                                // A non-empty page replaces the whole list rather than appending
                                // to it.
                                mediaList.clear();
                                mediaList.addAll(list);
                                // The first entry is flagged with setIs_card_opened(true) before
                                // the adapter redraws.
                                mediaList.get(0).setIs_card_opened(true);
                                adapter.notifyDataSetChanged();

                                listView.setVisibility(View.VISIBLE);
                                layoutNoPost.setVisibility(View.GONE);
                            } else {
                                // An empty page shows the empty panel only when nothing is
                                // displayed yet; items already on screen stay.
                                if (mediaList.size() == 0) {
                                    layoutNoPost.setVisibility(View.VISIBLE);
                                    tvNoPost.setText("No data found");
                                    listView.setVisibility(View.GONE);
                                    tvNoPostDescription.setVisibility(View.GONE);
                                }
                            }

                            // Check for token
                            if (dataObject.has("next_token")) {
                                // Example: a next_token of {"created_date":"X","id":"42"} sets
                                // nextCreatedDate to "X" and nextId to "42", and the next
                                // loadMedia(false) sends those values. A response without
                                // next_token clears both fields.
                                JsonObject nextToken = dataObject.get("next_token").getAsJsonObject();
                                nextCreatedDate = nextToken.get("created_date").getAsString();
                                nextId = nextToken.get("id").getAsString();
                            } else {
                                nextCreatedDate = null;
                                nextId = null;
                            }

                        } else {
                            // A response whose status is false shows its message in a short
                            // snackbar; a null response is ignored.
                            snackbar = UiHelper.makeShortSnackbar(parentGetPosts, postResponse.getMessage());
                            snackbar.show();
                        }
                    }
                }
            });
        }
    }

    /**
     * All three ids are routed here, but only btn_signin triggers any work; the other two clicks
     * do nothing.
     */
    @OnClick({R.id.iv_search, R.id.tv_no_post, R.id.btn_signin})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_signin) {
            HashMap<String, Object> body = new HashMap<>();
            body.put("user_id", session.getUserId());

            // Same rule as in loadMedia: the MediaLibraryPostsObserver is attached only when
            // entitiesResult has no observer yet, so repeated clicks send the request without
            // stacking observers.
            if (viewModel.entitiesResult != null && viewModel.entitiesResult.hasObservers()) {
                viewModel.fetchPostEntities(body);
            } else {
                viewModel.fetchPostEntities(body).observe(getViewLifecycleOwner(), new MediaLibraryPostsObserver(this));
            }
        }
    }

    /**
     * Only calls the superclass; all setup happens in onCreateView.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
