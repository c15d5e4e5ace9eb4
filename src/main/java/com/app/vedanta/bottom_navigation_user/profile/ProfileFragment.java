/*
 * Shows the signed-in user's profile screen. onCreateView inflates the layout once, binds views
 * through ButterKnife, and connects LiveData from UserViewModel and its repositories to callback
 * objects built with this fragment. The user is fetched from the server when the user field is
 * empty; otherwise bindUser fills in the name, email, picture and the two preference switches.
 * onViewClicked routes taps to other screens, toggles the two collapsible sections, or logs out by
 * unregistering the notification token and clearing WelcomePreferences. Switch changes go through
 * updatePreference, which writes the user JSON back to session storage and sends the change, and
 * edits made in child screens come back through onActivityResult.
 */
package com.app.vedanta.bottom_navigation_user.profile;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.app.aapkaanil.R;
import com.app.vedanta.Utils.AnimatingRelativeLayout;
import com.app.vedanta.Utils.CustomClasses;
import com.app.vedanta.bottom_navigation_user.analytics.AnalyticsAdminActivity;
import com.app.vedanta.bottom_navigation_user.cms.ContactsUsActivity;
import com.app.vedanta.bottom_navigation_user.cms.FAQSectionActivity;
import com.app.vedanta.bottom_navigation_user.custom_activity.OpenLinkActivity;
import com.app.vedanta.bottom_navigation_user.group.GroupListDisplayActivity;
import com.app.vedanta.login.ChangePasswordActivity;
import com.app.vedanta.login.LoginActivity;
import com.app.vedanta.models.User;
import com.bumptech.glide.Glide;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.mikhaellopez.circularimageview.CircularImageView;

