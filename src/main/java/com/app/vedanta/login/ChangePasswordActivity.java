/*
 * Lets a signed-in user change their password. A tap on submit starts the button spinner and
 * checks the current, new and confirmation fields in a fixed order. On success it sends the
 * session's user ID with the old and new passwords through the view model's account repository.
 * Progress arrives through the repository's shared loading LiveData and the server's answer
 * through its account response; each is watched by a helper observer that receives this activity.
 * Failed validation reverts the spinner.
 */
package com.app.vedanta.login;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelProvider;

import app.helpers.AppHelpers;
import app.support.UiHelper;
import app.support.WelcomePreferences;
import app.login.auth.ChangePasswordLoadingObserver;
import app.login.auth.ChangePasswordResponseObserver;
import app.core.base.auth.ConfirmPasswordTextWatcher;
import app.core.base.auth.CurrentPasswordTextWatcher;
import app.core.base.auth.PasswordTextWatcher;
import app.viewmodel.FollowViewModel;
import app.forum.data.AccountRepository;
import app.forum.data.AccountRepositoryObserver;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;
import br.com.simplepass.loadingbutton.presentation.State;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.aapkaanil.R;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class ChangePasswordActivity extends AppCompatActivity {

  @BindView(R.id.parent_layout)
  public CoordinatorLayout parentLayout;
  public Context context;
  @BindView(R.id.et_current_password)
  public AppCompatEditText etCurrentPassword;
  @BindView(R.id.text_input_layout_current_password)
  public TextInputLayout textInputLayoutCurrentPassword;
  @BindView(R.id.et_password)
  public AppCompatEditText etPassword;
  @BindView(R.id.text_input_layout_password)
  public TextInputLayout textInputLayoutPassword;
  @BindView(R.id.et_confirm_password)
  public AppCompatEditText etConfirmPassword;
  @BindView(R.id.text_input_layout_confirm_password)
  public TextInputLayout textInputLayoutConfirmPassword;
  @BindView(R.id.btn_signin)
  public CircularProgressButton btnSignin;

  public WelcomePreferences userSession;
  public FollowViewModel viewModel;
  public Snackbar snackbar;


  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_change_password);
    ButterKnife.bind(this, getWindow().getDecorView());
    context = this;

    //making status bar icon black type
    Window window = getWindow();
    // XOR toggles the light-status-bar bit, so it is turned on only if the window did not already
    // have it; if the bit was already set, this line clears it.
    window.getDecorView()
        .setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() ^ View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    //letting the layout extend under the status bar
    window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
        WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    userSession = new WelcomePreferences(this);

    viewModel = new ViewModelProvider(this).get(FollowViewModel.class);
    (viewModel.loading = AccountRepository.loading).observe(this, new ChangePasswordLoadingObserver(this));

    etPassword.addTextChangedListener(new PasswordTextWatcher(this));
    etCurrentPassword.addTextChangedListener(new CurrentPasswordTextWatcher(this));
    etConfirmPassword.addTextChangedListener(new ConfirmPasswordTextWatcher(this));
  }

  @OnClick({ R.id.tv_logout, R.id.btn_signin }) public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_logout:
        UiHelper.hideKeyboard(this);
        finish();
        break;
      case R.id.btn_signin:
        // The spinner starts before validation, so any failing check must lead to
        // resetSigninButton to restore the button.
        startSigninLoading();
        // The checks form a chain in which only the first failure sets an error and takes focus,
        // and later checks are skipped. The order is: current, new and confirmation empty; new
        // password strength; forbidden sequences in current, then in new; new equal to current;
        // new differing from confirmation.
        boolean isValid = true;
        if (TextUtils.isEmpty(etCurrentPassword.getText())) {
          isValid = false;
          textInputLayoutCurrentPassword.setError(getString(R.string.mandatory_field));
          textInputLayoutCurrentPassword.requestFocus();
        } else {
          if (TextUtils.isEmpty(etPassword.getText())) {
            isValid = false;
            textInputLayoutPassword.setError(getString(R.string.mandatory_field));
            textInputLayoutPassword.requestFocus();
          } else {
            if (TextUtils.isEmpty(etConfirmPassword.getText())) {
              isValid = false;
              textInputLayoutConfirmPassword.setError(getString(R.string.mandatory_field));
              textInputLayoutConfirmPassword.requestFocus();
            } else {
              // The strength pattern needs at least 8 characters with a lowercase letter, an
              // uppercase letter, a digit and one of ! @ # $ % ^ & *. For example, "Abcdefg1!"
              // passes, while "abcdefg1!" has no uppercase letter and fails.
              if (!AppHelpers.matchesPattern(etPassword, "^(?=.*[a-z])(?=.*[A-Z])(?=.*[0-9])(?=.*[!@#\\$%\\^&\\*]).{8,}$")) {
                isValid = false;
                textInputLayoutPassword.setError(getString(R.string.password_validation));
                textInputLayoutPassword.requestFocus();
              } else {
                if (!AppHelpers.matchesPattern(etCurrentPassword, "^((?!(\\*\\/|\\/\\*|\\-\\-|<|>)).)*$")) {
                  isValid = false;
                  textInputLayoutCurrentPassword.setError(getString(R.string.password_regex_error));
                  textInputLayoutCurrentPassword.requestFocus();
                } else {
                  if (!AppHelpers.matchesPattern(etPassword, "^((?!(\\*\\/|\\/\\*|\\-\\-|<|>)).)*$")) {
                    isValid = false;
                    textInputLayoutPassword.setError(getString(R.string.password_regex_error));
                    textInputLayoutPassword.requestFocus();
                  } else {
                    if (etCurrentPassword.getText().toString().equals(etPassword.getText().toString())) {
                      isValid = false;
                      textInputLayoutPassword.setError(getString(R.string.old_password_match_error));
                      textInputLayoutPassword.requestFocus();
                    } else if (!etPassword.getText().toString().equals(etConfirmPassword.getText().toString())) {
                      isValid = false;
                      textInputLayoutPassword.setError(getString(R.string.password_no_match));
                      textInputLayoutPassword.requestFocus();
                    }
                  }
                }
              }
            }
          }
        }
        if (isValid) {
          HashMap<String, Object> hashMap = new HashMap<>();
          hashMap.put("id", userSession.getUserId());
          hashMap.put("oldPassword", etCurrentPassword.getText().toString());
          hashMap.put("newPassword", etPassword.getText().toString());
          AccountRepository repository = viewModel.followRepository;
          // Loading is set before the request so the loading observer reacts at once. The request
          // runs on the IO scheduler and its result reaches the repository observer on the main
          // thread.
          AccountRepository.loading.setValue(Boolean.TRUE);
          repository.apiService.changePassword(hashMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
              .subscribe(new AccountRepositoryObserver(repository));
          // Cleared before observing because LiveData hands its current value to a newly added
          // observer. Otherwise a response left from an earlier attempt would be delivered as this
          // one's.
          repository.accountResponse.setValue(null);
          (viewModel.followResult = repository.accountResponse).observe(this, new ChangePasswordResponseObserver(this));
        } else resetSigninButton();
        break;
    }
  }

  public void resetSigninButton() {
    // Reverts only while the button is morphing or spinning, then reapplies the login drawable as
    // its background.
    if (btnSignin.getState().equals(State.MORPHING) || btnSignin.getState().equals(State.PROGRESS)) {
      btnSignin.revertAnimation();
      btnSignin.setBackground(context.getDrawable(R.drawable.ic_login_button));
    }
  }

  public void startSigninLoading() {
    // Only an idle button starts animating, so a tap during a running spinner does not restart it.
    if (btnSignin.getState().equals(State.IDLE)) {
      btnSignin.startAnimation();
      UiHelper.hideKeyboard(this);
    }
  }
}
