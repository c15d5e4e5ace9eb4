/*
 * Runs the login screen. onCreate sends an authorizer request and a version check through the view
 * model's two repositories, then reads any saved user from WelcomePreferences and either moves on
 * to the security-question or dashboard screen or shows a status dialog. Intent extras or a
 * finished sign-up can add a one-off notice dialog. A sign-in tap morphs the button with
 * startLoading, validates both fields, and on success sends the login request, whose result
 * arrives through repository.loading and repository.loginResponse and is watched by
 * LoginLoadingObserver and LoginResponseObserver. Those observers and the text watchers receive
 * this activity, so its public fields and methods are the state they share with it.
 */
package com.app.vedanta.login;

import android.app.Activity;
import br.com.simplepass.loadingbutton.presentation.State;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.aapkaanil.R;
import com.app.vedanta.Utils.NoChangingBackgroundTextInputLayout;
import com.app.vedanta.bottom_navigation_user.UserBottomNavigationActivity;
import com.app.vedanta.models.User;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.snackbar.Snackbar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.support.WelcomePreferences;
import app.support.UiHelper;
import app.login.dialog.SupportDialogHelper;
import app.login.dialog.DismissClickListener;
import app.login.dialog.EmailActionClickListener;
import app.login.dialog.LoginButtonObserver;
import app.login.auth.EmailTextWatcher;
import app.login.auth.PasswordTextWatcher;
import app.login.auth.LoginLoadingObserver;
import app.login.auth.LoginResponseObserver;
import app.viewmodel.UserFeedViewModel;
import app.forum.data.LoginRepository;
import app.forum.data.AuthorizerObserver;
import app.forum.data.LoginRepositoryObserver;
import app.forum.data.ForceUpdateObserver;
import app.forum.data.QuestionRepository;
import app.network.NetworkClient;
import app.network.PostApi;
import app.helpers.AppHelpers;
import app.listeners.DismissDialogListener;
import app.listeners.DialogCloseListener;