import app.forum.data.PostSaveObserver;
import app.forum.data.PostUploadObserver;
import app.forum.data.QuestionRepository;
import app.helpers.AppHelpers;
import app.network.NetworkClient;
import app.network.PostApi;
import app.support.CryptoHelper;
import app.support.UiHelper;
import app.support.WelcomePreferences;
import app.ui.profile.CompanyDetailsCallback;
import app.ui.profile.PreferenceUpdateCallback;
import app.ui.profile.ProgressVisibilityCallback;
import app.ui.profile.SessionExpiredCallback;
import app.ui.profile.UserProfileCallback;
import app.viewmodel.UserViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class ProfileFragment extends Fragment {

    /**
     * ProfileFragment_ViewBinding fills these views when ButterKnife.bind runs and sets them back
     * to null in its unbind. They are public so that class can assign them.
     */
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_email)
    public TextView tvEmail;
    @BindView(R.id.iv_profile)
    public CircularImageView ivProfile;
    @BindView(R.id.switch_email)
    public SwitchCompat switchEmail;
    @BindView(R.id.switch_push)
    public SwitchCompat switchPush;
    @BindView(R.id.parent_profile)
    public RelativeLayout parentProfile;
    @BindView(R.id.progressbar)
    public ProgressBar progressbar;
    @BindView(R.id.tv_group_info)
    public TextView tvGroupInfo;
    @BindView(R.id.line_group)
    public View line_group;
    @BindView(R.id.tv_account_settings)
    public TextView tvAccountSettings;
    @BindView(R.id.layout_account_setting)
    public AnimatingRelativeLayout layoutAccountSetting;
    @BindView(R.id.tv_more)
    public TextView tvMore;
    @BindView(R.id.layout_more)
    public AnimatingRelativeLayout layoutMore;
    @BindView(R.id.iv_twitter)
    public ImageView ivTwitter;
    @BindView(R.id.iv_facebook)
    public ImageView ivFacebook;
    @BindView(R.id.iv_linked_in)
    public ImageView ivLinkedIn;
    @BindView(R.id.iv_instagram)
    public ImageView ivInstagram;
    @BindView(R.id.iv_youtube)
    public ImageView ivYoutube;
    @BindView(R.id.line_more)
    public View lineMore;


    /**
     * Context of the container taken at the first inflation, kept across later onCreateView calls
     * along with rootView.
     */
    public Context context;
    /**
     * Inflated layout, reused when onCreateView runs again instead of inflating a new tree.
     */
    public View rootView;
    /**
     * Source of the LiveData this fragment observes. It is fetched from a fragment-scoped
     * ViewModelProvider, so each onCreateView gets the same instance while the fragment lives.
     */
    public UserViewModel profileViewModel;
    public Unbinder unbinder;
    /**
     * Session storage for the user id, user JSON, tokens and role. It is created in onCreateView,
     * so the click handlers and updatePreference depend on that having run first.
     */
    public WelcomePreferences sessionManager;
    /**
     * Current profile. When it is null, onCreateView loads it from the server; otherwise it is
     * bound straight away. updatePreference dereferences it without a check.
     */
    public User user;
    public Snackbar snackbar;
    public Snackbar errorSnackbar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflation happens only on the first call, and context is taken from the container only
        // then; later calls return the same root.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_profile, container, false);
            context = container.getContext();
        }

        // Binding runs on every call and fills all @BindView fields and the click handlers on the
        // cached root.
        unbinder = ButterKnife.bind(this, rootView);
        final Context context = this.context;

        // Setup runs only while the fragment is added to its activity; otherwise the bare root is
        // returned.
        if (isAdded()) {
            sessionManager = new WelcomePreferences(context);
            profileViewModel = new ViewModelProvider(this).get(UserViewModel.class);

            final ProgressDialog progressDialog = new ProgressDialog(context);
            // Points the view model at the repository's own loading LiveData, so
            // ProgressVisibilityCallback sees the flag set below and any later changes the
            // repository makes.
            profileViewModel.isLoading = profileViewModel.userRepository.isLoading;
            profileViewModel.isLoading.observe(getViewLifecycleOwner(), new ProgressVisibilityCallback(this));

            if (user == null) {
                // Load the signed-in user's profile from the server
                QuestionRepository repository = profileViewModel.userRepository;
                HashMap<String, Object> map = new HashMap<>();
                map.put("id", repository.localStorage.getUserId());
                // The flag is raised before the request starts, so isLoading observers see the
                // load begin before any result arrives.
                repository.isLoading.setValue(Boolean.TRUE);
                repository.api = NetworkClient.getRetrofit("https://api.example/prod_mobile_user-v2/")
                        .create(PostApi.class);
                // The request runs on the io scheduler, and its reply is delivered on the main
                // thread to PostSaveObserver, which is given the repository to store into.
                repository.api.getUserById(map)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new PostSaveObserver(repository));
                // The old result is cleared before observing, so the callback first sees null
                // rather than a stale user. The reply is posted to the main thread afterwards, so
                // this reset cannot overwrite it.
                repository.userResult.setValue(null);
                profileViewModel.userResult = repository.userResult;
                // The observer is tied to the view lifecycle: it stops when the view is destroyed
                // and is added again on the next onCreateView.
                profileViewModel.userResult.observe(getViewLifecycleOwner(), new UserProfileCallback(this));

            } else {
                // A user is already in memory (for example, one set by onActivityResult), so no
                // request is made.
                bindUser(user);
            }


            // Company details are requested on every call, whether or not the user was cached,
            // keyed by the session user id.
            HashMap<String, Object> map = new HashMap<>();
            map.put("user_id", sessionManager.getUserId());
            profileViewModel.userDetailsResult = profileViewModel.categoryRepository.updateUser(map);
            profileViewModel.userDetailsResult.observe(getViewLifecycleOwner(), new CompanyDetailsCallback(this));
            // The group entry and its divider are hidden when CustomClasses.isNotContributor()
            // returns true and shown otherwise.
            if (CustomClasses.isNotContributor()) {
                line_group.setVisibility(View.GONE);
                tvGroupInfo.setVisibility(View.GONE);
            } else {
                line_group.setVisibility(View.VISIBLE);
                tvGroupInfo.setVisibility(View.VISIBLE);
            }
        }

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @OnClick({R.id.iv_profile, R.id.tv_edit_info, R.id.tv_change_password, R.id.addFab, R.id.tv_privacy_policy
            , R.id.tv_group_info, R.id.tv_logout,
            R.id.tv_account_settings, R.id.tv_more, R.id.tv_about_us, R.id.tv_contact_us,
            R.id.tv_dashboard, R.id.tv_faqs})
    public void onViewClicked(View view) {
        Intent intent;
        // Each id in the @OnClick list has a case here; the profile image and the floating button
        // share one.
        switch (view.getId()) {
            case R.id.addFab:
            case R.id.iv_profile:
                intent = new Intent(context, ChangeProfileActivity.class);
                // Request code 15 is for picture changes and 14 for profile edits;
                // onActivityResult reloads the user for either on RESULT_OK.
                startActivityForResult(intent, 15);
                break;
            case R.id.tv_edit_info:
                intent = new Intent(context, EditProfileActivity.class);
                startActivityForResult(intent, 14);
                break;
            case R.id.tv_change_password:
                intent = new Intent(context, ChangePasswordActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_privacy_policy:
                String url;
                intent = new Intent(context, OpenLinkActivity.class);
                // The scheme prefix of the stored address is replaced with https before it is
                // passed as the URL extra to the in-app page.
                url = "myscheme://www.company.example/Pages/privacy-policy.aspx".replace("myscheme://", "https://");
                intent.putExtra("URL", url);
                startActivity(intent);
                break;
            case R.id.tv_group_info:
                intent = new Intent(context, GroupListDisplayActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_logout:
                // The token and user id are read into the map before the session is cleared below,
                // because those setters null the same values.
                HashMap<String, Object> map = new HashMap<>();
                // The notification token is stored encrypted and is decrypted for the request; an
                // empty string is the default when none is saved.
                map.put("token", CryptoHelper.decrypt(sessionManager.preferences.getString("notification_token", "")));
                map.put("user_id", sessionManager.getUserId());
                // Unregister this device's notification token on the server
                QuestionRepository repository = profileViewModel.userRepository;
                repository.api = NetworkClient.getRetrofit("https://api.example/prod_mobile_user-v2/")
                        .create(PostApi.class);
                // The server call runs on io and reports to PostUploadObserver; the session below
                // is cleared without waiting for its result.
                repository.api.deleteNotificationToken(map)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new PostUploadObserver(repository));
                // logoutResult is static on UserViewModel. It is reset to null and then observed
                // with the fragment itself as owner, not the view lifecycle owner.
                repository.logoutResult.setValue(null);
                UserViewModel.logoutResult = repository.logoutResult;
                UserViewModel.logoutResult.observe(this, new SessionExpiredCallback(this));

                // Clear the stored session and return to the login screen
                sessionManager.setUserEmail(null);
                sessionManager.setUser(null);
                sessionManager.setUserId(null);
                sessionManager.setUserEmail(null);
                sessionManager.setToken(null);
                sessionManager.setNotificationToken(null);
                sessionManager.setUserType(null);
                sessionManager.setUserRole(null);
                // NEW_TASK combined with CLEAR_TASK removes the current task's activities, so Back
                // does not return to this screen.
                intent = new Intent(context, LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                break;
            case R.id.tv_account_settings:
                // 0 is View.VISIBLE. A visible section collapses and shows a down arrow; an
                // INVISIBLE or GONE one expands and shows an up arrow. lineMore follows this
                // section's visibility.
                switch (this.layoutAccountSetting.getVisibility()) {
                    case 0:
                        this.layoutAccountSetting.setVisibility(View.GONE);
                        this.lineMore.setVisibility(View.GONE);
                        tvAccountSettings.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_angle_arrow_down, 0);
                        break;
                    default:
                        tvAccountSettings.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_angle_arrow_up, 0);
                        this.layoutAccountSetting.setVisibility(View.VISIBLE);
                        this.lineMore.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_more:
                // Same toggle as the account section, with no divider line to update.
                switch (this.layoutMore.getVisibility()) {
                    case 0:
                        this.layoutMore.setVisibility(View.GONE);
                        tvMore.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_angle_arrow_down, 0);
                        break;
                    default:
                        tvMore.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_angle_arrow_up, 0);
                        this.layoutMore.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_about_us:
                intent = new Intent(context, ContactsUsActivity.class);
                // ContactsUsActivity serves both entries; the prev_activity extra (22 here, 20 for
                // contact) is what tells them apart.
                intent.putExtra("prev_activity", 22);
                startActivity(intent);
                break;
            case R.id.tv_contact_us:
                intent = new Intent(context, ContactsUsActivity.class);
                intent.putExtra("prev_activity", 20);
                startActivity(intent);
                break;

            case R.id.tv_dashboard:
                intent = new Intent(context, AnalyticsAdminActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_faqs:
                intent = new Intent(context, FAQSectionActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Opens the given address in whichever app handles ACTION_VIEW for its parsed Uri.
     */
    public void openUrl(String Url) {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(Url));
        startActivity(browserIntent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    /**
     * Fills the header and switches from user. With null, only the switch listeners are attached.
     * A null first or last name prints as "null" through string concatenation.
     */
    public void bindUser(User user) {
        if (user != null) {
            tvName.setText(user.getFirst_name() + " " + user.getLast_name());
            tvEmail.setText(user.getEmail());
            // The initials are drawn into a bitmap that stands in for the photo.
            String s = UiHelper.initials(user.getFirst_name(), user.getLast_name());
            // Initials image shown while loading and when the profile picture fails
            final BitmapDrawable bitmapDrawable = UiHelper.createTextBitmap(context, s);
            // Glide is given the application context, so the load follows the app's lifecycle
            // rather than this fragment's. The initials bitmap serves as both the placeholder and
            // the error image.
            Glide.with(context.getApplicationContext())
                    .load(user.getProfile_url())
                    .placeholder(bitmapDrawable)
                    .error(bitmapDrawable)
                    .into(ivProfile);
            // On later binds the previous listeners are still attached when setChecked runs here,
            // which is why the listeners check isPressed.
            if (user.isIs_prefrence_email()) {
                switchEmail.setChecked(true);
            } else {
                switchEmail.setChecked(false);
            }
            if (user.isIs_prefrence_notification()) {
                switchPush.setChecked(true);
            } else {
                switchPush.setChecked(false);
            }
        }
        // New listener instances replace any earlier ones each time bindUser runs.
        ProfileFragment.EmailSwitchListener emailSwitchListener = new ProfileFragment.EmailSwitchListener();
        switchEmail.setOnCheckedChangeListener(emailSwitchListener);
        switchPush.setOnCheckedChangeListener(new ProfileFragment.NotificationSwitchListener());

    }


    private class EmailSwitchListener implements CompoundButton.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Only a switch the user is pressing sends an update; setChecked calls from bindUser
            // do not, because the view is not pressed then.
            if (buttonView.isPressed())
                updatePreference("is_prefrence_email", isChecked, "switch");
        }
    }

    private class NotificationSwitchListener implements CompoundButton.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Same rule as the email switch, sending the notification preference key instead.
            if (buttonView.isPressed())
                updatePreference("is_prefrence_notification", isChecked, "switch");
        }
    }

    /**
     * Builds and sends a preference update. For type "switch", preferenceKey gets 1 or 0 and the
     * matching field on user is changed; for "profile_picture", profile_url is sent as null; any
     * other type sends only the id. Example: turning email off sends {id: user id,
     * is_prefrence_email: 0}.
     */
    public void updatePreference(String preferenceKey, Boolean isChecked, String type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", user.getId());
        int prefrenceValue;
        if (isChecked) prefrenceValue = 1;
        else prefrenceValue = 0;
        if (type.equals("switch")) {
            map.put(preferenceKey, prefrenceValue);
            if (preferenceKey.equals("is_prefrence_email"))
                user.setIs_prefrence_email(prefrenceValue);

            else if (preferenceKey.equals("is_prefrence_notification"))
                user.setIs_prefrence_notification(prefrenceValue);
        } else if (type.equals("profile_picture")) {
            map.put("profile_url", null);
        }
        // The changed user is serialized and saved before the server replies, so the session copy
        // holds the new choice whatever the request returns.
        Gson gson = new Gson();
        String userJson = gson.toJson(user);
        sessionManager.setUser(null);
        sessionManager.setUser(userJson);
        // fetchUser returns LiveData for this request, observed by a new PreferenceUpdateCallback
        // on each call until the view is destroyed.
        profileViewModel.fetchUser(map)
                .observe(getViewLifecycleOwner(), new PreferenceUpdateCallback(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Only the edit (14) and picture (15) screens trigger a reload, and only on RESULT_OK;
        // cancelled results leave the screen as it was.
        if (resultCode == Activity.RESULT_OK && (requestCode == 14 || requestCode == 15)) {
            // The user is rebuilt from the JSON in session storage, not from the returned intent.
            // If nothing is stored, Gson returns null and no rebind happens.
            user = AppHelpers.createGson().fromJson(sessionManager.getUser(), User.class);
            if (user != null) {
                String firstName = user.getFirst_name();
                String lastName = user.getLast_name();
                bindUser(user);
            }
        }
    }
}
