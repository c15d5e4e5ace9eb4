/*
 * Shows one forum post, and in preview mode lets its author pick the audience, the publish time
 * and the comment and email switches before sending it. onCreate reads the intent. A serialized
 * post with the static_post flag opens the editable preview. Otherwise it loads the post by id and
 * marks the opening notification as read. In preview mode renderPost restores the saved choices,
 * builds the per-company role lists and registers LiveData observers for users, groups and upload
 * loading. The post button validates the form in onViewClicked. It then either calls submitPost at
 * once or uploads local assets to S3 one after another through uploadAsset, whose completion
 * callback starts the next upload and finally calls submitPost. Public fields such as currentPost,
 * accessType, the selected ids and the progress numbers carry state between these steps, and the
 * activity itself is handed to the listener and observer objects.
 */
package com.app.vedanta.bottom_navigation_user.singlepost;

import android.app.AlertDialog;
import br.com.simplepass.loadingbutton.presentation.State;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.URLUtil;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.Protocol;
import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.internal.StaticCredentialsProvider;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.regions.Region;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.S3ClientOptions;
import com.amazonaws.services.s3.model.CannedAccessControlList;
import com.app.aapkaanil.R;
import com.app.vedanta.Utils.CustomClasses;
import com.app.vedanta.Utils.MyListView;
import com.app.vedanta.bottom_navigation_user.group.CreateGroupActivity;
import com.app.vedanta.models.Asset;
import com.app.vedanta.models.CompanyDetails;
import com.app.vedanta.models.CompanyRoleCreatePost;
import com.app.vedanta.models.Group;
import com.app.vedanta.models.Post;
import com.app.vedanta.models.User;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.network.NetworkClient;
import app.network.PostApi;
import app.forum.data.UserPostObserver;
import app.forum.data.ProfileAvatarObserver;
import app.forum.data.ProfileFeedObserver;
import app.forum.data.ForumViewModel;
import app.support.DateFormatter;
import app.support.UiHelper;
import app.support.WelcomePreferences;
import app.myactivity.adapters.CompanyRoleAdapter;
import app.post.ui.PostActionsDialog;
import app.feed.posts.PostAdapter;
import app.callbacks.PostActionListener;
import app.singlepost.listeners.DatePickerShowListener;
import app.singlepost.listeners.DialogCloseListener;
import app.singlepost.listeners.DialogDismissListener;
import app.singlepost.listeners.EveryoneCheckListener;
import app.singlepost.listeners.GroupCheckListener;
import app.client.core.ui.singlepost.NotificationReadObserver;
import app.singlepost.listeners.PostFetchObserver;
import app.singlepost.listeners.PostSubmitObserver;
import app.singlepost.listeners.PostSubmitResultObserver;
import app.singlepost.listeners.RoleBasedCheckListener;
import app.singlepost.listeners.ScheduleCheckListener;
import app.singlepost.listeners.SelectDateCheckListener;
import app.singlepost.listeners.ShimmerLoadingObserver;
import app.singlepost.listeners.TimePickerShowListener;
import app.singlepost.listeners.UsersCheckListener;
import app.user.postlist.GroupSelectAdapter;
import app.viewmodel.PostListViewModel;
import app.helpers.AppHelpers;

import io.supercharge.shimmerlayout.ShimmerLayout;

import java.io.File;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Views are bound by ButterKnife, and every field is public. The activity instance is passed to
 * the check, dialog and LiveData listener objects created below.
 */
public class SinglePostActivity extends AppCompatActivity {

    public Snackbar snackbar;
    public Context context;

    /**
     * In preview mode this is parsed from the intent. During submission its asset list is replaced
     * several times: first without removed assets, then with only added ones, then with only local
     * files.
     */
    public Post currentPost;
    @BindView(R.id.tv_title)
    public TextView tvTitle;

    @BindView(R.id.rv_right_now)
    public RadioButton rv_right_now;

    @BindView(R.id.rv_select_date)
    public RadioButton rv_select_date;

    @BindView(R.id.switch_comment)
    public SwitchCompat switchComment;

    @BindView(R.id.switch_email)
    public SwitchCompat switchEmail;

    @BindView(R.id.btn_post)
    public CircularProgressButton btnPost;

    @BindView(R.id.layout_date_and_time)
    public LinearLayout layout_date_and_time;

    @BindView(R.id.tv_date)
    public TextView tv_date;

    @BindView(R.id.tv_time)
    public TextView tv_time;

    @BindView(R.id.group_layout)
    public LinearLayout group_layout;

    @BindView(R.id.when_to_post_layout)
    public LinearLayout when_to_post_layout;

    @BindView(R.id.who_can_see_layout)
    public LinearLayout whoCanSeeLayout;

    @BindView(R.id.rv_everyone)
    public RadioButton rvEveryone;

    @BindView(R.id.rv_role_based)
    public RadioButton rvRoleBased;

    @BindView(R.id.roles_layout)
    public LinearLayout roleBasedLayout;

    @BindView(R.id.rv_users)
    public RadioButton rvUsers;

    @BindView(R.id.rv_group)
    public RadioButton rvGroup;

    @BindView(R.id.error)
    public TextView errorListView;

    @BindView(R.id.rv_user_list)
    public MyListView recyclerViewUser;

    @BindView(R.id.roles_list)
    public ListView rolesList;

    @BindView(R.id.company_list)
    public ListView companyList;

    public ArrayAdapter nameAdapter;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerview;

    @BindView(R.id.searchview)
    public SearchView searchview;

    public PostListViewModel viewModel;
    public WelcomePreferences userSession;
    public List<Post> postList = new ArrayList<>();
    public LinearLayoutManager layoutManager;
    public PostActionListener imageLoader;
    public PostAdapter postAdapter;

    /**
     * Radio button id of the chosen audience. renderPost starts it at rv_everyone. onViewClicked
     * switches on it, and any other id makes the form invalid without a message.
     */
    public int selectedAccessId;
    public int selectedCompanyIndex;
    /**
     * Set only in onViewClicked once the audience checks pass. submitPost switches on it, and
     * "Group" is sent as access type "User" together with a group id.
     */
    public String accessType;

    @BindView(R.id.parent_single_post)
    public LinearLayout parentSinglePost;
    /**
     * Read from the static_post extra. It selects the editable preview branch of renderPost
     * instead of the read-only fetch.
     */
    public boolean isStaticPost = false;

