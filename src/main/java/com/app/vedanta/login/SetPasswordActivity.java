/*
 * Hosts the set-password screen. It inflates the layout, binds views with ButterKnife, makes the
 * status bar transparent with dark icons, and reads the email the screen was opened for. It gets a
 * CommentViewModel, points its loading field at the static ProfileRepository.loading LiveData and
 * observes it with a SetPasswordObserver. It also attaches text watchers to both input fields.
 * Submission lives in the view binding, which calls startLoading before validating and resetButton
 * when a check fails.
 */
package com.app.vedanta.login;

import android.content.Context;
import br.com.simplepass.loadingbutton.presentation.State;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.aapkaanil.R;
import com.app.vedanta.Utils.NoChangingBackgroundTextInputLayout;
import com.google.android.material.snackbar.Snackbar;

import app.login.auth.ConfirmPasswordTextWatcher;
import app.login.auth.EmailTextWatcher;
import app.login.auth.SetPasswordObserver;

import app.viewmodel.CommentViewModel;

import app.forum.data.ProfileRepository;

import app.support.UiHelper;

public class SetPasswordActivity extends AppCompatActivity {

  public CommentViewModel viewModel;
  public Context context;
  @BindView(R.id.et_email) public AppCompatEditText etEmail;
  @BindView(R.id.text_input_layout_password) public NoChangingBackgroundTextInputLayout textInputLayoutPassword;
  @BindView(R.id.et_confirm_password) public AppCompatEditText etConfirmPassword;
  @BindView(R.id.text_input_layout_confirm_password) public NoChangingBackgroundTextInputLayout textInputLayoutConfirmPassword;
  @BindView(R.id.btn_signin) public CircularProgressButton btnSignin;
  @BindView(R.id.parent_set_password) public ConstraintLayout parentSetPassword;
  public Snackbar snackbar;
  /**
   * Taken from the launching intent's "email" extra; it stays null when the extra is absent and is
   * then sent as null with the new password.
   */
  public String email;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_set_password);
    // Must follow setContentView so the decor view already holds the layout's views.
    ButterKnife.bind(this, this.getWindow().getDecorView());

    context = this;

    Window w = this.getWindow();
    w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    // A transparent status bar color takes effect only with system bar backgrounds drawn and the
    // translucent flag cleared, hence the two flag calls first.
    w.setStatusBarColor(Color.TRANSPARENT);
    // Light-status-bar mode turns the status bar icons dark so they stay visible over a light
    // layout.
    w.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    context.getSharedPreferences("androidhive-welcome", 0).edit();

    viewModel = new ViewModelProvider(this).get(CommentViewModel.class);

    Intent intent = this.getIntent();

    if (intent != null) {
      email = intent.getStringExtra("email");
    }
    (viewModel.loading = ProfileRepository.loading).observe(this, new SetPasswordObserver(this));
    etEmail.addTextChangedListener(new EmailTextWatcher(this));
    etConfirmPassword.addTextChangedListener(new ConfirmPasswordTextWatcher(this));
  }

  public void startLoading() {
    // Starting only from IDLE keeps a second call from restarting the animation or hiding the
    // keyboard again.
    if (btnSignin.getState().equals(State.IDLE)) {
      btnSignin.startAnimation();
      UiHelper.hideKeyboard(this);
    }
  }

  /**
   * Only a MORPHING or PROGRESS button is reverted and given the ic_login_button background; any
   * other state is left as is, so a call on an idle button does nothing.
   */
  public void resetButton() {
    // Reset button to the way it was
    if (btnSignin.getState().equals(State.MORPHING) || btnSignin.getState().equals(State.PROGRESS)) {
      btnSignin.revertAnimation();
      btnSignin.setBackground(context.getDrawable(R.drawable.ic_login_button));
    }
  }
}
