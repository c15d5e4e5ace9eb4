/*
 * Wires the sign-up screen's views into a SignUpActivity. The constructor looks up each view by
 * resource id in the given root and checks its type. It stores most of those views in the
 * activity's fields and attaches a click listener to four of them that forwards to the activity's
 * onViewClicked. References to those four clickable views are also kept here, so unbind can detach
 * their listeners after it has nulled the activity's fields. The constructor must run before
 * unbind, and unbind may run only once, since a second call finds the target cleared and throws.
 */
package com.app.vedanta.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.aapkaanil.R;
import com.app.vedanta.Utils.NoChangingBackgroundTextInputLayout;

public class SignUpActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set by the constructor and cleared by unbind, which treats null here as
   * proof that unbind already ran.
   */
  public SignUpActivity target;

  /**
   * Kept apart from target.btnSignin so unbind can still reach the view to remove its listener
   * after that field is nulled; the next three fields play the same role for their views.
   */
  public View viewBtnSignin;

  public View viewTvSignup;

  public View viewRvFirst;

  public View viewRvSecond;

  /**
   * Each lookup goes through Butter Knife's Utils: findRequiredView throws IllegalStateException
   * naming the quoted field when the id is absent from source, and castView throws when the view
   * is not of the requested class. A layout lacking any of these ids, or using another widget type
   * for one, therefore fails here during binding rather than later at first use.
   */
  public SignUpActivity_ViewBinding(final SignUpActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_shawer, "field 'ivShawer'");
    Utils.castView(view, R.id.iv_shawer, "field 'ivShawer'", ImageView.class);
    Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etFirstName = Utils.castView(Utils.findRequiredView(source, R.id.et_first_name, "field 'etFirstName'"), R.id.et_first_name, "field 'etFirstName'", AppCompatEditText.class);
    target.etLastName = Utils.castView(Utils.findRequiredView(source, R.id.et_last_name, "field 'etLastName'"), R.id.et_last_name, "field 'etLastName'", AppCompatEditText.class);
    target.etEmail = Utils.castView(Utils.findRequiredView(source, R.id.et_email, "field 'etEmail'"), R.id.et_email, "field 'etEmail'", AppCompatEditText.class);
    target.etPassword = Utils.castView(Utils.findRequiredView(source, R.id.et_password, "field 'etPassword'"), R.id.et_password, "field 'etPassword'", AppCompatEditText.class);
    target.etConfirmPassword = Utils.castView(Utils.findRequiredView(source, R.id.et_confirm_password, "field 'etConfirmPassword'"), R.id.et_confirm_password, "field 'etConfirmPassword'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.sign_up_gealocation, "field 'signUpGealocation'");
    Utils.castView(view, R.id.sign_up_gealocation, "field 'signUpGealocation'", Spinner.class);
    target.signUpCompany = Utils.castView(Utils.findRequiredView(source, R.id.sign_up_company, "field 'signUpCompany'"), R.id.sign_up_company, "field 'signUpCompany'", Spinner.class);
    target.signUpLevels = Utils.castView(Utils.findRequiredView(source, R.id.sign_up_levels, "field 'signUpLevels'"), R.id.sign_up_levels, "field 'signUpLevels'", Spinner.class);
    // The description also names onViewClicked, so a missing button is reported as breaking both
    // the field and the click handler.
    view = Utils.findRequiredView(source, R.id.btn_signin, "field 'btnSignin' and method 'onViewClicked'");
    target.btnSignin = Utils.castView(view, R.id.btn_signin, "field 'btnSignin'", CircularProgressButton.class);
    viewBtnSignin = view;
    // The debouncing listener suppresses a rapid repeat click before the first is handled, then
    // passes the clicked view to the activity; all four clickable views share this one handler, so
    // the view argument is the only clue to which one fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The sign-up text gets its own debounced listener routed to the same onViewClicked, with
    // viewTvSignup kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_signup, "field 'tvSignup' and method 'onViewClicked'");
    target.tvSignup = Utils.castView(view, R.id.tv_signup, "field 'tvSignup'", TextView.class);
    viewTvSignup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.firstTab = Utils.castView(Utils.findRequiredView(source, R.id.first_tab, "field 'firstTab'"), R.id.first_tab, "field 'firstTab'", ImageView.class);
    target.stepOne = Utils.castView(Utils.findRequiredView(source, R.id.step_one, "field 'stepOne'"), R.id.step_one, "field 'stepOne'", TextView.class);
    // This tab row is clickable but not stored on the activity, so viewRvFirst is the only
    // reference kept, and it exists for unbind.
    view = Utils.findRequiredView(source, R.id.rv_first, "field 'rvFirst' and method 'onViewClicked'");
    Utils.castView(view, R.id.rv_first, "field 'rvFirst'", RelativeLayout.class);
    viewRvFirst = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.secondTab = Utils.castView(Utils.findRequiredView(source, R.id.second_tab, "field 'secondTab'"), R.id.second_tab, "field 'secondTab'", ImageView.class);
    target.stepTwo = Utils.castView(Utils.findRequiredView(source, R.id.step_two, "field 'stepTwo'"), R.id.step_two, "field 'stepTwo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rv_second, "field 'rvSecond' and method 'onViewClicked'");
    Utils.castView(view, R.id.rv_second, "field 'rvSecond'", RelativeLayout.class);
    viewRvSecond = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    Utils.castView(Utils.findRequiredView(source, R.id.tab_container, "field 'tabContainer'"), R.id.tab_container, "field 'tabContainer'", RelativeLayout.class);
    target.firstSignupLayout = Utils.castView(Utils.findRequiredView(source, R.id.first_signup_layout, "field 'firstSignupLayout'"), R.id.first_signup_layout, "field 'firstSignupLayout'", LinearLayout.class);
    target.secondSignupLayout = Utils.castView(Utils.findRequiredView(source, R.id.second_signup_layout, "field 'secondSignupLayout'"), R.id.second_signup_layout, "field 'secondSignupLayout'", LinearLayout.class);
    Utils.castView(Utils.findRequiredView(source, R.id.linear_layout, "field 'linearLayout'"), R.id.linear_layout, "field 'linearLayout'", RelativeLayout.class);
    Utils.castView(Utils.findRequiredView(source, R.id.libear_layout, "field 'libearLayout'"), R.id.libear_layout, "field 'libearLayout'", LinearLayout.class);
    target.parentSignUp = Utils.castView(Utils.findRequiredView(source, R.id.parent_sign_up, "field 'parentSignUp'"), R.id.parent_sign_up, "field 'parentSignUp'", LinearLayout.class);
    // Each text input layout is cast to the app's NoChangingBackgroundTextInputLayout, so the
    // layout XML must use that class for these ids; a plain TextInputLayout there would fail the
    // cast.
    target.textInputLayoutFirstName = Utils.castView(Utils.findRequiredView(source, R.id.text_input_layout_first_name, "field 'textInputLayoutFirstName'"), R.id.text_input_layout_first_name, "field 'textInputLayoutFirstName'", NoChangingBackgroundTextInputLayout.class);
    target.textInputLayoutLastName = Utils.castView(Utils.findRequiredView(source, R.id.text_input_layout_last_name, "field 'textInputLayoutLastName'"), R.id.text_input_layout_last_name, "field 'textInputLayoutLastName'", NoChangingBackgroundTextInputLayout.class);
    target.textInputLayoutEmail = Utils.castView(Utils.findRequiredView(source, R.id.text_input_layout_email, "field 'textInputLayoutEmail'"), R.id.text_input_layout_email, "field 'textInputLayoutEmail'", NoChangingBackgroundTextInputLayout.class);
    target.textInputLayoutPassword = Utils.castView(Utils.findRequiredView(source, R.id.text_input_layout_password, "field 'textInputLayoutPassword'"), R.id.text_input_layout_password, "field 'textInputLayoutPassword'", NoChangingBackgroundTextInputLayout.class);
    target.textInputLayoutConfirmPasswor = Utils.castView(Utils.findRequiredView(source, R.id.text_input_layout_confirm_passwor, "field 'textInputLayoutConfirmPasswor'"), R.id.text_input_layout_confirm_passwor, "field 'textInputLayoutConfirmPasswor'", NoChangingBackgroundTextInputLayout.class);
    target.textInputLayoutCompany = Utils.castView(Utils.findRequiredView(source, R.id.text_input_layout_company, "field 'textInputLayoutCompany'"), R.id.text_input_layout_company, "field 'textInputLayoutCompany'", NoChangingBackgroundTextInputLayout.class);
    target.textInputLayoutLevels = Utils.castView(Utils.findRequiredView(source, R.id.text_input_layout_levels, "field 'textInputLayoutLevels'"), R.id.text_input_layout_levels, "field 'textInputLayoutLevels'", NoChangingBackgroundTextInputLayout.class);
    target.etDesignation = Utils.castView(Utils.findRequiredView(source, R.id.et_designation, "field 'etDesignation'"), R.id.et_designation, "field 'etDesignation'", AppCompatEditText.class);
    target.textInputLayoutDesignation = Utils.castView(Utils.findRequiredView(source, R.id.text_input_layout_designation, "field 'textInputLayoutDesignation'"), R.id.text_input_layout_designation, "field 'textInputLayoutDesignation'", NoChangingBackgroundTextInputLayout.class);
    target.checkBox = Utils.castView(Utils.findRequiredView(source, R.id.checkBox, "field 'checkBox'"), R.id.checkBox, "field 'checkBox'", CheckBox.class);
    target.termsOfAgreement = Utils.castView(Utils.findRequiredView(source, R.id.termsOfAgreement, "field 'termsOfAgreement'"), R.id.termsOfAgreement, "field 'termsOfAgreement'", TextView.class);
    Utils.castView(Utils.findRequiredView(source, R.id.check_box_and_text, "field 'checkBoxAndText'"), R.id.check_box_and_text, "field 'checkBoxAndText'", LinearLayout.class);
  }

  /**
   * Releases the views and listeners so the activity no longer holds them; call once, after which
   * this binding is spent.
   */
  @Override
  public void unbind() {
    SignUpActivity target = this.target;
    // A second call lands here because the first nulled target, giving a clear error instead of
    // repeating the work on null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears only the fields the constructor assigned; views that were just looked up and
    // type-checked were never stored on the activity.
    target.etFirstName = null;
    target.etLastName = null;
    target.etEmail = null;
    target.etPassword = null;
    target.etConfirmPassword = null;
    target.signUpCompany = null;
    target.signUpLevels = null;
    target.btnSignin = null;
    target.tvSignup = null;
    target.firstTab = null;
    target.stepOne = null;
    target.secondTab = null;
    target.stepTwo = null;
    target.firstSignupLayout = null;
    target.secondSignupLayout = null;
    target.parentSignUp = null;
    target.textInputLayoutFirstName = null;
    target.textInputLayoutLastName = null;
    target.textInputLayoutEmail = null;
    target.textInputLayoutPassword = null;
    target.textInputLayoutConfirmPasswor = null;
    target.textInputLayoutCompany = null;
    target.textInputLayoutLevels = null;
    target.etDesignation = null;
    target.textInputLayoutDesignation = null;
    target.checkBox = null;
    target.termsOfAgreement = null;

    // Listeners are removed through the saved views because the matching target fields were nulled
    // above; the anonymous listeners capture the activity, so leaving them attached would keep it
    // reachable from the views.
    viewBtnSignin.setOnClickListener(null);
    viewBtnSignin = null;
    viewTvSignup.setOnClickListener(null);
    viewTvSignup = null;
    viewRvFirst.setOnClickListener(null);
    viewRvFirst = null;
    viewRvSecond.setOnClickListener(null);
    viewRvSecond = null;
  }
}
