/*
 * Binds the set-password screen's views onto SetPasswordActivity and handles its submit button.
 * The click listener starts the loading animation, then checks that the etEmail field holds a
 * password meeting the strength and character rules and that etConfirmPassword repeats it. If
 * every check passes, it sends the activity's email and that password through the view model's
 * ProfileRepository; a failed check calls resetButton instead. The reply arrives through
 * ProfileRepository.profileResponse, observed by a SetPasswordResponseObserver tied to the
 * activity's lifecycle, and unbind may run once, clearing the bound fields and the listener.
 */
package com.app.vedanta.login;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.aapkaanil.R;
import com.app.vedanta.Utils.NoChangingBackgroundTextInputLayout;

import app.helpers.AppHelpers;

import app.login.auth.SetPasswordResponseObserver;

import app.forum.data.ProfileRepository;
import app.forum.data.ProfileRepositoryObserver;

import app.viewmodel.CommentViewModel;

import java.util.HashMap;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SetPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the activity's fields; null after unbind, which is how a second call
   * is caught.
   */
  public SetPasswordActivity target;

  /**
   * Holds the button view so unbind can remove its listener after target.btnSignin is cleared.
   */
  public View btnSigninView;

  public SetPasswordActivity_ViewBinding(final SetPasswordActivity target, View source) {
    this.target = target;

    View view;
    // These views must exist in the layout but are not kept on the activity
    Utils.castView(Utils.findRequiredView(source, R.id.iv_shawer, "field 'ivShawer'"), R.id.iv_shawer, "field 'ivShawer'", ImageView.class);
    Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etEmail = Utils.castView(Utils.findRequiredView(source, R.id.et_email, "field 'etEmail'"), R.id.et_email, "field 'etEmail'", AppCompatEditText.class);
    target.textInputLayoutPassword = Utils.castView(Utils.findRequiredView(source, R.id.text_input_layout_password, "field 'textInputLayoutPassword'"), R.id.text_input_layout_password, "field 'textInputLayoutPassword'", NoChangingBackgroundTextInputLayout.class);
    target.etConfirmPassword = Utils.castView(Utils.findRequiredView(source, R.id.et_confirm_password, "field 'etConfirmPassword'"), R.id.et_confirm_password, "field 'etConfirmPassword'", AppCompatEditText.class);
    target.textInputLayoutConfirmPassword = Utils.castView(Utils.findRequiredView(source, R.id.text_input_layout_confirm_password, "field 'textInputLayoutConfirmPassword'"), R.id.text_input_layout_confirm_password, "field 'textInputLayoutConfirmPassword'", NoChangingBackgroundTextInputLayout.class);
    Utils.castView(Utils.findRequiredView(source, R.id.linear_layout, "field 'linearLayout'"), R.id.linear_layout, "field 'linearLayout'", LinearLayout.class);
    Utils.castView(Utils.findRequiredView(source, R.id.scroll_view, "field 'scrollView'"), R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.btn_signin, "field 'btnSignin' and method 'onViewClicked'");
    target.btnSignin = Utils.castView(view, R.id.btn_signin, "field 'btnSignin'", CircularProgressButton.class);
    btnSigninView = view;
    // Debounced so a second click arriving before the listener re-enables itself on the main
    // thread is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Loading starts before any check, so every failing branch relies on resetButton below to
        // stop it.
        target.startLoading();
        boolean valid = false;
        // Only the first failing check sets an error and takes focus: an empty etEmail is reported
        // before an empty confirmation.
        if (TextUtils.isEmpty(target.etEmail.getText())) {
          target.textInputLayoutPassword.setError(target.getString(R.string.mandatory_field));
          target.textInputLayoutPassword.requestFocus();
        } else if (TextUtils.isEmpty(target.etConfirmPassword.getText())) {
          target.textInputLayoutConfirmPassword.setError(target.getString(R.string.mandatory_field));
          target.textInputLayoutConfirmPassword.requestFocus();
        } else if (!AppHelpers.matchesPattern(target.etEmail, "^(?=.*[a-z])(?=.*[A-Z])(?=.*[0-9])(?=.*[!@#\\$%\\^&\\*]).{8,}$")) {
          target.textInputLayoutPassword.setError(target.getString(R.string.password_validation));
          target.textInputLayoutPassword.requestFocus();
        } else if (!AppHelpers.matchesPattern(target.etEmail, "^((?!(\\*\\/|\\/\\*|\\-\\-|<|>)).)*$")) {
          target.textInputLayoutPassword.setError(target.getString(R.string.password_regex_error));
          target.textInputLayoutPassword.requestFocus();
        } else if (target.etEmail.getText().toString().equals(target.etConfirmPassword.getText().toString())) {
          valid = true;
        } else {
          target.textInputLayoutConfirmPassword.setError(target.getString(R.string.password_no_match));
          target.textInputLayoutConfirmPassword.requestFocus();
        }
        if (valid) {
          HashMap<String, Object> map = new HashMap<>();
          map.put("email", target.email);
          // Read from the confirmation field, which equals etEmail here because the match check
          // passed.
          map.put("password", target.etConfirmPassword.getText().toString());
          CommentViewModel viewModel = target.viewModel;
          ProfileRepository repository = viewModel.commentRepository;
          // Static LiveData shared by every ProfileRepository; the activity already observes this
          // same object through viewModel.loading.
          ProfileRepository.loading.setValue(Boolean.TRUE);
          // The call runs on an io thread but delivers on the main thread, which is still in this
          // handler, so the lines below complete before any reply arrives.
          repository.apiService.setPassword(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ProfileRepositoryObserver(repository));
          // Clearing the previous value keeps the new observer from at once receiving a stale
          // reply from an earlier submit.
          repository.profileResponse.setValue(null);
          // Removes observers added on earlier clicks so each reply reaches one
          // SetPasswordResponseObserver.
          repository.profileResponse.removeObservers(target);
          (viewModel.commentsResult = repository.profileResponse).observe(target, new SetPasswordResponseObserver(target));
        } else {
          // Reverts the button from its loading state; a sent request leaves it loading.
          target.resetButton();
        }
      }
    });
    // Bound after the listener is set, which is fine because the listener only runs on a click
    // once construction is done.
    target.parentSetPassword = Utils.castView(Utils.findRequiredView(source, R.id.parent_set_password, "field 'parentSetPassword'"), R.id.parent_set_password, "field 'parentSetPassword'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    SetPasswordActivity target = this.target;
    if (target == null) {
      // A second unbind fails at once instead of touching fields that no longer belong to this
      // binding.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.etEmail = null;
    target.textInputLayoutPassword = null;
    target.etConfirmPassword = null;
    target.textInputLayoutConfirmPassword = null;
    target.btnSignin = null;
    target.parentSetPassword = null;

    // Removing the listener drops its reference to the activity.
    btnSigninView.setOnClickListener(null);
    btnSigninView = null;
  }
}
