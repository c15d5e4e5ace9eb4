/*
 * Lets the user name a group and choose its members, either to create a new group or to edit an
 * existing one passed in as JSON. onCreate reads the intent flags and group, asks the activity's
 * PostListViewModel for data keyed by the session email, and attaches observer classes to the
 * result and to the loading flag, plus a debounced search-box subscriber. Tapping the post button
 * validates the name and the selection. In edit mode it then sends an update request at once;
 * otherwise it hands a new Group to GroupDisplayActivity for confirmation. That screen's OK result
 * closes this one.
 */
package com.app.vedanta.bottom_navigation_user.group;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.SearchView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.aapkaanil.R;
import com.app.vedanta.models.Group;
import com.app.vedanta.models.User;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;

import app.forum.data.ForumViewModel;
import app.forum.data.ProfileCoverObserver;
import app.network.NetworkClient;
import app.network.PostApi;
import app.group.ui.CreateGroupProgressObserver;
import app.group.ui.CreateGroupResultObserver;
import app.group.ui.GroupCreateResponseObserver;
import app.group.ui.GroupSearchConsumer;
import app.groups.ui.AddUserAdapter;
import app.groups.ui.SelectedUserAdapter;
import app.common.markers.SelectedUserListener;
import app.common.markers.UserSelectListener;
import app.support.UiHelper;
import app.support.WelcomePreferences;
import app.viewmodel.PostListViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import com.jakewharton.rxbinding2.widget.RxSearchView;

public class CreateGroupActivity extends AppCompatActivity {