    public ProgressDialog previewProgressDialog;
    public ProgressDialog uploadProgressDialog;

    /**
     * Percent from 0 to 100 pushed to the upload dialog.
     */
    public int uploadProgress = 0;
    /**
     * Fraction from 0 to 1 of the bar already earned by finished uploads in a multi-asset chain.
     */
    public float baseProgress = 0;
    /**
     * Fraction earned so far by the asset currently uploading. It is added to baseProgress when
     * the next upload starts.
     */
    public float stepProgress = 0;

    /**
     * Cleared on each post-button tap, and one entry is added per completed S3 upload.
     */
    public List<Asset> uploadedAssets = new ArrayList<>();

    /**
     * Full asset list of an existing post, including entries whose action is "remove". It is kept
     * so submitPost can still send removals after currentPost's list has been filtered.
     */
    public List<Asset> editedAssets = new ArrayList<>();
    /**
     * Filled by uploadAssets with assets whose url is already http or https. They are sent in the
     * request without uploading.
     */
    public List<Asset> existingAssets = new ArrayList<>();
    /**
     * One entry per distinct company name, with the count of selected roles in that company.
     */
    public List<CompanyRoleCreatePost> companyRoleItems = new ArrayList<CompanyRoleCreatePost>();
    public List<CompanyDetails> companies = new ArrayList<>();
    public List<String> companyNames;
    public List<String> companyRoleNames;
    /**
     * Parallel to companyNames: index i holds the role rows, and the role names, of company i.
     */
    public List<List<CompanyDetails>> companiesByCompany = new ArrayList<>();
    public List<List<String>> roleNamesByCompany = new ArrayList<>();
    /**
     * Ids of CompanyDetails rows, one row per company role, chosen as viewers.
     */
    public List<String> selectedRoleIds = new ArrayList<>();
    public List<Integer> roleCounts = new ArrayList<>();
    public List<User> allUsers = new ArrayList<>();
    public List<String> userEmails = new ArrayList<>();
    public List<User> selectedUsers = new ArrayList<>();
    public List<String> selectedUserIds = new ArrayList<>();
    public List<String> viewerCompanyRoles = new ArrayList<>();
    public ArrayAdapter<String> companyAdapter;
    public CompanyRoleAdapter roleAdapter;
    @BindView(R.id.chip_group)
    public ChipGroup chipGroup;

    @BindView(R.id.shimmer_layout)
    public ShimmerLayout shimmerLayout;

    @BindView(R.id.shimmer_layout_main)
    public LinearLayout shimmmerLayoutMain;
    @BindView(R.id.layout_switch)
    public RelativeLayout relativeLayoutSwitch;
    @BindView(R.id.user_layout)
    public LinearLayout userLayout;

