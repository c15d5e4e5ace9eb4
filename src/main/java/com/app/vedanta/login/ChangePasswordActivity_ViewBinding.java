/*
 * Wires a ChangePasswordActivity to its layout. Each required view is found by ID in the given
 * root and type-checked, and most are stored in the activity's fields. The logout text and the
 * sign-in button also get click listeners that forward to the activity's onViewClicked. The
 * binding keeps its own references to those two clickable views so unbind can detach their
 * listeners. Unbind nulls the activity's fields and may run only once.
 */
package com.app.vedanta.login;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.aapkaanil.R;
import com.google.android.material.textfield.TextInputLayout;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind call detects this and throws.
   */
  public ChangePasswordActivity target;

  /**
   * The logout text has no field on the activity, so this reference is how unbind reaches it to
   * remove its listener.
   */
  public View tvLogoutView;

  public View btnSigninView;

  public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
    this.target = target;

    View view;
    // A missing ID or a view of the wrong class throws here with the field named in the message,
    // so a layout edit that drops or retypes one of these views fails at bind time.
    view = Utils.findRequiredView(source, R.id.tv_logout, "field 'tvLogout' and method 'onViewClicked'");
    Utils.castView(view, R.id.tv_logout, "field 'tvLogout'", TextView.class);
    tvLogoutView = view;
    // Debounced: further clicks on debounced views are ignored until this click's handling has
    // passed back through the main loop. This keeps a quick double tap from finishing or
    // submitting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etCurrentPassword = Utils.castView(Utils.findRequiredView(source, R.id.et_current_password, "field 'etCurrentPassword'"), R.id.et_current_password, "field 'etCurrentPassword'", AppCompatEditText.class);
    target.textInputLayoutCurrentPassword = Utils.castView(Utils.findRequiredView(source, R.id.text_input_layout_current_password, "field 'textInputLayoutCurrentPassword'"), R.id.text_input_layout_current_password, "field 'textInputLayoutCurrentPassword'", TextInputLayout.class);
    target.etPassword = Utils.castView(Utils.findRequiredView(source, R.id.et_password, "field 'etPassword'"), R.id.et_password, "field 'etPassword'", AppCompatEditText.class);
    target.textInputLayoutPassword = Utils.castView(Utils.findRequiredView(source, R.id.text_input_layout_password, "field 'textInputLayoutPassword'"), R.id.text_input_layout_password, "field 'textInputLayoutPassword'", TextInputLayout.class);
    target.etConfirmPassword = Utils.castView(Utils.findRequiredView(source, R.id.et_confirm_password, "field 'etConfirmPassword'"), R.id.et_confirm_password, "field 'etConfirmPassword'", AppCompatEditText.class);
    target.textInputLayoutConfirmPassword = Utils.castView(Utils.findRequiredView(source, R.id.text_input_layout_confirm_password, "field 'textInputLayoutConfirmPassword'"), R.id.text_input_layout_confirm_password, "field 'textInputLayoutConfirmPassword'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_signin, "field 'btnSignin' and method 'onViewClicked'");
    // Must be a CircularProgressButton, since the activity reads its state and starts and reverts
    // its spinner.
    target.btnSignin = Utils.castView(view, R.id.btn_signin, "field 'btnSignin'", CircularProgressButton.class);
    btnSigninView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.parentLayout = Utils.castView(Utils.findRequiredView(source, R.id.parent_layout, "field 'parentLayout'"), R.id.parent_layout, "field 'parentLayout'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    ChangePasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etCurrentPassword = null;
    target.textInputLayoutCurrentPassword = null;
    target.etPassword = null;
    target.textInputLayoutPassword = null;
    target.etConfirmPassword = null;
    target.textInputLayoutConfirmPassword = null;
    target.btnSignin = null;
    target.parentLayout = null;

    // Removing the listeners drops the anonymous classes that capture target. The views then no
    // longer keep the activity reachable, and later clicks do nothing.
    tvLogoutView.setOnClickListener(null);
    tvLogoutView = null;
    btnSigninView.setOnClickListener(null);
    btnSigninView = null;
  }
}