    public Context context;
    public List<User> users;
    public PostListViewModel viewModel;
    public Snackbar snackbar;
    public AddUserAdapter addUserAdapter;
    public SelectedUserListener selectedUserListener;
    public SelectedUserAdapter selectedUserAdapter;
    /**
     * Members chosen so far. Validation needs at least two of them, and in edit mode their ids
     * become the userIds of the update request, in list order.
     */
    public List<User> selectedUsers = new ArrayList<>();
    public ProgressDialog progressDialog;
    public Group group;
    public WelcomePreferences session;
    /**
     * isEditable picks both the button label (save or next) and what a tap does (update or
     * forward). isFromPost is passed on to the next screen and decides whether an OK result is
     * handed back to this activity's caller.
     */
    public boolean isEditable, isFromPost;
    @BindView(R.id.btn_post)
    public CircularProgressButton btnPost;
    @BindView(R.id.searchview)
    public SearchView searchview;
    @BindView(R.id.recyclerviewSelectedUser)
    public RecyclerView recyclerviewSelectedUser;
    @BindView(R.id.recyclerviewList)
    public RecyclerView recyclerviewList;
    @BindView(R.id.parent_my_activity)
    public CoordinatorLayout parentMyActivity;
    @BindView(R.id.line)
    public View line;
    @BindView(R.id.et_group_name)
    public EditText etGroupName;
    public UserSelectListener userSelectListener;
    /**
     * Request code for GroupDisplayActivity; onActivityResult compares against it to recognise
     * that screen's result.
     */
    public int REQUESTCODE = 200;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_group_list);
        // Must run before any @BindView field is used, such as btnPost a few lines below; until
        // then those fields are null.
        ButterKnife.bind(this, getWindow().getDecorView());
        context = CreateGroupActivity.this;
        Window window = getWindow();

        // The window has to draw system bar backgrounds and must not be translucent for
        // setStatusBarColor to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(Color.TRANSPARENT);
        // dark status bar icons on the transparent status bar
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);


        // The provider scopes the view model to this activity, so the same instance is returned
        // across configuration changes.
        viewModel = new ViewModelProvider(this).get(PostListViewModel.class);
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(getString(R.string.fetching_data));
        session = new WelcomePreferences(this);
        Intent intent = getIntent();
        if (intent != null) {

            isEditable = intent.getBooleanExtra("is_editable", false);
            isFromPost = intent.getBooleanExtra("is_from_post", false);
            String group_str = intent.getStringExtra("group");
            // When the extra is absent, Gson returns null for a null string and group stays null.
            // Only the edit path below reads group.
            group = new Gson().fromJson(group_str, Group.class);
            if (isEditable) {
                btnPost.setText(getString(R.string.save));
            } else
                btnPost.setText(getString(R.string.next));

        }

        // Request body holding just the signed-in user's email; GroupCreateResponseObserver
        // receives whatever the returned LiveData emits.
        Map<String, Object> map = new HashMap<>();
        map.put("email", session.getUserEmail());
        viewModel.fetchRecentPosts(map).observe(CreateGroupActivity.this, new GroupCreateResponseObserver(this));

        // Loading state from the view model, handed to CreateGroupProgressObserver.
        viewModel.getLoadingPopular().observe(CreateGroupActivity.this, new CreateGroupProgressObserver(this));


        // react to changes of the search query
        RxSearchView.queryTextChanges(searchview).skipInitialValue().debounce(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new GroupSearchConsumer(this));

    }

    @OnClick({R.id.btn_post, R.id.tv_add_user})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_post:


                // The checks run in order and the first failure shows its own snackbar. For
                // example, the name "Team" with one selected member fails the second check and
                // shows the at-least-two message.
                boolean isValid = false;
                if (TextUtils.isEmpty(etGroupName.getText().toString().trim())) {
                    snackbar = UiHelper.makeShortSnackbar(parentMyActivity, getString(R.string.enter_group_name));
                    snackbar.show();
                    isValid = false;

                } else if (selectedUsers.size() <= 1) {
                    snackbar = UiHelper.makeShortSnackbar(parentMyActivity, getString(R.string.at_least_two_user));
                    snackbar.show();
                    isValid = false;
                } else if (etGroupName.getText().toString().trim().matches("^((?!(\\*\\/|\\/\\*|\\-\\-|<|>)).)*$")) {
                    isValid = true;
                } else {
                    snackbar = UiHelper.makeShortSnackbar(parentMyActivity, getString(R.string.password_regex_error));
                    snackbar.show();
                    isValid = false;

                }
                if (isValid) {
                    if (isEditable) {
                        // Update requests carry member ids only, not whole User objects.
                        List<String> userIds = new ArrayList<>();
                        for (int i = 0; i < selectedUsers.size(); i++) {
                            userIds.add(selectedUsers.get(i).getId());
                        }
                        Map<String, Object> map = new HashMap<>();
                        map.put("name", etGroupName.getText().toString().trim());
                        map.put("createdBy", session.getUserId());
                        map.put("userIds", userIds);
                        // Edit mode depends on the group received in the intent; this is the only
                        // place its id is read.
                        map.put("groupId", group.getGroup_id());
                        // send the group update and observe its result
                        PostListViewModel viewModel = this.viewModel;
                        ForumViewModel repository = viewModel.repository;
                        // The repository's group loading flag is raised before the request goes
                        // out.
                        repository.groupLoading.setValue(Boolean.TRUE);
                        (repository.api = NetworkClient.getClient("https://api.example/prod_mobile_post_entities-v2/")
                                .create(PostApi.class)).updateGroup(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ProfileCoverObserver(repository));
                        // Resetting to null before observing means the new observer receives null,
                        // not the result of an earlier update, because LiveData hands its current
                        // value to a newly attached observer.
                        repository.updateGroupResult.setValue(null);
                        (viewModel.updateGroupResult = repository.updateGroupResult).observe(CreateGroupActivity.this, new CreateGroupResultObserver(this));
                    } else {
                        // Built only on the device, with the trimmed name, the selected members
                        // and the current time in milliseconds; the fields left null have no value
                        // yet.
                        Group item = new Group(etGroupName.getText().toString().trim(), null, null, selectedUsers, System.currentTimeMillis(), null, null);
                        Intent intent = new Intent(context, GroupDisplayActivity.class);
                        Gson gson = new Gson();
                        intent.putExtra("group", gson.toJson(item));
                        intent.putExtra("is_editable", false);
                        intent.putExtra("is_from_post", isFromPost);

                        // The result comes back through onActivityResult with REQUESTCODE.
                        startActivityForResult(intent, REQUESTCODE);
                    }
                }

                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code, including a cancel, leaves this screen open so the user can keep
        // editing.
        if (resultCode == Activity.RESULT_OK && (requestCode == REQUESTCODE)) {
            // Only a flow that began from a post gets RESULT_OK back. Otherwise the activity
            // finishes without calling setResult, so the caller sees the default RESULT_CANCELED.
            if (isFromPost) {
                Intent intent1 = new Intent();
                setResult(Activity.RESULT_OK, intent1);
            }
            finish();
        }
    }
}