import java.util.HashMap;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class LoginActivity extends AppCompatActivity {
    @BindView(R.id.et_email)
    public AppCompatEditText etEmail;
    @BindView(R.id.et_password)
    public AppCompatEditText etPassword;
    @BindView(R.id.btn_signin)
    public CircularProgressButton btnSignin;
    @BindView(R.id.tv_signup)
    public TextView tvSignup;
    @BindView(R.id.text_input_layout_password)
    public NoChangingBackgroundTextInputLayout textInputLayoutPassword;
    @BindView(R.id.parent_login)
    public LinearLayout parentLogin;
    @BindView(R.id.text_input_layout_email)
    public NoChangingBackgroundTextInputLayout textInputLayoutEmail;

    /**
     * Set to this in onCreate; onViewClicked and stopLoading read it, so they must not run before
     * onCreate.
     */
    public Context context;
    public WelcomePreferences session;
    public UserFeedViewModel loginViewModel;
    public Snackbar snackbar;
    /**
     * Filled only when the session holds a stored user string that parses; otherwise it stays
     * null.
     */
    public User user;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 11 is the request code that onViewClicked passes when it starts SignUpActivity, so this
        // dialog only follows a sign-up that returned RESULT_OK; a cancelled sign-up shows
        // nothing.
        if (resultCode == RESULT_OK && requestCode == 11) {
            // show dialog if that user is successfully registered
            String title = getString(R.string.registered_successfully);
            String description = getString(R.string.registration_message);
            String buttonText = getString(R.string.continue_next);
            Dialog dialog = new Dialog(this, R.style.dialogTheme);
            // setupDialog gets the dialog, its window and the success layout, and the view it
            // returns is used as the title; the other views are then looked up on the dialog, so
            // they come from that same layout.
            TextView tvTitle = (TextView) AppHelpers.setupDialog(0, dialog.getWindow(), dialog, R.layout.dialog_successful_layout, R.id.tv_title);
            TextView tvDescription = dialog.findViewById(R.id.tv_description);

            Button button = (MaterialButton) dialog.findViewById(R.id.button);
            ImageView imageView = dialog.findViewById(R.id.iv_image_view);
            ImageView imageViewCancel = dialog.findViewById(R.id.iv_image_view_cancel);
            button.setText(buttonText);
            tvTitle.setText(title);
            tvDescription.setText(description);
            imageView.setImageResource(R.drawable.ic_registration);
            imageViewCancel.setOnClickListener(new DialogCloseListener(dialog));

            button.setOnClickListener(new DismissDialogListener(dialog));
            dialog.show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Must follow setContentView, because the @BindView fields are filled from views of the
        // inflated layout under the decor view; until then they are null.
        ButterKnife.bind(this,getWindow().getDecorView());
        context = this;
        Window window = getWindow();
        // Lets the window draw the status bar itself, drops the translucent flag, makes the bar
        // transparent and asks for dark icons suited to a light background.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        session = new WelcomePreferences(context);

        // The provider returns the same UserFeedViewModel for this activity's lifetime, so the
        // repository LiveData wired here is the one onViewClicked uses later, and showStatusDialog
        // gets this same instance when it is passed this activity.
        loginViewModel = new ViewModelProvider(LoginActivity.this).get(UserFeedViewModel.class);

        // send the authorizer request through the repository
        LoginRepository repository = loginViewModel.repository;
        // The client is built and stored on repository.apiService in one expression; authorize
        // runs on the io scheduler, and AuthorizerObserver receives the result on the main thread.
        HashMap<String, Object> authorizerParams = new HashMap<>();
        authorizerParams.put("email", "user@mail.example");
        (repository.apiService = NetworkClient.getClient("https://api.service.example/prod_authorizer-v2/").create(PostApi.class)).authorize(authorizerParams)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new AuthorizerObserver(repository));
        // Results are posted to the main thread, which is busy running this method, so this null
        // reset happens before any response arrives and cannot wipe it. The view model is then
        // pointed at the same LiveData.
        repository.authorizerResponse.setValue(null);
        loginViewModel.authorizerResponse = repository.authorizerResponse;

        // The version check goes out with it. ForceUpdateObserver opens ForceUpdateActivity over
        // this screen (or the one it leads to) unless the server lets this version pass.
        HashMap<String, Object> versionParams = new HashMap<>();
        try {
            // This app's own versionName; if the lookup fails, the request goes out with an empty
            // map.
            versionParams.put("version", getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // the app's own package is always installed
        }
        // The version check uses its own client, stored on questionRepository.api, not the one on
        // the login repository.
        QuestionRepository questionRepository = loginViewModel.userRepository;
        (questionRepository.api = NetworkClient.getClient("https://api.service.example/prod_mobile_user-v2/").create(PostApi.class)).checkVersion(versionParams)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ForceUpdateObserver(questionRepository));

        // If the stored string is empty or parses to null, no routing happens and the login form
        // stays in place.
        if (!TextUtils.isEmpty(session.getUser())) {
            user = (User) AppHelpers.fromJson2(session.getUser(), User.class);
            if (user != null) {
                boolean isEmailVerified = user.isIs_email_verified();
                boolean isEmailApproved = user.isIs_user_verified();
                boolean isEmailSuspended = user.isIs_suspended();
                boolean isEmailRejected = user.isIs_rejected();
                boolean isSecurityQuestionFill = user.isIs_security_question_fill();

                // The checks run in a fixed order and the first failure decides: not approved,
                // then suspended, then rejected, each with its own status dialog. An unverified
                // email falls through with no dialog at all. Example: a verified, approved account
                // that is both suspended and rejected shows only "email_suspended".
                if (isEmailVerified) {
                    if (isEmailApproved) {
                        if (!isEmailSuspended) {
                            if (!isEmailRejected) {
                                if (!isSecurityQuestionFill) { //navigate to security questions screen if they have not been answered yet
                                    startActivity(new Intent(LoginActivity.this, SecurityQuestionActivity.class));
                                    // finish() does not end this method; the rest of onCreate,
                                    // including the extras check below, still runs on the
                                    // finishing activity.
                                    finish();
                                } else { // else navigate to dashboard
                                    startActivity(new Intent(LoginActivity.this, UserBottomNavigationActivity.class));// navigate to user dashboard by default
                                    finish();
                                }
                            } else {
                                //show  error dialog if email has been rejected
                                showStatusDialog(this, "email_rejected", user);
                            }
                        } else {
                            //show error dialog if email is suspended
                            showStatusDialog(this, "email_suspended", user);
                        }
                    } else {
                        //show dialog if email is not approved
                        showStatusDialog(this, "email_not_approved", user);
                    }
                }
            }
        }

        // Every extra defaults to false, so a plain launch shows none of these dialogs.
        Intent intent = getIntent();
        if (intent != null) {
            // Only the first true flag is acted on, in the order password_changed,
            // profile_changed, forcefully_logout; with both password_changed and forcefully_logout
            // set, only the password dialog appears. All three dialogs share one layout and differ
            // only in their texts and image.
            boolean isAccountModified = intent.getBooleanExtra("password_changed", false);
            boolean isDetailsModified = intent.getBooleanExtra("profile_changed", false);
            boolean isLogOut = intent.getBooleanExtra("forcefully_logout", false);
            // show dialog if a user has successfully modified password
            if (isAccountModified) {
                String title = getString(R.string.password_change_title);
                String description = getString(R.string.password_change_message);
                String buttonText = getString(R.string.continue_next);
                Dialog dialog = new Dialog(this, R.style.dialogTheme);
                TextView tvTitle = (TextView) AppHelpers.setupDialog(0, dialog.getWindow(), dialog, R.layout.dialog_successful_layout, R.id.tv_title);
                TextView tvDescription = dialog.findViewById(R.id.tv_description);
                Button button = (MaterialButton) dialog.findViewById(R.id.button);
                ImageView imageView = dialog.findViewById(R.id.iv_image_view);
                ImageView imageViewCancel = dialog.findViewById(R.id.iv_image_view_cancel);
                button.setText(buttonText);
                tvTitle.setText(title);
                tvDescription.setText(description);
                imageView.setImageResource(R.drawable.ic_password_change);
                imageViewCancel.setOnClickListener(new DialogCloseListener(dialog));

                button.setOnClickListener(new DismissDialogListener(dialog));

                dialog.show();
            } else if (isDetailsModified) {
                // show dialog if a user has successfully modified details
                String title = getString(R.string.change_account_details_title);
                String description = getString(R.string.change_account_details_message);
                String buttonText = getString(R.string.continue_next);

                Dialog dialog = new Dialog(this, R.style.dialogTheme);
                TextView tvTitle = (TextView) AppHelpers.setupDialog(0, dialog.getWindow(), dialog, R.layout.dialog_successful_layout, R.id.tv_title);
                TextView tvDescription = dialog.findViewById(R.id.tv_description);

                Button button = (MaterialButton) dialog.findViewById(R.id.button);
                ImageView imageView = dialog.findViewById(R.id.iv_image_view);
                ImageView imageViewCancel = dialog.findViewById(R.id.iv_image_view_cancel);
                button.setText(buttonText);
                tvTitle.setText(title);
                tvDescription.setText(description);
                imageView.setImageResource(R.drawable.ic_change_profile);
                imageViewCancel.setOnClickListener(new DialogCloseListener(dialog));

                button.setOnClickListener(new DismissDialogListener(dialog));
                dialog.show();
            } else if (isLogOut) {
                // show dialog if the session has expired
                String title = getString(R.string.session_expired_title);
                String description = getString(R.string.session_expired_description);
                String buttonText = getString(R.string.continue_next);

                Dialog dialog = new Dialog(this, R.style.dialogTheme);
                TextView tvTitle = (TextView) AppHelpers.setupDialog(0, dialog.getWindow(), dialog, R.layout.dialog_successful_layout, R.id.tv_title);
                TextView tvDescription = dialog.findViewById(R.id.tv_description);

                Button button = (MaterialButton) dialog.findViewById(R.id.button);
                ImageView imageView = dialog.findViewById(R.id.iv_image_view);
                ImageView imageViewCancel = dialog.findViewById(R.id.iv_image_view_cancel);
                button.setText(buttonText);
                tvTitle.setText(title);
                tvDescription.setText(description);
                imageView.setImageResource(R.drawable.ic_logout_graphic);
                imageViewCancel.setOnClickListener(new DialogCloseListener(dialog));

                button.setOnClickListener(new DismissDialogListener(dialog));
                dialog.show();
            }
        }

        String signUp = getResources().getString(R.string.don_t_have_an_account_sign_up);
        // The sign-up string holds HTML markup, which fromHtml turns into styled text.
        tvSignup.setText(Html.fromHtml(signUp));

        // The view model's loading is pointed at the repository LiveData that a sign-in tap sets
        // to TRUE, so LoginLoadingObserver sees each request start; the observation ends with this
        // activity's lifecycle.
        loginViewModel.loading = loginViewModel.repository.loading;
        loginViewModel.loading.observe(this, new LoginLoadingObserver(this));

        etEmail.addTextChangedListener(new EmailTextWatcher(this));

        etPassword.addTextChangedListener(new PasswordTextWatcher(this));
    }

    @OnClick({R.id.tv_forgot_password, R.id.btn_signin, R.id.tv_signup})
    public void onViewClicked(View view) {
        // Reached through the binding's click listeners, and only for the three ids listed on
        // @OnClick.
        switch (view.getId()) {
            case R.id.tv_forgot_password:
                startActivity(new Intent(context, ForgotPasswordActivity.class));
                break;
            case R.id.btn_signin:
                //Start the merge and loading animation...
                startLoading();

                // The button is morphed before validation so it reacts at once; every failed check
                // below ends in stopLoading, which reverts it.
                String email = etEmail.getText().toString().trim();
                boolean isValid = false;

                // Checks run top to bottom and stop at the first failure, which gets the error
                // text and focus. Emptiness is tested on the raw text but the format on the
                // trimmed text, so an email of "   " passes the first check and then fails the
                // format check.
                if (TextUtils.isEmpty(etEmail.getText())) {
                    textInputLayoutEmail.setError(getString(R.string.mandatory_field));
                    textInputLayoutEmail.requestFocus();
                } else if (TextUtils.isEmpty(etPassword.getText())) {
                    textInputLayoutPassword.setError(getString(R.string.mandatory_field));
                    textInputLayoutPassword.requestFocus();
                } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                    textInputLayoutEmail.setError(getString(R.string.invalid_email_format_error));
                    textInputLayoutEmail.requestFocus();
                } else if (!AppHelpers.matchesPattern(etEmail, "^((?!(\\*\\/|\\/\\*|\\-\\-|<|>)).)*$")) {
                    textInputLayoutEmail.setError(getString(R.string.password_regex_error));
                    textInputLayoutEmail.requestFocus();
                } else if (!AppHelpers.matchesPattern(etPassword, "^((?!(\\*\\/|\\/\\*|\\-\\-|<|>)).)*$")) {
                    textInputLayoutPassword.setError(getString(R.string.password_regex_error));
                    textInputLayoutPassword.requestFocus();
                } else {
                    isValid = true;
                }
                if (isValid) {
                    //login user
                    String userEmail = etEmail.getText().toString().trim().toLowerCase();
                    // The email was trimmed and lower-cased above, while the password is sent
                    // exactly as typed, spaces included.
                    String userPassword = etPassword.getText().toString();
                    LoginRepository repository = loginViewModel.repository;
                    HashMap<String, Object> loginParams = new HashMap<>();
                    loginParams.put("email", userEmail);
                    loginParams.put("password", userPassword);
                    // loading goes TRUE before the request is sent; setValue must run on the main
                    // thread, where click handling runs. The next statement replaces
                    // repository.apiService with a client for the user service, the field the
                    // authorizer call in onCreate also used.
                    repository.loading.setValue(Boolean.TRUE);
                    (repository.apiService = NetworkClient.getClient("https://api.service.example/prod_mobile_user-v2/").create(PostApi.class)).login(loginParams)
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new LoginRepositoryObserver(repository));
                    // LiveData hands its current value to a new observer at once, so clearing it
                    // first keeps a response from an earlier tap from being replayed; as in
                    // onCreate, the new result is posted to the main thread and lands after this.
                    repository.loginResponse.setValue(null);
                    loginViewModel.loginResponse = repository.loginResponse;
                    // Removing this activity's earlier observers keeps repeated taps from stacking
                    // several LoginResponseObservers on the same LiveData.
                    loginViewModel.loginResponse.removeObservers(this);
                    loginViewModel.loginResponse.observe(this, new LoginResponseObserver(this));
                } else {
                    stopLoading();
                }
                break;
            case R.id.tv_signup:
                // The request code 11 is what onActivityResult matches to show the registration
                // dialog.
                startActivityForResult(new Intent(context, SignUpActivity.class), 11);
                break;
        }
    }

    /**
     * Builds a full-screen dialog and hands its views to a SupportDialogHelper. Here the helper
     * only holds the views, context and view model. status must be one of the four strings in the
     * switch. Any other string leaves the layout's default texts, but the button listener is still
     * set. user must not be null for "email_not_verified" and "email_not_approved", which read its
     * email.
     */
    public void showStatusDialog(Activity activity, String status, User user) {
        SupportDialogHelper loginDialogFragment = new SupportDialogHelper();
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.setContentView(R.layout.dialog_error_message_login);
        loginDialogFragment.context = activity;
        SharedPreferences prefs = activity.getSharedPreferences("androidhive-welcome", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();

        loginDialogFragment.titleView = (TextView) dialog.findViewById(R.id.tv_title);
        loginDialogFragment.descriptionView = (TextView) dialog.findViewById(R.id.tv_message);
        loginDialogFragment.submitButton = (CircularProgressButton) dialog.findViewById(R.id.btn_send);
        loginDialogFragment.imageView = (ImageView) dialog.findViewById(R.id.iv_close);
        loginDialogFragment.viewModel = new ViewModelProvider((AppCompatActivity) activity).get(UserFeedViewModel.class);
        // dialogLoading is pointed at userRepository.verificationLoading and watched by
        // LoginButtonObserver, which receives the helper and through it the dialog's button.
        loginDialogFragment.viewModel.dialogLoading = loginDialogFragment.viewModel.userRepository.verificationLoading;
        loginDialogFragment.viewModel.dialogLoading.observe((AppCompatActivity) activity, new LoginButtonObserver(loginDialogFragment, activity));
        // A null status throws NullPointerException here, because a switch on a String calls its
        // hashCode.
        switch (status) {
            case "email_not_verified":
                loginDialogFragment.submitButton.setText(loginDialogFragment.context.getString(R.string.resend));
                loginDialogFragment.titleView.setText(loginDialogFragment.context.getString(R.string.email_id_not_verified));
                loginDialogFragment.descriptionView.setText(Html.fromHtml(loginDialogFragment.context.getString(R.string.email_not_verified_error_messgae, user.getEmail())));

                break;
            case "email_not_approved":
                loginDialogFragment.submitButton.setText(activity.getString(R.string.done));
                loginDialogFragment.titleView.setText(loginDialogFragment.context.getString(R.string.email_id_not_approved));
                loginDialogFragment.descriptionView.setText(Html.fromHtml(loginDialogFragment.context.getString(R.string.email_not_approved_error_messgae, user.getEmail())));
                break;
            case "email_suspended":
                loginDialogFragment.submitButton.setText(loginDialogFragment.context.getString(R.string.send_mail));
                loginDialogFragment.titleView.setText(loginDialogFragment.context.getString(R.string.account_suspended));
                loginDialogFragment.descriptionView.setText(loginDialogFragment.context.getString(R.string.user_suspended_error));
                break;
            case "email_rejected":
                loginDialogFragment.submitButton.setText(loginDialogFragment.context.getString(R.string.send_mail));
                loginDialogFragment.titleView.setText(loginDialogFragment.context.getString(R.string.account_rejected));
                loginDialogFragment.descriptionView.setText(loginDialogFragment.context.getString(R.string.user_rejected_error));

                break;
        }

        // The button's listener gets the same status and user, so its action follows the case
        // chosen above, while the close icon only dismisses.
        loginDialogFragment.submitButton.setOnClickListener(new EmailActionClickListener(loginDialogFragment, status, activity, dialog, user));
        loginDialogFragment.imageView.setOnClickListener(new DismissClickListener(dialog));
        dialog.show();
    }

    public void stopLoading() {
        //Stop the morphed animation...
        if (btnSignin.getState().equals(State.PROGRESS) || btnSignin.getState().equals(State.MORPHING)) {
            // Reached only from PROGRESS or MORPHING, so calling stopLoading on an idle button
            // does nothing; after the revert the login drawable is set again as the background.
            btnSignin.revertAnimation();
            btnSignin.setBackground(context.getDrawable(R.drawable.ic_login_button));
        }
    }

    public void startLoading() {
        //Check button's state...
        if (btnSignin.getState().equals(State.IDLE)) {
            //Start the morph...
            btnSignin.startAnimation();
            // Reached only when the button was IDLE, so a tap during the morph or progress neither
            // restarts the animation nor hides the keyboard again.
            UiHelper.hideKeyboard(this);
        }
    }
}
