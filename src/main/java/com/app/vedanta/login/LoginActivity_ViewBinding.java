/*
 * Wires LoginActivity's layout to its fields and clicks. The constructor works through each id in
 * order against the source view, stores seven results on the activity's @BindView fields, and for
 * the forgot-password, sign-in and sign-up views keeps the view and sets a DebouncedClickListener
 * whose onDebouncedClick calls target.onViewClicked. unbind() drops target first, then nulls those
 * seven fields and removes the three listeners. After unbind, LoginActivity code that reads the
 * bound fields, such as startLoading or stopLoading on btnSignin, would meet null.
 */
package com.app.vedanta.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import butterknife.Unbinder;

import com.app.aapkaanil.R;
import com.app.vedanta.Utils.NoChangingBackgroundTextInputLayout;

import app.clicks.DebouncedClickListener;
import app.clicks.c;

/**
 * Binding for LoginActivity. It fills the activity's view fields, routes three clicks to
 * onViewClicked, and unbind() clears all of it once.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind() can reach the activity's fields; null from the first unbind() on.
   */
  public LoginActivity target;

  public View forgotPasswordView;

  public View signinView;

  public View signupView;

  /**
   * source is the view the ids are resolved against; LoginActivity passes its window's decor view.
   */
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // views that are looked up but not kept on the activity
    view = c.b(source, R.id.iv_shawer, "field 'ivShawer'");
    ImageView ivShawer = c.a(view, R.id.iv_shawer, "field 'ivShawer'", ImageView.class);
    view = c.b(source, R.id.tv_title, "field 'tvTitle'");
    TextView tvTitle = c.a(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = c.b(source, R.id.et_email, "field 'etEmail'");
    target.etEmail = c.a(view, R.id.et_email, "field 'etEmail'", AppCompatEditText.class);
    view = c.b(source, R.id.et_password, "field 'etPassword'");
    target.etPassword = c.a(view, R.id.et_password, "field 'etPassword'", AppCompatEditText.class);
    view = c.b(source, R.id.tv_forgot_password, "field 'tvForgotPassword' and method 'onViewClicked'");
    TextView tvForgotPassword = c.a(view, R.id.tv_forgot_password, "field 'tvForgotPassword'", TextView.class);
    // The view is kept so unbind() can remove its click listener later.
    forgotPasswordView = view;
    // Each listener passes on the clicked view itself, so onViewClicked tells the three apart by
    // view.getId().
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = c.b(source, R.id.btn_signin, "field 'btnSignin' and method 'onViewClicked'");
    target.btnSignin = c.a(view, R.id.btn_signin, "field 'btnSignin'", CircularProgressButton.class);
    signinView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = c.b(source, R.id.tv_signup, "field 'tvSignup' and method 'onViewClicked'");
    target.tvSignup = c.a(view, R.id.tv_signup, "field 'tvSignup'", TextView.class);
    signupView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = c.b(source, R.id.progressbar, "field 'progressbar'");
    ProgressBar progressbar = c.a(view, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    view = c.b(source, R.id.text_input_layout_password, "field 'textInputLayoutPassword'");
    target.textInputLayoutPassword = c.a(view, R.id.text_input_layout_password, "field 'textInputLayoutPassword'", NoChangingBackgroundTextInputLayout.class);
    view = c.b(source, R.id.parent_login, "field 'parentLogin'");
    target.parentLogin = c.a(view, R.id.parent_login, "field 'parentLogin'", LinearLayout.class);
    view = c.b(source, R.id.text_input_layout_email, "field 'textInputLayoutEmail'");
    target.textInputLayoutEmail = c.a(view, R.id.text_input_layout_email, "field 'textInputLayoutEmail'", NoChangingBackgroundTextInputLayout.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // unbind() may run only once. The second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etEmail = null;
    target.etPassword = null;
    target.btnSignin = null;
    target.tvSignup = null;
    target.textInputLayoutPassword = null;
    target.parentLogin = null;
    target.textInputLayoutEmail = null;

    // The anonymous listeners hold the final target, so removing them leaves the views with no
    // reference back to the released activity.
    forgotPasswordView.setOnClickListener(null);
    forgotPasswordView = null;
    signinView.setOnClickListener(null);
    signinView = null;
    signupView.setOnClickListener(null);
    signupView = null;
  }
}
