/*
 * Shows a group received as JSON in the intent: its name, creation age, member count and a grid of
 * members. When the screen is opened as editable it also shows a bottom bar and an edit action.
 * Otherwise the same action saves the group as new. Delete sends a request through the view
 * model's repository and watches its loading flag and result with observer classes. Edit passes
 * the group back to CreateGroupActivity in edit mode.
 */
package com.app.vedanta.bottom_navigation_user.group;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.aapkaanil.R;
import com.app.vedanta.Utils.CustomClasses;
import com.app.vedanta.models.Group;
import com.app.vedanta.models.User;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;

import app.forum.data.CompanyPostObserver;
import app.forum.data.ForumViewModel;
import app.network.NetworkClient;
import app.network.PostApi;
import app.group.ui.GroupDeleteProgressObserver;
import app.group.ui.GroupDeleteResultObserver;
import app.group.ui.GroupDisplayProgressObserver;
import app.group.ui.GroupDisplaySaveObserver;
import app.groups.ui.AddUserListAdapter;
import app.support.WelcomePreferences;
import app.viewmodel.PostListViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class GroupDisplayActivity extends AppCompatActivity {


    public Context context;

    public PostListViewModel viewModel;
    public Snackbar snackbar;
    public boolean isEditable;
    @BindView(R.id.tv_logout)
    public TextView tvLogout;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_email)
    public TextView tvEmail;
    @BindView(R.id.tv_total_user)
    public TextView tvTotalUser;
    @BindView(R.id.parent_profile)
    public CoordinatorLayout parentProfile;
    @BindView(R.id.grid_view)
    public GridView gridView;
    @BindView(R.id.linear_bottom_layout)
    public LinearLayout linearBottomLayout;

    public Group group;
    public WelcomePreferences session;
    public ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_display);
        ButterKnife.bind(this, getWindow().getDecorView());
        context = GroupDisplayActivity.this;
        Window window = getWindow();
        // XOR toggles the light-status-bar flag: it is cleared if the decor already had it set,
        // and set otherwise.
        window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() ^ View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // FLAG_LAYOUT_NO_LIMITS lets the window extend past the screen's insets, so content can
        // sit under the system bars.
        window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        session = new WelcomePreferences(this);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.uploading_post));
        viewModel = new ViewModelProvider(this).get(PostListViewModel.class);
        Intent intent = getIntent();
        if (intent != null) {
            String group_str = intent.getStringExtra("group");
            isEditable = intent.getBooleanExtra("is_editable", false);
            intent.getBooleanExtra("is_from_post", false);
            // A null or empty extra skips all setup, leaving group null and the views showing
            // their layout defaults.
            if (!TextUtils.isEmpty(group_str)) {
                group = new Gson().fromJson(group_str, Group.class);
                if (group != null) {
                    tvName.setText(group.getGroup_name());
                    // A missing creation date fills the "created by" text with an empty string
                    // instead of a relative time.
                    if (group.getCreated_date() != null) {
                        tvEmail.setText(getString(R.string.created_by, CustomClasses.timeAgo(group.getCreated_date())));
                    } else
                        tvEmail.setText(getString(R.string.created_by, ""));
                    // The member count is turned into a string, e.g. 3 members becomes "3", for
                    // the total-user text.
                    tvTotalUser.setText(getString(R.string.total_user, "" + group.getMembers().size()));
                    AddUserListAdapter addUserListAdapter = new AddUserListAdapter(context, group.getMembers());
                    gridView.setAdapter(addUserListAdapter);
                    // The editable flag shows the bottom bar and labels the action "edit". A
                    // read-only view hides the bar and labels the action "add".
                    if (isEditable) {
                        linearBottomLayout.setVisibility(View.VISIBLE);
                        tvLogout.setText(getString(R.string.edit));
                    } else {
                        linearBottomLayout.setVisibility(View.GONE);
                        tvLogout.setText(getString(R.string.add));
                    }

                }
            }
        }

    }


    /**
     * One handler for three views, told apart by view id. Back closes the screen, delete sends a
     * delete request, and the tv_logout view either edits or saves.
     */
    @OnClick({R.id.iv_back, R.id.tv_logout, R.id.tv_delete_group})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_delete_group: {
                Map<String, Object> requestBody = new HashMap<>();
                // Deletion is keyed only by the group id from the intent.
                requestBody.put("groupId", group.getGroup_id());
                (viewModel.deletedGroups = viewModel.repository.deleteGroupLoading).observe(GroupDisplayActivity.this, new GroupDeleteProgressObserver(this));
                // send the delete request and observe its result
                PostListViewModel model = viewModel;
                ForumViewModel repository = model.repository;
                // The delete loading flag is raised before the request, so
                // GroupDeleteProgressObserver sees the start of the request.
                repository.deleteGroupLoading.setValue(Boolean.TRUE);
                (repository.api = NetworkClient.getClient("https://api.example/prod_mobile_post_entities-v2/").create(PostApi.class))
                        .deleteGroup(requestBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CompanyPostObserver(repository));
                // Cleared before observing so GroupDeleteResultObserver does not receive the
                // outcome of an earlier delete, since LiveData delivers its current value to a new
                // observer.
                repository.deleteGroupResult.setValue(null);
                (model.successDeletedGroups = repository.deleteGroupResult).observe(GroupDisplayActivity.this, new GroupDeleteResultObserver(this));
                break;
            }
            case R.id.tv_logout: {
                // Edit opens CreateGroupActivity with is_editable true and the current group, then
                // finishes this screen. is_from_post is not passed, so it defaults to false there.
                if (isEditable) {
                    Intent intent = new Intent(context, CreateGroupActivity.class);
                    intent.putExtra("is_editable", true);
                    Gson gson = new Gson();
                    intent.putExtra("group", gson.toJson(group));
                    startActivity(intent);
                    finish();
                } else {
                    (viewModel.groupLoading = viewModel.repository.groupLoading).observe(GroupDisplayActivity.this, new GroupDisplayProgressObserver(this));
                    // Collects member ids in the order the group lists them.
                    List<String> userIds = new ArrayList<>();
                    for (int i = 0; i < group.getMembers().size(); i++) {
                        userIds.add(((User) group.getMembers().get(i)).getId());
                    }
                    Map<String, Object> map = new HashMap<>();
                    // No groupId is put in this map, unlike the update request in
                    // CreateGroupActivity; the server gets only the name, the creator and the
                    // members.
                    map.put("name", group.getGroup_name());
                    map.put("createdBy", session.getUserId());
                    map.put("userIds", userIds);
                    // The save observer is attached only while viewModel.categoryPosts is null.
                    // Otherwise the request is sent again without attaching another observer.
                    if (viewModel.categoryPosts == null) {
                        viewModel.fetchBookmarkedPosts(map).observe(GroupDisplayActivity.this, new GroupDisplaySaveObserver(this));
                    } else {
                        viewModel.fetchBookmarkedPosts(map);
                    }
                }
                break;
            }
        }
    }


}
