/*
 * Binds a ForgotSecurityActivity to the layout it shares with the forgot-password screen. The
 * constructor finds and casts every required view, including the spinner and answer field the
 * activity never keeps, so the layout must still contain them. It stores the title, e-mail field,
 * button, parent layout, input layouts and forgot-password text on the activity. Clicks on the
 * button and on the text go through debouncing listeners to onViewClicked. unbind may run once; it
 * nulls the activity fields and detaches both listeners.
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

public class ForgotSecurityActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so any later call finds it null and throws.
   */
  public ForgotSecurityActivity target;

  /**
   * Saved so that unbind can detach the listener after it has nulled the activity's own reference.
   */
  public View btnSigninView;

  public View tvForgotPasswordView;

  public ForgotSecurityActivity_ViewBinding(ForgotSecurityActivity target, View source) {
    this.target = target;

    View view;
    ImageView ivShawer = Utils.castView(Utils.findRequiredView(source, R.id.iv_shawer, "field 'ivShawer'"), R.id.iv_shawer, "field 'ivShawer'", ImageView.class);
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etEmail = Utils.castView(Utils.findRequiredView(source, R.id.et_email, "field 'etEmail'"), R.id.et_email, "field 'etEmail'", AppCompatEditText.class);
    // Looked up and type-checked only. The activity keeps no fields for the question spinner or
    // the answer field; it hides them through their input layouts.
    Spinner questions = Utils.castView(Utils.findRequiredView(source, R.id.questions, "field 'questions'"), R.id.questions, "field 'questions'", Spinner.class);
    AppCompatEditText etConfirmPassword = Utils.castView(Utils.findRequiredView(source, R.id.et_confirm_password, "field 'etConfirmPassword'"), R.id.et_confirm_password, "field 'etConfirmPassword'", AppCompatEditText.class);
    LinearLayout linearLayout = Utils.castView(Utils.findRequiredView(source, R.id.linear_layout, "field 'linearLayout'"), R.id.linear_layout, "field 'linearLayout'", LinearLayout.class);
    ScrollView scrollView = Utils.castView(Utils.findRequiredView(source, R.id.scroll_view, "field 'scrollView'"), R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.btn_signin, "field 'btnSignin' and method 'onViewClicked'");
    target.btnSignin = Utils.castView(view, R.id.btn_signin, "field 'btnSignin'", CircularProgressButton.class);
    btnSigninView = view;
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
    target.tvForgotPassword = Utils.castView(view, R.id.tv_forgot_password, "field 'tvForgotPassword'", TextView.class);
    tvForgotPasswordView = view;
    // This listener still forwards clicks, even though the activity hides this view and its switch
    // has no case for its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ForgotSecurityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etEmail = null;
    target.btnSignin = null;
    target.parentForgetPassword = null;
    target.textInputLayoutEmail = null;
    target.textInputLayoutQuestions = null;
    target.textInputLayoutAnswer = null;
    target.tvForgotPassword = null;

    // Listeners are detached through the references saved above, because the activity fields were
    // cleared first.
    btnSigninView.setOnClickListener(null);
    btnSigninView = null;
    tvForgotPasswordView.setOnClickListener(null);
    tvForgotPasswordView = null;
  }
}
