/*
 * Runs the main screen as one activity that swaps tab fragments from a bottom navigation bar,
 * choosing between two layouts and two menus by a role flag set in onCreate. onCreate adds each
 * tab fragment once under a fixed tag ("1" feed, "2" dashboard, "3" my activity, "4" profile, "5"
 * notifications) and shows only the feed. Later taps hide currentFragment and show the chosen tab,
 * so tabs keep their state instead of being rebuilt. Other methods find fragments by those tags,
 * so the tags must stay in step with the fields. Post results come back through onActivityResult,
 * which refreshes lists or patches one post's comments, and the view model's repository carries
 * the push token and feed count requests.
 */
package com.app.vedanta.bottom_navigation_user;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.app.aapkaanil.R;
import com.app.vedanta.Utils.CustomClasses;
import com.app.vedanta.bottom_navigation_user.myactivity.MyActivityFragment;
import com.app.vedanta.bottom_navigation_user.myactivity.fragments.AllPostsFragment;
import com.app.vedanta.bottom_navigation_user.myactivity.fragments.MyLikesFragment;
import com.app.vedanta.bottom_navigation_user.myactivity.fragments.MyPostsFragment;
import com.app.vedanta.bottom_navigation_user.newsfeed.CreatePostActivity;
import com.app.vedanta.bottom_navigation_user.newsfeed.NewsFeedFragment;
import com.app.vedanta.bottom_navigation_user.notification.NotificationFragment;
import com.app.vedanta.bottom_navigation_user.profile.ProfileFragment;
import com.app.vedanta.models.Post;
import com.app.vedanta.models.User;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;
import com.onesignal.OSPermissionSubscriptionState;
import com.onesignal.OneSignal;