    public List<Group> groups = new ArrayList<>();
    /**
     * Request code for CreateGroupActivity. onActivityResult reloads the groups only for this
     * code.
     */
    public int createGroupRequestCode = 200;
    public GroupSelectAdapter groupListAdapter;
    @BindView(R.id.tv_create_group)
    public TextView tvCreateGroup;
    @BindView(R.id.recycler_view_group)
    public RecyclerView recyclerviewgroup;
    /**
     * Group id taken from an existing post, used to preselect it in the adapter. Any later tick or
     * untick clears it.
     */
    public String selectedGroupId = null;
    public Group selectedGroup;
    /**
     * Epoch millis of the scheduled time. It is set only when a chosen date and time lie in the
     * future, and it is sent as publish_date only when not null.
     */
    public Long publishTimestamp;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_post);
        // Must follow setContentView, because the bound views are looked up in the inflated decor
        // view.
        ButterKnife.bind(this, getWindow().getDecorView());
        context = this;
        Window window = getWindow();
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is required for setStatusBarColor to apply. The
        // translucent flag is cleared so the transparent color shows, and the light-status-bar
        // flag switches to dark icons.
        window.addFlags(
                WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(Color.TRANSPARENT);
        View decor = getWindow().getDecorView();
        decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);


        Intent intent = getIntent();
        // Only the comment callback of this dialog is kept. It is handed to PostAdapter as
        // imageLoader.
        PostActionsDialog postActionDialog = new PostActionsDialog(SinglePostActivity.this, false, false,
                false, false, true, parentSinglePost);
        imageLoader = postActionDialog.getCommentCallback();
        // userSession, viewModel and the preview dialog are only created inside this block, and
        // renderPost relies on all three.
        if (intent != null) {

            userSession = new WelcomePreferences(SinglePostActivity.this);
            viewModel = new ViewModelProvider(SinglePostActivity.this).get(PostListViewModel.class);
            String postJson = intent.getStringExtra("post");
            isStaticPost = intent.getBooleanExtra("static_post", false);
            // Created before renderPost, because the preview loading observer and
            // showUploadProgress use it.
            previewProgressDialog = new ProgressDialog(SinglePostActivity.this);
            // Preview needs both the flag and the JSON. renderPost gets the id only to match its
            // signature, since its preview branch does not read postId.
            if (isStaticPost && postJson != null) {
                currentPost = (Post) AppHelpers.fromJson2(postJson, Post.class);
                renderPost(currentPost.getId());
            } else {
                String postId = intent.getStringExtra("post_id");
                String notificationId = intent.getStringExtra("notification_id");
                renderPost(postId);
                NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                // Clears every notification this app has posted, not only the one that opened this
                // screen.
                notificationManager.cancelAll();
                // The read request is sent only when a notification id came with the intent. Its
                // body is the user id plus a one-element id list.
                if (!TextUtils.isEmpty(notificationId)) {
                    List<String> notificationIds = new ArrayList<>();
                    notificationIds.add(notificationId);
                    Map<String, Object> data = new HashMap<>();
                    data.put("user_id", userSession.getUserId());
                    data.put("notification_ids", notificationIds);
                    ForumViewModel repository = viewModel.repository;
                    // The API client is rebuilt on the shared repository before each call in this
                    // file.
                    repository.api = NetworkClient.getClient("https://api.example/prod_mobile_post-v2/").create(PostApi.class);
                    repository.api.markNotificationsRead(data).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new ProfileFeedObserver(repository));
                    // The result arrives later on the main thread, so this reset happens first.
                    // The new observer therefore never receives a value left from an earlier call.
                    repository.notificationsReadResponse.setValue(null);
                    viewModel.notificationsReadResponse = repository.notificationsReadResponse;
                    viewModel.notificationsReadResponse.observe(SinglePostActivity.this, new NotificationReadObserver(SinglePostActivity.this));
                }
            }
        }

    }

    /**
     * Preview mode fills the switches, the schedule and the audience from currentPost and
     * registers its observers. The other mode hides every editing control and asks the server for
     * the post, whose loading and result are handled by ShimmerLoadingObserver and
     * PostFetchObserver.
     */
    public void renderPost(String postId) {
        if (isStaticPost) {
            whoCanSeeLayout.setVisibility(View.VISIBLE);
            shimmmerLayoutMain.setVisibility(View.GONE);
            btnPost.setVisibility(View.VISIBLE);
            tvTitle.setText(getString(R.string.preview));
            // A non-null id means an existing post is being edited. A new post only shows the
            // switch row here.
            if (currentPost.getId() != null) {
                // The integer flag 1 means comments are on; any other value turns the switch off.
                if (currentPost.getIs_comment_enabled() == 1) {
                    switchComment.setChecked(true);
                } else {
                    switchComment.setChecked(false);
                }

                // The schedule section appears only for future posts. The date and time texts use
                // the same two patterns that onViewClicked joins with a space and parses back.
                if (currentPost.is_in_the_future()) {
                    when_to_post_layout.setVisibility(View.VISIBLE);
                    relativeLayoutSwitch.setVisibility(View.VISIBLE);
                    String date = DateFormatter.formatDate(currentPost.getPublish_date(), "EEE, dd/MM/yyyy");
                    String time = DateFormatter.formatDate(currentPost.getPublish_date(), "hh:mm a");
                    tv_date.setText(date);
                    tv_time.setText(time);
                    rv_right_now.setChecked(false);
                    rv_select_date.setChecked(true);
                    layout_date_and_time.setVisibility(View.VISIBLE);
                    if (currentPost.getIs_send_email()) {
                        switchEmail.setChecked(true);

                    } else {
                        switchEmail.setChecked(false);
                    }
                } else {
                    when_to_post_layout.setVisibility(View.GONE);
                    relativeLayoutSwitch.setVisibility(View.GONE);
                }
            } else {
                relativeLayoutSwitch.setVisibility(View.VISIBLE);
            }
            // For an existing post, editedAssets keeps every asset, while currentPost keeps those
            // with no action or an action other than "remove". Example: A (no action), B
            // ("remove"), C ("add") gives editedAssets A, B, C and currentPost A, C.
            if (currentPost.getAssets() != null && currentPost.getAssets().size() > 0 && currentPost.getId() != null) {
                List<Asset> assetList = new ArrayList<>();
                editedAssets.clear();
                editedAssets.addAll(currentPost.getAssets());
                for (int i = 0; i < currentPost.getAssets().size(); i++) {
                    if (currentPost.getAssets().get(i).getAction() == null ||
                            (currentPost.getAssets().get(i).getAction() != null) &&
                                    !currentPost.getAssets().get(i).getAction().equals("remove")) {
                        assetList.add(currentPost.getAssets().get(i));
                    }
                }
                currentPost.setAssets(assetList);
            }
            // Shows currentPost in the list, with the shimmer flag set to true.
            setupPostList(true);

            // setup bottom layout
            Map<String, Object> dat = new HashMap<>();
            dat.put("email", userSession.getUserEmail());
            // A cancellable dialog is shown while the request loads and dismissed when it ends.
            viewModel.getLoadingPopular().observe(SinglePostActivity.this, loading -> {
                if (loading) {
                    previewProgressDialog.setMessage(getString(R.string.please_wait_for_seeting_preview));
                    previewProgressDialog.setCancelable(true);
                    previewProgressDialog.show();
                } else {
                    if (previewProgressDialog != null) {
                        previewProgressDialog.dismiss();
                    }
                }
            });
            viewModel.fetchRecentPosts(dat).observe(this, response -> {
                if (response != null) {
                    if (response.isStatus()) {
                        JsonObject jo = CustomClasses.toJsonObject(response.getContent());
                        Gson gson = AppHelpers.createGson();
                        List<User> trendingGroups = new ArrayList<>(Arrays.asList(gson.fromJson(jo.get("user"), User[].class)));
                        // Replaces the whole user list, and userEmails is rebuilt in the same
                        // order.
                        allUsers = trendingGroups;
                        userEmails.clear();
                        for (int i = 0; i < allUsers.size(); i++) {
                            userEmails.add(allUsers.get(i).getEmail());
                        }

                        if (currentPost.getaccess_type() != null) {
                            // A user audience is restored only when no group id is set. Each
                            // stored viewer id is matched against allUsers, so an id listed twice
                            // adds that user twice.
                            if (currentPost.getaccess_type().equals("User") && currentPost.getGroup_id()==null) {
                                rvUsers.setChecked(true);
                                if (currentPost.getViewers_user() != null && currentPost.getViewers_user().size() > 0) {
                                    for (int i = 0; i < currentPost.getViewers_user().size(); i++) {
                                        for (int j = 0; j < allUsers.size(); j++) {
                                            if (allUsers.get(j).getId().equals(currentPost.getViewers_user().get(i))) {
                                                selectedUsers.add(allUsers.get(j));
                                            }
                                        }
                                    }
                                    showSelectedUserChips();
                                }
                            }
                        }
                        // A non-empty group id selects the group audience. The id is then passed
                        // to the adapter so the group shows as ticked.
                        if (!TextUtils.isEmpty(currentPost.getGroup_id())){
                            rvGroup.setChecked(true);
                            selectedGroupId = currentPost.getGroup_id();
                            setupGroupList();
                        }
                        // Runs after the audience is restored, so the list keeps every other
                        // user's email. Only the first matching entry is removed.
                        userEmails.remove(userSession.getUserEmail());
                    } else {
                        snackbar = UiHelper.makeShortSnackbar(parentSinglePost, response.getMessage());
                        snackbar.show();
                    }
                }
            });

            Map<String, Object> dat1 = new HashMap<>();
            dat1.put("userId", userSession.getUserId());
            // Keyed by user id, the reply's "data" array is parsed as groups. The list is refilled
            // in place, and the adapter is notified if setupGroupList has already created it.
            viewModel.fetchTrendingPosts(dat1).observe(SinglePostActivity.this, response -> {
                if (response != null) {
                    if (response.isStatus()) {
                        String responseData = "" + response.getContent();
                        String content = "" + response.getContent();
                        JsonObject jo = CustomClasses.toJsonObject(response.getContent());
                        Gson gson = AppHelpers.createGson();
                        List<Group> trendingGroups = Arrays.asList(gson.fromJson(jo.get("data"), Group[].class));
                        groups.clear();
                        groups.addAll(trendingGroups);
                        if (groupListAdapter != null) {
                            groupListAdapter.notifyDataSetChanged();
                        }
                    }
                }
            });

            // Shares the repository's create-post loading flag. True shows the upload progress,
            // and false reverts the button and closes the dialog.
            viewModel.createPostLoading = viewModel.repository.createPostLoading;
            viewModel.createPostLoading.observe(this, isLoading -> {
                if (isLoading) {
                    showUploadProgress();
                } else {
                    hideUploadProgress();
                }
            });


            companyNames = new ArrayList<>();
            companyRoleNames = new ArrayList<>();
            // The session holds a JSON array with one row per company role. Distinct company names
            // are collected in first-seen order, each with a role item counting zero.
            if (!TextUtils.isEmpty(userSession.getCompanies())) {
                Gson gson = AppHelpers.createGson();
                companies = new ArrayList<>(Arrays.asList(gson.fromJson(userSession.getCompanies(), CompanyDetails[].class)));

                companiesByCompany.clear();
                roleNamesByCompany.clear();

                for (int i = 0; i < companies.size(); i++) {
                    CompanyDetails c = companies.get(i);
                    if (!companyNames.contains(c.getCompany_name())) {
                        companyNames.add(c.getCompany_name());
                        companyRoleItems.add(new CompanyRoleCreatePost(c.getCompany_name(), 0));
                    }
                }

                // Groups the rows by company name. The check on the last j adds each company's
                // lists once, after the full scan. Example: (A,r1), (B,r2), (A,r3) gives
                // companyNames A, B and companiesByCompany [r1, r3], [r2].
                for (int i = 0; i < companyNames.size(); i++) {
                    List<CompanyDetails> companies1 = new ArrayList<>();
                    List<String> companyNames1 = new ArrayList<>();
                    roleCounts.add(i, 0);

                    for (int j = 0; j < companies.size(); j++) {
                        CompanyDetails c = companies.get(j);
                        String s = companyNames.get(i);
                        if (companyNames.get(i).equals(c.getCompany_name())) {
                            companies1.add(c);
                            companyNames1.add(c.getRole_name());
                        }

                        if ((j + 1) == companies.size()) {
                            companiesByCompany.add(companies1);
                            roleNamesByCompany.add(companyNames1);
                        }
                    }
                }

                String s3 = "" + companyNames;
                String s4 = "" + companiesByCompany;

            }
            // The listeners are attached before the setChecked calls below, so restoring a saved
            // audience runs the same handlers as a user tap.
            rv_select_date.setOnCheckedChangeListener(new ScheduleCheckListener(SinglePostActivity.this));
            rv_right_now.setOnCheckedChangeListener(new SelectDateCheckListener(SinglePostActivity.this));
            rvEveryone.setOnCheckedChangeListener(new EveryoneCheckListener(SinglePostActivity.this));
            rvRoleBased.setOnCheckedChangeListener(new RoleBasedCheckListener(SinglePostActivity.this));
            rvUsers.setOnCheckedChangeListener(new UsersCheckListener(SinglePostActivity.this));
            rvGroup.setOnCheckedChangeListener(new GroupCheckListener(SinglePostActivity.this));
            // Everyone is the default audience until a listener or the restore below changes it.
            selectedAccessId = R.id.rv_everyone;
            if (currentPost.getaccess_type() != null) {
                switch (currentPost.getaccess_type()) {
                    case "Everyone":
                        rvEveryone.setChecked(true);
                        break;

                    // Company_Role restore: the stored role ids are copied, then counted per
                    // company name. Example: viewers r1 and r3 with the table above gives A:2, so
                    // item A gets count 2 and B stays at 0.
                    case "Company_Role":
                        rvRoleBased.setChecked(true);
                        if (currentPost.getViewers_company_role() != null && currentPost.getViewers_company_role().size() > 0) {
                            selectedRoleIds.clear();
                            for (int i = 0; i < currentPost.getViewers_company_role().size(); i++) {
                                selectedRoleIds.add(currentPost.getViewers_company_role().get(i));
                            }
                            Map<String, Integer> roleCountMap = new HashMap();
                            for (int k = 0; k < currentPost.getViewers_company_role().size(); k++) {
                                for (int j = 0; j < companies.size(); j++) {
                                    if (currentPost.getViewers_company_role().get(k).equals(companies.get(j).getId())) {
                                        if (roleCountMap.get(companies.get(j).getCompany_name()) != null) {
                                            int count = roleCountMap.get(companies.get(j).getCompany_name());
                                            roleCountMap.put(companies.get(j).getCompany_name(), count + 1);
                                        } else {
                                            roleCountMap.put(companies.get(j).getCompany_name(), 1);
                                        }
                                    }
                                }
                                String s = roleCountMap.toString();
                            }

                            Set set = roleCountMap.entrySet();
                            Iterator iterator = set.iterator();
                            while (iterator.hasNext()) {
                                Map.Entry me = (Map.Entry) iterator.next();
                                for (int i = 0; i < companyRoleItems.size(); i++) {
                                    if (companyRoleItems.get(i).getName().equals(me.getKey())) {
                                        companyRoleItems.get(i).setCount((Integer) me.getValue());
                                    }
                                }
                            }

                            roleAdapter.notifyDataSetChanged();
                            // Ticks the matching rows of the first company's role list.
                            checkRoles(0);
                        }
                        break;
                }
            }
        } else {
            // Read-only mode: the editing controls are hidden, and the post is requested by its id
            // and the session user id.
            when_to_post_layout.setVisibility(View.GONE);
            whoCanSeeLayout.setVisibility(View.GONE);
            btnPost.setVisibility(View.GONE);
            tvTitle.setText(getString(R.string.post));
            Map<String, Object> map = new HashMap<>();
            map.put("post_id", postId);

            map.put("user_id", userSession.getUserId());
            String a = map.toString();
            viewModel.shimmerLoading = viewModel.repository.loadingPopular;
            viewModel.shimmerLoading.observe(SinglePostActivity.this, new ShimmerLoadingObserver(SinglePostActivity.this));
            viewModel.fetchPopularPosts(map).observe(SinglePostActivity.this, new PostFetchObserver(SinglePostActivity.this));

        }
    }

    /**
     * Each call appends currentPost to postList and creates a new adapter, so a second call would
     * list the post twice.
     */
    public void setupPostList(boolean shimmerVisibilityCheck) {
        postList.add(currentPost);
        layoutManager = new LinearLayoutManager(context);
        recyclerview.setLayoutManager(layoutManager);
        postAdapter = new PostAdapter(context, imageLoader, postList, true, shimmerVisibilityCheck);
        recyclerview.setAdapter(postAdapter);
        postAdapter.notifyDataSetChanged();
    }

    public void showUploadProgress() {
        // Acts only while the button is idle. Repeated calls from the loading observer,
        // onViewClicked and submitPost therefore neither restart the animation nor stack dialogs.
        if (btnPost.getState().equals(State.IDLE)) {
            btnPost.startAnimation();
            UiHelper.hideKeyboard(SinglePostActivity.this);

            uploadProgressDialog = new ProgressDialog(this);
            uploadProgressDialog.setIndeterminate(false);
            uploadProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            uploadProgressDialog.setCancelable(true);
            uploadProgressDialog.setMax(100);
            // A null format hides the "current/max" text, so only the bar and the percent are
            // shown.
            uploadProgressDialog.setProgressNumberFormat(null);
            uploadProgressDialog.setMessage(getString(R.string.uploading_post));

            // While the preview dialog is up, the upload dialog is created but not shown.
            // setUploadProgress still updates it.
            if (!previewProgressDialog.isShowing()) {
                uploadProgressDialog.show();
            }
        }
    }

    /**
     * Reverts the button while it is morphing or spinning, restores its drawable and closes the
     * upload dialog.
     */
    public void hideUploadProgress() {
        if (btnPost != null && btnPost.getState().equals(State.MORPHING)
                || btnPost.getState().equals(State.PROGRESS)) {
            btnPost.revertAnimation();
            btnPost.setBackground(context.getDrawable(R.drawable.ic_login_button));
            uploadProgressDialog.dismiss();
        }
    }

    /**
     * Uploads one local file to S3. position -1 with assetSize 0 is the single-file mode.
     * Otherwise position indexes a chain of assetSize files, and each completion starts the next
     * file.
     */
    public final void uploadAsset(String assetFilePath, int assetSize, String assetType, int position) {
        Regions clientRegion = Regions.US_EAST_1;

        // Keys are made unique per user and per millisecond. Example: user u1 and a path ending
        // ".mp4" gives "postAssets/u1_<millis>.mp4".
        String randomString = userSession.getUserId() + "_" + System.currentTimeMillis();

        try {
            File file = new File(assetFilePath);
            // The extension is taken from the last dot, dot included. A path without a dot throws
            // here, and the catch below shows the error as a toast.
            String fileName = assetFilePath.substring(assetFilePath.lastIndexOf("."));
            String s3Path = "postAssets/" + randomString + fileName;
            ClientConfiguration clientConfiguration = new ClientConfiguration();
            // Up to three retries, and connect and socket timeouts of 501000 ms, about 8.4
            // minutes, over HTTPS.
            clientConfiguration.setMaxErrorRetry(3);
            clientConfiguration.setConnectionTimeout(501000);
            clientConfiguration.setSocketTimeout(501000);
            clientConfiguration.setProtocol(Protocol.HTTPS);

            // The access key and the secret are two Base64 strings from CustomClasses, decoded
            // here into the static credentials.
            AmazonS3Client s3Client = new AmazonS3Client(new StaticCredentialsProvider(
                    new BasicAWSCredentials(new String(Base64.decode(CustomClasses.getNativeKey1(), Base64.DEFAULT)), new String(Base64.decode(CustomClasses.getNativeKey2(), Base64.DEFAULT)))), clientConfiguration);

            s3Client.setRegion(Region.getRegion(clientRegion));
            // The endpoint follows the one backend setting; buckets go in the path, as the stand-in
            // server takes them.
            s3Client.setEndpoint(NetworkClient.toBackend("https://s3.amazonaws.com"));
            s3Client.setS3ClientOptions(S3ClientOptions.builder().setPathStyleAccess(true).build());

            // The transfer service needs the application context. PublicRead makes the uploaded
            // object readable without signed requests.
            TransferUtility transferUtility = TransferUtility.builder()
                    .s3Client(s3Client)
                    .context(getApplicationContext())
                    .build();
            TransferObserver transferObserver = transferUtility.upload("example-prod", s3Path, file, CannedAccessControlList.PublicRead);

            transferObserver.setTransferListener(new TransferListener() {
                @Override
                public void onError(int id, Exception ex) {
                    // The counters are reset and the progress is closed. No further upload or
                    // submit follows.
                    String s = ex.getLocalizedMessage();
                    uploadProgress = 0;
                    baseProgress = 0;
                    hideUploadProgress();
                    snackbar = UiHelper.makeShortSnackbar(parentSinglePost, getString(R.string.something_went_wrong));
                    snackbar.show();
                }

                @Override
                public void onStateChanged(int id, TransferState state) {
                    String a = "" + state;
                    if (state == TransferState.COMPLETED) {
                        // The URL is the client's address of the same bucket and key as the upload
                        // above. It replaces the local path on the asset, so the submitted payload
                        // carries the remote address.
                        String url = s3Client.getResourceUrl("example-prod", s3Path);
                        // Recorded for this attempt. The list is cleared again on the next
                        // post-button tap.
                        uploadedAssets.add(new Asset(url, assetType));
                        // Chain mode: the finished slot gets its remote url, then the next asset
                        // is started. Its stepProgress is folded into baseProgress. After the last
                        // asset, the post is submitted.
                        if (assetSize > 0) {
                            currentPost.getAssets().get(position).setUrl(url);
                            if (position + 1 < assetSize) {
                                // The size passed on is currentPost's asset count, which
                                // uploadAssets set to the local files, so it matches assetSize.
                                uploadAsset(currentPost.getAssets().get(position + 1).getUrl(), currentPost.getAssets().size(), currentPost.getAssets().get(position + 1).getType(), position + 1);
                                baseProgress += stepProgress;
                            } else if (position + 1 == assetSize) {
                                submitPost(false);
                            }
                        }
                        // Single-file mode: the only asset gets the url, and the post is sent.
                        if (position == -1) {
                            currentPost.getAssets().get(0).setUrl(url);
                            submitPost(false);
                        }
                    } else if (state == TransferState.FAILED) {
                        snackbar = UiHelper.makeShortSnackbar(parentSinglePost, getString(R.string.something_went_wrong));
                        snackbar.show();
                    }
                }

                @Override
                public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
                    // uploads fill up to 80% of the progress bar
                    if (assetSize > 0) {

                        // Each asset gets an equal share of 0.8. Example: two assets give a share
                        // of 0.4. Halfway through the second, with baseProgress 0.4, the bar reads
                        // (0.4 + 0.2) × 100 = 60.
                        float assetStep = (float) 80 / (assetSize * 100);
                        stepProgress = (bytesCurrent * assetStep) / bytesTotal;
                        uploadProgress = (int) ((baseProgress + stepProgress) * 100);
                        setUploadProgress(SinglePostActivity.this, uploadProgress);
                    } else {
                        // A single file maps its byte fraction onto 0 to 0.8. Example: 3 of 4 MB
                        // gives 60 percent.
                        stepProgress = (bytesCurrent * 0.8f) / bytesTotal;
                        uploadProgress = (int) ((baseProgress + stepProgress) * 100);
                        setUploadProgress(SinglePostActivity.this, uploadProgress);
                    }
                }
            });
        } catch (Exception e) {
            Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Handles the post, back, date and time taps. The post button validates the audience, then the
     * schedule, then submits according to the post type.
     */
    @OnClick({R.id.btn_post, R.id.iv_back, R.id.tv_selected_date, R.id.tv_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_post:
                boolean isFormValid = true;

                uploadedAssets.clear();
                // isFormValid starts true. Each audience case turns the current selection into the
                // id lists that submitPost sends, or shows a message and blocks the submit.
                switch (selectedAccessId) {
                    case R.id.rv_everyone:
                        if (isFormValid) {
                            accessType = "Everyone";
                        }
                        break;
                    case R.id.rv_role_based:
                        if (selectedRoleIds != null && selectedRoleIds.size() > 0) {
                            if (isFormValid) {
                                viewerCompanyRoles.clear();
                                for (int i = 0; i < selectedRoleIds.size(); i++) {
                                    // Role ids are copied as strings into the list sent as
                                    // viewers_company_role.
                                    viewerCompanyRoles.add("" + selectedRoleIds.get(i));
                                }
                                accessType = "Company_Role";
                            }
                        } else {
                            isFormValid = false;
                            snackbar = UiHelper.makeShortSnackbar(parentSinglePost, getString(R.string.select_role));
                            snackbar.show();
                        }
                        break;
                    case R.id.rv_users:
                        selectedUserIds.clear();
                        if (selectedUsers != null && selectedUsers.size() > 0) {
                            if (isFormValid) {
                                for (int i = 0; i < selectedUsers.size(); i++) {
                                    selectedUserIds.add(selectedUsers.get(i).getId());
                                }
                                accessType = "User";
                            }
                        } else {
                            isFormValid = false;
                            snackbar = UiHelper.makeShortSnackbar(parentSinglePost, getString(R.string.select_user));
                            snackbar.show();
                        }
                        break;
                    case R.id.rv_group:
                        selectedUserIds.clear();
                        // A group audience is expanded to its member ids, so a group without
                        // members is rejected.
                        if (selectedGroup!=null && selectedGroup.getMembers()!= null && selectedGroup.getMembers().size()>0){
                            if (isFormValid) {
                                for (int i = 0; i < selectedGroup.getMembers().size(); i++) {
                                    selectedUserIds.add(selectedGroup.getMembers().get(i).getId());
                                }
                                accessType = "Group";
                            }
                        }else {
                            isFormValid = false;
                            snackbar = UiHelper.makeShortSnackbar(parentSinglePost, getString(R.string.select_group_error));
                            snackbar.show();
                        }
                        break;
                    default:
                        isFormValid = false;
                        break;
                }

                if (isFormValid) {
                    String publishDate = tv_date.getText().toString();
                    String publishTime = tv_time.getText().toString();
                    // The date and time are checked only when "select date" is chosen. Otherwise
                    // publishTimestamp is left as it was.
                    if (rv_select_date.isChecked()) {
                        if (TextUtils.isEmpty(publishDate)) {
                            isFormValid = false;
                            snackbar = UiHelper.makeShortSnackbar(parentSinglePost, getString(R.string.select_date));
                            snackbar.show();
                        } else if (TextUtils.isEmpty(publishTime)) {
                            isFormValid = false;
                            snackbar = UiHelper.makeShortSnackbar(parentSinglePost, getString(R.string.select_time));
                            snackbar.show();
                        } else {
                            // Parses the date and time texts joined by a space, in the default
                            // locale. The pattern mirrors the two display patterns in renderPost.
                            // The result must be strictly later than now.
                            DateFormat df = new SimpleDateFormat("EEE, dd/MM/yyyy hh:mm aa");
                            Calendar calendar = Calendar.getInstance();
                            try {
                                calendar.setTime(df.parse(String.format("%s %s", publishDate, publishTime)));
                                if (calendar.getTimeInMillis() > System.currentTimeMillis()) {
                                    isFormValid = true;
                                    publishTimestamp = calendar.getTimeInMillis();
                                } else {
                                    publishTimestamp = null;
                                    isFormValid = false;
                                    snackbar = UiHelper.makeShortSnackbar(parentSinglePost, getString(R.string.select_time_date_validation));
                                    snackbar.show();
                                }

                            } catch (ParseException e) {
                                publishTimestamp = null;
                                isFormValid = false;
                                snackbar = UiHelper.makeShortSnackbar(parentSinglePost, getString(R.string.something_went_wrong));
                                snackbar.show();
                                e.printStackTrace();
                            }
                        }

                    }
                }

                if (isFormValid) {
                    if (currentPost.getId() != null) {

                        // When editing, only assets with action "add" stay on currentPost.
                        // Removals are still taken from editedAssets in submitPost. Continuing the
                        // earlier example, currentPost becomes C.
                        if (editedAssets != null && editedAssets.size() > 0) {
                            List<Asset> assetList = new ArrayList<>();
                            for (int i = 0; i < editedAssets.size(); i++) {
                                Asset asset = editedAssets.get(i);
                                if (asset.getAction() != null && asset.getAction().equals("add")) {
                                    assetList.add(asset);
                                }
                            }
                            currentPost.setAssets(assetList);
                        }

                        // Text posts are sent at once. Media types reset the progress base, show
                        // the progress, and upload if any asset remains. A post_type not listed
                        // does nothing.
                        switch (currentPost.getPost_type()) {
                            case "text": {
                                submitPost(true);
                            }
                            break;
                            case "image":
                            case "video":
                            case "multiple_images":
                            case "audio":
                            case "youtube_url":
                                baseProgress = 0;
                                showUploadProgress();
                                if (currentPost.getAssets().size() > 0) {
                                    uploadAssets();
                                } else {
                                    submitPost(true);
                                }
                                break;
                        }
                    } else {
                        switch (currentPost.getPost_type()) {
                            case "text": {
                                submitPost(true);
                            }
                            break;
                            case "image":
                            case "video":
                            case "multiple_images":
                            case "audio":
                            case "youtube_url":
                                baseProgress = 0;
                                showUploadProgress();
                                if (currentPost.getAssets().size() > 0) {
                                    uploadAssets();
                                } else {
                                    submitPost(true);
                                }
                                break;
                        }
                    }
                }
                break;

            case R.id.iv_back:
                UiHelper.hideKeyboard(SinglePostActivity.this);
                finish();
                break;

            case R.id.tv_selected_date:
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
                View view2 = getLayoutInflater().inflate(R.layout.date_picker_dialog, null);
                DatePicker datePicker = view2.findViewById(R.id.datePicker);
                // One second before now keeps today selectable. The positive button gets no
                // listener here; DatePickerShowListener receives the dialog and the picker once
                // the dialog is shown.
                datePicker.setMinDate(System.currentTimeMillis() - 1000);
                alertDialog.setPositiveButton("Okay", null);
                alertDialog.setNegativeButton("Cancel", new DialogCloseListener(SinglePostActivity.this));
                alertDialog.setView(view2);
                AlertDialog alertDialog1 = alertDialog.create();
                alertDialog1.setOnShowListener(new DatePickerShowListener(SinglePostActivity.this, alertDialog1, datePicker));
                alertDialog1.show();
                break;

            case R.id.tv_time:
                alertDialog = new AlertDialog.Builder(context);
                view2 = getLayoutInflater().inflate(R.layout.time_picker_dialog, null);
                TimePicker timePicker = view2.findViewById(R.id.timePicker);
                timePicker.setIs24HourView(false);

                // Prefills the picker from the current time text, in English. Example: "03:30 PM"
                // gives hour 15, minute 30. Text that does not parse leaves the picker at its
                // default.
                SimpleDateFormat f24Hours = new SimpleDateFormat("hh:mm aa", Locale.ENGLISH);
                if (!TextUtils.isEmpty(tv_time.getText().toString())) {
                    try {
                        Date date = f24Hours.parse(tv_time.getText().toString());
                        timePicker.setMinute(date.getMinutes());
                        timePicker.setHour(date.getHours());
                    } catch (Exception e) {
                        String s = e.toString();
                    }
                }

                alertDialog.setPositiveButton("Okay", null);
                alertDialog.setNegativeButton("Cancel", new DialogDismissListener(SinglePostActivity.this));
                alertDialog.setView(view2);
                alertDialog1 = alertDialog.create();
                alertDialog1.setOnShowListener(new TimePickerShowListener(SinglePostActivity.this, alertDialog1, timePicker));
                alertDialog1.show();

                break;
        }
    }

    /**
     * Sorts currentPost's assets. Empty urls are dropped, http or https urls go to existingAssets,
     * and the rest are local paths to upload. One local file uses the single mode, several start a
     * chain at 0, and none submits at once.
     */
    public final void uploadAssets() {
        existingAssets.clear();
        List<Asset> assetList = new ArrayList<>();
        for (int i = 0; i < currentPost.getAssets().size(); i++) {
            if (!TextUtils.isEmpty(currentPost.getAssets().get(i).getUrl())) {
                if (URLUtil.isHttpsUrl(currentPost.getAssets().get(i).getUrl()) ||
                        URLUtil.isHttpUrl(currentPost.getAssets().get(i).getUrl())) {
                    existingAssets.add(currentPost.getAssets().get(i));
                } else {
                    assetList.add(currentPost.getAssets().get(i));
                }
            }
        }
        if (assetList.size() == 1) {
            currentPost.setAssets(assetList);
            uploadAsset(assetList.get(0).getUrl(), 0, assetList.get(0).getType(), -1);

        } else if (assetList.size() > 1) {
            currentPost.setAssets(assetList);
            uploadAsset(assetList.get(0).getUrl(), assetList.size(), assetList.get(0).getType(), 0);
        } else {
            currentPost.setAssets(assetList);
            submitPost(true);
        }
    }

    /**
     * uploadfile is true when no upload led here. It shows the progress and jumps it to 70. After
     * an upload chain, false leaves the bar where the uploads put it.
     */
    public void submitPost(boolean uploadfile) {
        String val = currentPost.getId();

        if (uploadfile) {
            showUploadProgress();
            uploadProgress = 70;
            if (uploadProgressDialog != null) {
                uploadProgressDialog.setProgress(uploadProgress);
            }
        }
        Map<String, Object> data = new HashMap<>();
        List<Map<String, Object>> changeFile = new ArrayList<>();
        // Edit payload: assets_operation lists the added assets, the removals from editedAssets
        // and the remote assets, each in edit form. The key is always sent, even as an empty list.
        if (currentPost.getId() != null) {
            data.put("post_id", currentPost.getId());
            if (currentPost.getAssets().size() > 0 ||
                    editedAssets.size() > 0) {
                for (int i = 0; i < currentPost.getAssets().size(); i++) {
                    changeFile.add(currentPost.getAssets().get(i).getAssetsforEditPost());
                }
                for (int i = 0; i < editedAssets.size(); i++) {
                    Asset asset = editedAssets.get(i);
                    if (asset.getAction() != null && asset.getAction().equals("remove")) {
                        changeFile.add(asset.getAssetsforEditPost());
                    }
                }

                for (int i = 0; i < existingAssets.size(); i++) {
                    changeFile.add(existingAssets.get(i).getAssetsforEditPost());
                }
                String a = "" + changeFile;
            }

            data.put("assets_operation", changeFile);
            // Editing sends the email choice only for a future post. Creating always sends it.
            if (currentPost.is_in_the_future()) {
                data.put("isSendEmail", switchEmail.isChecked());
            }
        } else {
            // Create payload: the uploaded assets and the remote ones, in create form, under
            // "assets".
            if (currentPost.getAssets().size() > 0) {
                for (int i = 0; i < currentPost.getAssets().size(); i++) {
                    changeFile.add(currentPost.getAssets().get(i).getAssetsForCreatePost());
                }
                String a = "" + changeFile;
            }
            for (int i = 0; i < existingAssets.size(); i++) {
                changeFile.add(existingAssets.get(i).getAssetsForCreatePost());
            }
            data.put("assets", changeFile);
            data.put("isSendEmail", switchEmail.isChecked());
        }

        if (publishTimestamp!=null){
            data.put("publish_date", publishTimestamp);
        }

        data.put("isCommentEnable", switchComment.isChecked());
        // The author's id is taken from the post, not from the session.
        data.put("user_id", currentPost.getAuthor().getId());


        data.put("post_type", currentPost.getPost_type());
        data.put("description", CustomClasses.escapeUnicode(currentPost.getDescription()));
        data.put("hashtags", currentPost.getHashtags());
        // The access type decides which viewer list goes in. A group is sent as a user audience
        // with its member ids, plus the group's id.
        switch (accessType) {
            case "Everyone":
                data.put("access_type", accessType);
                break;
            case "User":
                data.put("access_type", accessType);
                data.put("viewers_user", selectedUserIds);
                break;
            case "Company_Role":
                data.put("access_type", accessType);
                data.put("viewers_company_role", viewerCompanyRoles);
                break;
            case "Group":
                data.put("access_type", "User");
                data.put("viewers_user", selectedUserIds);
                data.put("group_id", selectedGroup.getGroup_id());
                break;
        }

        // The post id chooses between the edit and create requests, each with its own loading
        // flag, response LiveData and observer. As in onCreate, the response is reset before it is
        // observed.
        if (currentPost.getId() != null) {
            String s = data.toString();
            ForumViewModel repository = viewModel.repository;
            repository.editPostLoading.setValue(Boolean.TRUE);
            repository.api = NetworkClient.getClient("https://api.example/prod_mobile_post-v2/").create(PostApi.class);
            repository.api.editPost(data).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ProfileAvatarObserver(repository));
            repository.editPostResponse.setValue(null);
            viewModel.editPostResponse = repository.editPostResponse;
            viewModel.editPostResponse.observe(SinglePostActivity.this, new PostSubmitObserver(SinglePostActivity.this));
        } else {
            ForumViewModel repository = viewModel.repository;
            repository.createPostLoading.setValue(Boolean.TRUE);
            repository.api = NetworkClient.getClient("https://api.example/prod_mobile_post-v2/").create(PostApi.class);
            repository.api.createPost(data).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new UserPostObserver(repository));
            repository.createPostResponse.setValue(null);
            viewModel.createPostResponse = repository.createPostResponse;
            viewModel.createPostResponse.observe(SinglePostActivity.this, new PostSubmitResultObserver(SinglePostActivity.this));
        }
    }

    /**
     * Does nothing until showUploadProgress has created the dialog.
     */
    public static void setUploadProgress(SinglePostActivity activity, int val) {
        if (activity.uploadProgressDialog != null)
            activity.uploadProgressDialog.setProgress(val);
    }

    /**
     * Row 0 of rolesList acts as a select-all row, and rows 1 to n map to the company's roles 0 to
     * n−1. Example: three roles with r1 and r3 selected ticks rows 1 and 3. Two is not three, so
     * row 0 stays clear. It only ticks rows and never clears them.
     */
    public void checkRoles(int position) {
        for (int i = 0; i < rolesList.getCount() - 1; i++) {
            String roleId = companiesByCompany.get(position).get(i).getId();
            if (selectedRoleIds.contains(roleId)) {
                rolesList.setItemChecked(i + 1, true);
            }
        }
        if (rolesList.getCheckedItemCount() == rolesList.getCount() - 1) {
            rolesList.setItemChecked(0, true);
        }
    }

    public void setupGroupList() {
        // The group editor opens for a new group from the post screen, and onActivityResult
        // reloads the list when it returns.
        tvCreateGroup.setOnClickListener(v -> {
            Intent intent = new Intent(context, CreateGroupActivity.class);
            intent.putExtra("is_editable", false);
            intent.putExtra("is_from_post", true);
            startActivityForResult(intent, createGroupRequestCode);
        });

        GroupSelectionHandler groupOnCheckedChangeListener = new GroupSelectionHandler() {

            @Override
            public void onGroupSelected(Group group, boolean checked) {
                // Any tick or untick drops the preselection that came from an existing post.
                // selectedGroup then follows the last change.
                selectedGroupId = null;
                if (checked) {
                    selectedGroup = group;

                } else {
                    selectedGroup = null;
                }
            }
        };
        groupListAdapter = new GroupSelectAdapter(groups, groupOnCheckedChangeListener, selectedGroupId);
        recyclerviewgroup.setAdapter(groupListAdapter);
    }

    public final void showSelectedUserChips() {
        // Rebuilds every chip from selectedUsers.
        chipGroup.removeAllViews();
        for (int i = 0; i < selectedUsers.size(); i++) {
            String user = selectedUsers.get(i).getFirst_name() + " " + selectedUsers.get(i).getLast_name();
            String userId = selectedUsers.get(i).getId();
            View view = LayoutInflater.from(this)
                    .inflate(R.layout.item_filter_chip, chipGroup, false);
            Chip chip = view.findViewById(R.id.chips_item_filter);
            chip.setText(user);
            // The user id is captured instead of the index, because removals shift the indices of
            // later chips. The user is removed from selectedUsers together with its chip.
            chip.setOnCloseIconClickListener(v -> {
                for (int j = 0; j < selectedUsers.size(); j++) {
                    if (selectedUsers.get(j).getId().equals(userId)) {
                        selectedUsers.remove(j);
                        chipGroup.removeView(chip);
                    }
                }
                int asdasd = selectedUsers.size();
            });
            chipGroup.addView(chip);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a group is created, the groups are requested again. The observer set in renderPost
        // refills the list.
        if (resultCode == RESULT_OK) {
            if (requestCode == createGroupRequestCode) {
                Map<String, Object> dat1 = new HashMap<>();
                dat1.put("userId", userSession.getUserId());
                viewModel.fetchTrendingPosts(dat1);
            }
        }
    }

    /**
     * Told when the group of the post's audience is ticked or unticked in the group list.
     */
    public interface GroupSelectionHandler {
        void onGroupSelected(Group group, boolean checked);
    }
}
