/*
 * Binds a ForgotPasswordActivity to its layout. The constructor finds every required view by id
 * and casts it. It stores the input fields, spinner, button, parent layout and the three text
 * input layouts on the activity. Clicks on the sign-in button and on the forgot-password text go
 * through debouncing listeners to the activity's onViewClicked, whose switch tells them apart by
 * view id. unbind reverses this once: it nulls the target, the activity fields and both listener
 * views.
 */
package com.app.vedanta.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.aapkaanil.R;
import com.app.vedanta.Utils.NoChangingBackgroundTextInputLayout;

public class ForgotPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind. The null check there turns a second unbind into an IllegalStateException.
   */
  public ForgotPasswordActivity target;

  /**
   * Held separately so that unbind can still remove the click listener after it has nulled the
   * activity's btnSignin field.
   */
  public View btnSigninView;

  public View tvForgotPasswordView;

  public ForgotPasswordActivity_ViewBinding(ForgotPasswordActivity target, View source) {
    this.target = target;

    View view;
    // These views are looked up only to check that they exist and have the right type. The results
    // stay in locals because the activity has no fields for them.
    ImageView ivShawer = Utils.castView(Utils.findRequiredView(source, R.id.iv_shawer, "field 'ivShawer'"), R.id.iv_shawer, "field 'ivShawer'", ImageView.class);
    TextView tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etEmail = Utils.castView(Utils.findRequiredView(source, R.id.et_email, "field 'etEmail'"), R.id.et_email, "field 'etEmail'", AppCompatEditText.class);
    target.questions = Utils.castView(Utils.findRequiredView(source, R.id.questions, "field 'questions'"), R.id.questions, "field 'questions'", Spinner.class);
    target.etConfirmPassword = Utils.castView(Utils.findRequiredView(source, R.id.et_confirm_password, "field 'etConfirmPassword'"), R.id.et_confirm_password, "field 'etConfirmPassword'", AppCompatEditText.class);
    LinearLayout linearLayout = Utils.castView(Utils.findRequiredView(source, R.id.linear_layout, "field 'linearLayout'"), R.id.linear_layout, "field 'linearLayout'", LinearLayout.class);
    ScrollView scrollView = Utils.castView(Utils.findRequiredView(source, R.id.scroll_view, "field 'scrollView'"), R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.btn_signin, "field 'btnSignin' and method 'onViewClicked'");
    target.btnSignin = Utils.castView(view, R.id.btn_signin, "field 'btnSignin'", CircularProgressButton.class);
    btnSigninView = view;
    // The debouncing listener ignores a click that follows another one too closely, so a quick
    // double tap does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.parentForgetPassword = Utils.castView(Utils.findRequiredView(source, R.id.parent_forget_password, "field 'parentForgetPassword'"), R.id.parent_forget_password, "field 'parentForgetPassword'", ConstraintLayout.class);
    target.textInputLayoutEmail = Utils.castView(Utils.findRequiredView(source, R.id.text_input_layout_email, "field 'textInputLayoutEmail'"), R.id.text_input_layout_email, "field 'textInputLayoutEmail'", NoChangingBackgroundTextInputLayout.class);
    target.textInputLayoutQuestions = Utils.castView(Utils.findRequiredView(source, R.id.text_input_layout_questions, "field 'textInputLayoutQuestions'"), R.id.text_input_layout_questions, "field 'textInputLayoutQuestions'", NoChangingBackgroundTextInputLayout.class);
    target.textInputLayoutAnswer = Utils.castView(Utils.findRequiredView(source, R.id.text_input_layout_answer, "field 'textInputLayoutAnswer'"), R.id.text_input_layout_answer, "field 'textInputLayoutAnswer'", NoChangingBackgroundTextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_forgot_password, "field 'tvForgotPassword' and method 'onViewClicked'");
    // The text view is kept only as a local. Its listener is tracked through tvForgotPasswordView
    // so that it can be removed later.
    TextView tvForgotPassword = Utils.castView(view, R.id.tv_forgot_password, "field 'tvForgotPassword'", TextView.class);
    tvForgotPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ForgotPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etEmail = null;
    target.questions = null;
    target.etConfirmPassword = null;
    target.btnSignin = null;
    target.parentForgetPassword = null;
    target.textInputLayoutEmail = null;
    target.textInputLayoutQuestions = null;
    target.textInputLayoutAnswer = null;

    // Listeners are detached through the saved view references, because the activity's fields were
    // already cleared above.
    btnSigninView.setOnClickListener(null);
    btnSigninView = null;
    tvForgotPasswordView.setOnClickListener(null);
    tvForgotPasswordView = null;
  }
}