import app.network.NetworkClient;
import app.network.PostApi;
import app.module.main.repository.AddTokenObserver;
import app.module.main.repository.MainRepository;
import app.module.main.repository.TeamPostsObserver;
import app.support.WelcomePreferences;
import app.listeners.DialogCloseListener;
import app.listeners.DismissDialogListener;
import app.listeners.NewsFeedCountObserver;
import app.module.main.ui.TokenResultObserver;
import app.module.main.ui.dashboard.DashboardFragment;
import app.module.main.viewmodel.HomeViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class UserBottomNavigationActivity extends AppCompatActivity {
    /**
     * Static, so every instance shares it; it holds the view model obtained by the most recent
     * onCreate, and onCreate and loadPosts both reach the repository through it.
     */
    public static HomeViewModel viewModel;
    public Context context;
    /**
     * Holds the binding returned by ButterKnife.bind in onCreate; calling unbind on it nulls the
     * bound view fields again.
     */
    public Unbinder unbinder;


    /**
     * Navigation bar for the user role; onCreate attaches userNavListener to it only when isUser
     * is true.
     */
    @BindView(R.id.bottom_navigation_view)
    public BottomNavigationView bottomNavigationView;

    /**
     * Navigation bar for the other role, wired to adminNavListener when isUser is false.
     */
    @BindView(R.id.bottom_navigation)
    public BottomNavigationView bottomNavigation;

    /**
     * Shown for the non-user role and set to GONE for users; userLayout is toggled the opposite
     * way in onCreate.
     */
    @BindView(R.id.coordinator_layout)
    public CoordinatorLayout coordinatorLayout;

    @BindView(R.id.user_layout)
    public CoordinatorLayout userLayout;

    /**
     * Each tab fragment is created once with the activity and kept for its lifetime; the listeners
     * only hide and show these instances, which is why identity checks against currentFragment
     * work.
     */
    public final Fragment newsFeedFragment = new NewsFeedFragment();
    public final Fragment profileFragment = new ProfileFragment();
    public final Fragment myActivityFragment = new MyActivityFragment();
    public final Fragment notificationFragment = new NotificationFragment();
    public final Fragment dashboardFragment;

    {
        // Builds the dashboard tab with both arguments set to empty strings; instance initializers
        // run in declaration order, so this runs before fragmentManager and currentFragment below
        // are initialised.
        Fragment fragment = new DashboardFragment();
        Bundle args = new Bundle();
        args.putString("param1", "");
        args.putString("param2", "");
        fragment.setArguments(args);
        dashboardFragment = fragment;
    }

    /**
     * Static preferences store, recreated in each onCreate; the user id sent with the token and
     * count requests is read from it.
     */
    public static WelcomePreferences session;
    /**
     * Taken when the instance is constructed and used for every add, hide and show transaction in
     * this class.
     */
    public final FragmentManager fragmentManager = getSupportFragmentManager();
    /**
     * Must always name the visible tab, because every listener branch hides it before showing the
     * next one; it starts as the feed since onCreate adds the feed without hiding it.
     */
    public Fragment currentFragment = newsFeedFragment;
    /**
     * Set from CustomClasses.isNotContributor() in onCreate; it picks the layout, container, menu
     * and listener, and loadPosts fetches only when it is false.
     */
    public static boolean isUser;
    /**
     * Counts home taps made while the feed is already the current tab; the admin listener resets
     * it to zero when another tab is chosen.
     */
    public int homeReselectCount=0;


    /**
     * Handles the user menu: each tab hides currentFragment and shows its own fragment in one
     * committed transaction, then records it as current; returning true marks the item selected,
     * and unknown ids return false.
     */
    public BottomNavigationView.OnNavigationItemSelectedListener userNavListener = new BottomNavigationView.OnNavigationItemSelectedListener() {
        @Override
        public boolean onNavigationItemSelected(MenuItem item) {

            switch (item.getItemId()) {
                case R.id.home:
                    fragmentManager.beginTransaction().hide(currentFragment).show(newsFeedFragment).commit();
                    // A home tap while the feed is already current scrolls the feed to the top;
                    // the feed is found by tag "1", which onCreate always adds.
                    if(currentFragment == newsFeedFragment){
                        homeReselectCount++;
                        if(homeReselectCount > 0 ){
                            NewsFeedFragment fragment = (NewsFeedFragment) getSupportFragmentManager().findFragmentByTag("1");
                            fragment.scrollFeedToTop();
                        }

                    }
                    currentFragment = newsFeedFragment;
                    return true;
                case R.id.profile:
                    fragmentManager.beginTransaction().hide(currentFragment).show(profileFragment).commit();
                    currentFragment = profileFragment;
                    return true;
                case R.id.like:
                    fragmentManager.beginTransaction().hide(currentFragment).show(myActivityFragment).commit();
                    currentFragment = myActivityFragment;
                    // The activity tab reloads its visible page every time it is selected, using
                    // the fragment that onCreate added under tag "3".
                    MyActivityFragment fragment = (MyActivityFragment) getSupportFragmentManager().findFragmentByTag("3");
                    fragment.refreshCurrentPage();
                    return true;
                case R.id.notification:
                    fragmentManager.beginTransaction().hide(currentFragment).show(notificationFragment).commit();
                    currentFragment = notificationFragment;
                    return true;
                default:
                    return false;
            }
        }
    };

    /**
     * Handles the non-user menu, which has a dashboard tab and a create-post item instead of
     * notifications; the tab switches follow the same hide, show, record pattern as the user menu.
     */
    public BottomNavigationView.OnNavigationItemSelectedListener adminNavListener = new BottomNavigationView.OnNavigationItemSelectedListener() {
        @Override
        public boolean onNavigationItemSelected(MenuItem item) {
            switch (item.getItemId()) {
                case R.id.home:
                    fragmentManager.beginTransaction().hide(currentFragment).show(newsFeedFragment).commit();
                    if(currentFragment == newsFeedFragment){
                        homeReselectCount++;
                        if(homeReselectCount > 0 ){
                            NewsFeedFragment fragment = (NewsFeedFragment) getSupportFragmentManager().findFragmentByTag("1");
                            fragment.scrollFeedToTop();
                        }

                    }
                    currentFragment = newsFeedFragment;

                    return true;
                case R.id.dashboard:
                    homeReselectCount=0;
                    fragmentManager.beginTransaction().hide(currentFragment).show(dashboardFragment).commit();
                    currentFragment = dashboardFragment;
                    return true;
                case R.id.like:
                    homeReselectCount=0;
                    fragmentManager.beginTransaction().hide(currentFragment).show(myActivityFragment).commit();
                    currentFragment = myActivityFragment;
                    MyActivityFragment fragment = (MyActivityFragment) getSupportFragmentManager().findFragmentByTag("3");
                    fragment.refreshCurrentPage();
                    return true;

                case R.id.profile:
                    homeReselectCount=0;
                    fragmentManager.beginTransaction().hide(currentFragment).show(profileFragment).commit();
                    currentFragment = profileFragment;
                    return true;
                // Create post starts CreatePostActivity with request code 10 and falls through to
                // return false, so the item is not marked selected and the current tab stays
                // shown; the result arrives in onActivityResult.
                case R.id.create_post:
                    startActivityForResult(new Intent(UserBottomNavigationActivity.this, CreatePostActivity.class), 10);
                    break;
            }
            return false;
        }
    };

    /**
     * Only RESULT_OK results are handled. Codes 10 and 24 share one branch that refreshes the feed
     * and activity tabs and shows a success dialog; code 10 is the create-post request from the
     * menu and the add button. Code 23 brings back one post as JSON with its list position and
     * copies its comments into the matching row.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 10:
                case 24:
                    refreshFragments();
                    String title = getString(R.string.post_successfully);
                    String message = getString(R.string.successful_post_description) + "feed section";
                    String button = getString(R.string.done);
                    final Dialog dialog = new Dialog(this, R.style.dialogTheme);
                    Window window = dialog.getWindow();
                    // A ColorDrawable of 0 is fully transparent, so only the dialog layout's own
                    // background is drawn around the content.
                    window.setBackgroundDrawable(new ColorDrawable(0));
                    dialog.setContentView(R.layout.dialog_successful_layout);
                    TextView textView = dialog.findViewById(R.id.tv_title);
                    TextView tvDescription = dialog.findViewById(R.id.tv_description);
                    MaterialButton tvButton = dialog.findViewById(R.id.button);
                    ImageView imageView = dialog.findViewById(R.id.iv_image_view);
                    ImageView dialogClose = dialog.findViewById(R.id.iv_image_view_cancel);
                    tvButton.setText(button);
                    textView.setText(title);
                    tvDescription.setText(message);
                    imageView.setImageResource(R.drawable.ic_success_post);
                    dialogClose.setOnClickListener(new DialogCloseListener(dialog));
                    tvButton.setOnClickListener(new DismissDialogListener(dialog));
                    dialog.show();
                    break;
                case 23:
                    // For code 23 only the visible tab is patched; if currentFragment is neither
                    // the feed nor the activity tab, the result is ignored.
                    if (currentFragment == newsFeedFragment) {
                        NewsFeedFragment fragment = (NewsFeedFragment) getSupportFragmentManager().findFragmentByTag("1");
                        if (fragment != null) {
                            Bundle extras = data.getExtras();
                            String postJson = extras.getString("post");
                            // The position extra defaults to -1 when absent, and -1 skips the
                            // update; a missing post JSON, adapter or row skips it too.
                            int position = extras.getInt("position", -1);
                            if (position != -1) {
                                if (postJson != null) {
                                    // Only the two comment fields are copied from the returned
                                    // post onto the existing row, so the row keeps its other data;
                                    // notifyDataSetChanged then redraws the whole list.
                                    Post post = new Gson().fromJson(postJson, Post.class);
                                    if (fragment.feedAdapter != null) {
                                        if (fragment.feedAdapter.getItem(position) != null) {
                                            fragment.feedAdapter.getItem(position).setDisplay_comments(post.getDisplay_comments());
                                            fragment.feedAdapter.getItem(position).setAll_comments(post.getAll_comments());
                                            fragment.feedAdapter.notifyDataSetChanged();
                                        }
                                    }
                                }
                            }
                        }
                    } else if (currentFragment == myActivityFragment) {
                        MyActivityFragment fragment = (MyActivityFragment) getSupportFragmentManager().findFragmentByTag("3");
                        if (fragment != null) {
                            Bundle extras = data.getExtras();
                            String postJson = extras.getString("post");
                            int position = extras.getInt("position", -1);
                            // The activity tab's pager index picks the list to patch: 0 is the
                            // likes page, 1 the user's own posts, 2 all posts; each page is
                            // fetched from the pager adapter by that index and cast to its class.
                            int currentViewPagerItem = fragment.viewPager.getCurrentItem();
                            switch (currentViewPagerItem) {
                                case 0:
                                    MyLikesFragment likesFragment = (MyLikesFragment) fragment.pagerAdapter.getItem(currentViewPagerItem);

                                    if (position != -1) {
                                        if (postJson != null) {
                                            Post post = new Gson().fromJson(postJson, Post.class);
                                            if (likesFragment.adapter != null) {
                                                if (likesFragment.adapter.getItem(position) != null) {
                                                    likesFragment.adapter.getItem(position).setDisplay_comments(post.getDisplay_comments());
                                                    likesFragment.adapter.getItem(position).setAll_comments(post.getAll_comments());
                                                    likesFragment.adapter.notifyDataSetChanged();
                                                }
                                            }
                                        }
                                    }
                                    break;
                                case 1:
                                    MyPostsFragment postsFragment = (MyPostsFragment) fragment.pagerAdapter.getItem(currentViewPagerItem);
                                    if (position != -1) {
                                        if (postJson != null) {
                                            Post post = new Gson().fromJson(postJson, Post.class);
                                            // The own-posts page keeps its rows in pagingHelper
                                            // rather than an adapter field, but the comment copy
                                            // is the same.
                                            if (postsFragment.pagingHelper != null) {
                                                if (postsFragment.pagingHelper.getItem(position) != null) {
                                                    postsFragment.pagingHelper.getItem(position).setDisplay_comments(post.getDisplay_comments());
                                                    postsFragment.pagingHelper.getItem(position).setAll_comments(post.getAll_comments());
                                                    postsFragment.pagingHelper.notifyDataSetChanged();

                                                }
                                            }
                                        }
                                    }
                                    break;
                                case 2:
                                    AllPostsFragment allPostsFragment = (AllPostsFragment) fragment.pagerAdapter.getItem(currentViewPagerItem);
                                    if (position != -1) {
                                        if (postJson != null) {
                                            Post post = new Gson().fromJson(postJson, Post.class);
                                            if (allPostsFragment.adapter != null) {
                                                if (allPostsFragment.adapter.getItem(position) != null) {
                                                    allPostsFragment.adapter.getItem(position).setDisplay_comments(post.getDisplay_comments());
                                                    allPostsFragment.adapter.getItem(position).setAll_comments(post.getAll_comments());
                                                    allPostsFragment.adapter.notifyDataSetChanged();

                                                }
                                            }
                                        }
                                    }
                                    break;
                            }

                        }
                    }
                    break;
            }


        }
    }


    /**
     * Order matters here: the layout is set before binding so the views exist, the session exists
     * before it is read, and the view model is obtained before the token request uses its
     * repository.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_bottom_navigation);
        unbinder = ButterKnife.bind(this, getWindow().getDecorView());
        context = this;
        session = new WelcomePreferences(context.getApplicationContext());
        User user = new Gson().fromJson(session.getUser(), User.class);
        // The role flag decides every later branch in this activity, so it is read before any
        // fragment is added or any bar is wired.
        isUser = CustomClasses.isNotContributor();
        // Tab fragments restored from a saved state are removed, so only the ones added below
        // (and held in the fields) exist under tags "1" to "5".
        if (savedInstanceState != null) {
            // All stale removals go into one transaction, committed before the fresh adds below so
            // the tags are not shared by two fragments.
            FragmentTransaction removal = fragmentManager.beginTransaction();
            for (String tag : new String[]{"1", "2", "3", "4", "5"}) {
                Fragment restored = fragmentManager.findFragmentByTag(tag);
                if (restored != null) {
                    removal.remove(restored);
                }
            }
            removal.commit();
        }
        // Users get notification, profile and activity tabs in frame_container; the other role
        // gets profile, activity and dashboard in frame_container_admin. Each is added hidden in
        // its own transaction, and the feed, added last and left visible, matches
        // currentFragment's starting value.
        if (isUser) {
            fragmentManager.beginTransaction().add(R.id.frame_container, notificationFragment, "5").hide(notificationFragment).commit();
            fragmentManager.beginTransaction().add(R.id.frame_container, profileFragment, "4").hide(profileFragment).commit();
            fragmentManager.beginTransaction().add(R.id.frame_container, myActivityFragment, "3").hide(myActivityFragment).commit();
            fragmentManager.beginTransaction().add(R.id.frame_container, newsFeedFragment, "1").commit();
        } else {
            fragmentManager.beginTransaction().add(R.id.frame_container_admin, profileFragment, "4").hide(profileFragment).commit();
            fragmentManager.beginTransaction().add(R.id.frame_container_admin, myActivityFragment, "3").hide(myActivityFragment).commit();
            fragmentManager.beginTransaction().add(R.id.frame_container_admin, dashboardFragment, "2").hide(dashboardFragment).commit();
            fragmentManager.beginTransaction().add(R.id.frame_container_admin, newsFeedFragment, "1").commit();
        }
        // Scoped to this activity by ViewModelProvider, so a configuration change returns the same
        // view model; it is also stored in the static field.
        viewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        // Only the current role's bar gets a listener and its layout is shown. Passing null as the
        // tint list keeps icons in their own colours, so the selector drawables set here control
        // how selected items look.
        if (isUser) {
            bottomNavigationView.setOnNavigationItemSelectedListener(userNavListener);
            bottomNavigationView.setItemIconTintList(null);
            coordinatorLayout.setVisibility(View.GONE);
            userLayout.setVisibility(View.VISIBLE);
            bottomNavigationView.getMenu().findItem(R.id.notification).setIcon(R.drawable.notification_selector);
        } else {
            bottomNavigation.setOnNavigationItemSelectedListener(adminNavListener);
            bottomNavigation.setItemIconTintList(null);
            coordinatorLayout.setVisibility(View.VISIBLE);
            userLayout.setVisibility(View.GONE);
            bottomNavigation.getMenu().findItem(R.id.dashboard).setIcon(R.drawable.dashboard_selector);
        }
        // The OneSignal subscription's user id serves as the push token; it is saved to
        // preferences before being sent.
        OSPermissionSubscriptionState status = OneSignal.getPermissionSubscriptionState();
        String pushToken = status.getSubscriptionStatus().getUserId();
        status.toString();
        session.setNotificationToken(pushToken);
        // The request body pairs the saved user id and the token under the keys user_id and token.
        HashMap<String, Object> params = new HashMap<>();
        params.put("user_id", session.getUserId());
        params.put("token", pushToken);
        // Send the push token to the backend and observe the result
        HomeViewModel model = viewModel;
        // The repository's apiService is replaced with a client for the user service before the
        // call; the request runs on the io scheduler and AddTokenObserver receives the reply on
        // the main thread.
        MainRepository repository = model.repository;
        (repository.apiService = NetworkClient.getClient("https://api.example/prod_mobile_user-v2/").create(PostApi.class)).addNotificationToken(params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new AddTokenObserver(repository));
        // The live data is set to null before it is observed, so a result left from an earlier
        // request is not the first value TokenResultObserver sees; it is observed for this
        // activity's lifecycle.
        repository.notificationTokenData.setValue(null);
        (model.notificationTokenResult = repository.notificationTokenData).observe(this, TokenResultObserver.INSTANCE);


    }


    /**
     * Reloads the feed and the visible page of the activity tab after a new post; both roles add
     * tags "1" and "3" in onCreate, so both lookups find a fragment.
     */
    public void refreshFragments() {
        NewsFeedFragment feedFragment = (NewsFeedFragment) getSupportFragmentManager().findFragmentByTag("1");
        feedFragment.showFeed();
        MyActivityFragment myActivityFragment = (MyActivityFragment) getSupportFragmentManager().findFragmentByTag("3");
        myActivityFragment.refreshCurrentPage();
    }

    /**
     * On the feed tab, an open search view is closed first and the back press consumed; otherwise
     * the press goes to the back-pressed dispatcher.
     */
    @Override
    public void onBackPressed() {
        if (currentFragment == newsFeedFragment) {
            NewsFeedFragment feedFragment = (NewsFeedFragment) getSupportFragmentManager().findFragmentByTag("1");
            if (feedFragment.isSearchVisible()) {
                feedFragment.toggleSearchReveal(R.id.searchview, 1, true, false);
            } else {
                getOnBackPressedDispatcher().onBackPressed();
            }
        } else {
            getOnBackPressedDispatcher().onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Runs each time the activity becomes visible: refreshes the feed count through loadPosts and
     * cancels every notification this app has posted.
     */
    @Override
    public void onStart() {
        super.onStart();
        loadPosts();
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancelAll();
    }

    /**
     * Fetches only for the non-user role while the feed is current; other cases do nothing.
     * apiService is swapped to the post service client, the user id is sent, TeamPostsObserver
     * takes the reply, and NewsFeedCountObserver watches the cleared teamPostsData with this
     * activity and the feed fragment.
     */
    public void loadPosts() {
        if (!isUser) {
            if (currentFragment == newsFeedFragment) {
                HashMap<String, Object> params = new HashMap<>();
                params.put("user_id", session.getUserId());
                // Uses the field directly rather than a tag lookup, since it is the same instance
                // onCreate added under tag "1".
                NewsFeedFragment feedFragment = (NewsFeedFragment) newsFeedFragment;
                HomeViewModel model = viewModel;
                MainRepository repository = model.repository;
                (repository.apiService = NetworkClient.getClient("https://api.example/prod_mobile_post-v2/").create(PostApi.class)).fetchUserNotificationCount(params)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new TeamPostsObserver(repository));
                repository.teamPostsData.setValue(null);
                (model.videosResult = repository.teamPostsData).observe(this, new NewsFeedCountObserver(this, feedFragment));
            }
        }

    }

}
