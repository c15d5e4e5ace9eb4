/*
 * Binds the security-question screen's views onto SecurityQuestionActivity and handles its submit
 * button. The constructor looks up each required view by id, stores the ones the activity keeps,
 * and attaches a click listener. That listener starts the button's loading animation and validates
 * the chosen question and the typed answer. It then either sends the answer through the view
 * model's SettingsRepository or stops loading. The reply reaches the activity through
 * SettingsRepository.settingsResponse, observed by a SecurityQuestionObserver tied to the
 * activity's lifecycle, and unbind may run only once, clearing the activity's view fields and the
 * listener.
 */
package com.app.vedanta.login;

import android.text.TextUtils;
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

import app.helpers.AppHelpers;

import app.login.auth.SecurityQuestionObserver;

import app.forum.data.SettingsRepository;
import app.forum.data.SettingsRepositoryObserver;

import app.viewmodel.LikeViewModel;

import java.util.HashMap;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SecurityQuestionActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can null the activity's view fields; unbind sets it to null, which is how a
   * second unbind is detected.
   */
  public SecurityQuestionActivity target;

  /**
   * Kept apart from target.btnSignin so unbind can still detach the listener after it has cleared
   * the activity's fields.
   */
  public View btnSigninView;

  public SecurityQuestionActivity_ViewBinding(final SecurityQuestionActivity target, View source) {
    this.target = target;

    View view;
    // These views must exist in the layout but are not kept on the activity
    Utils.castView(Utils.findRequiredView(source, R.id.iv_shawer, "field 'ivShawer'"), R.id.iv_shawer, "field 'ivShawer'", ImageView.class);
    Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.questions = Utils.castView(Utils.findRequiredView(source, R.id.questions, "field 'questions'"), R.id.questions, "field 'questions'", Spinner.class);
    target.etConfirmPassword = Utils.castView(Utils.findRequiredView(source, R.id.et_confirm_password, "field 'etConfirmPassword'"), R.id.et_confirm_password, "field 'etConfirmPassword'", AppCompatEditText.class);
    Utils.castView(Utils.findRequiredView(source, R.id.linear_layout, "field 'linearLayout'"), R.id.linear_layout, "field 'linearLayout'", LinearLayout.class);
    Utils.castView(Utils.findRequiredView(source, R.id.scroll_view, "field 'scrollView'"), R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.btn_signin, "field 'btnSignin' and method 'onViewClicked'");
    target.btnSignin = Utils.castView(view, R.id.btn_signin, "field 'btnSignin'", CircularProgressButton.class);
    btnSigninView = view;
    // DebouncingOnClickListener drops further clicks until it re-enables itself on the main
    // thread, so a quick double tap submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The button goes into its loading state before any check, so every failing path below
        // ends in stopLoading.
        target.startLoading();
        boolean valid = false;
        // Checks run in order and only the first failing one sets an error and takes focus: an
        // empty answer is reported before an unpicked question.
        if (TextUtils.isEmpty(target.etConfirmPassword.getText())) {
          target.textInputLayoutAnswer.setError(target.getString(R.string.mandatory_field));
          target.textInputLayoutAnswer.requestFocus();
        } else if (TextUtils.isEmpty(target.questions.getSelectedItem().toString())
            || target.questions.getSelectedItem().toString().equals(target.getString(R.string.enter_security_question))) {
          // Reached when the selected spinner entry is blank or is the enter_security_question
          // hint, so the hint row is never sent.
          target.textInputLayoutQuestion.setError(target.getString(R.string.mandatory_field));
          target.textInputLayoutQuestion.requestFocus();
        } else if (AppHelpers.matchesPattern(target.etConfirmPassword, "^((?!(\\*\\/|\\/\\*|\\-\\-|<|>)).)*$")) {
          valid = true;
        } else {
          target.textInputLayoutAnswer.setError(target.getString(R.string.valid_name));
          target.textInputLayoutAnswer.requestFocus();
        }
        if (valid) {
          HashMap<String, Object> map = new HashMap<>();
          map.put("user_id", target.session.getUserId());
          // The first spinner entry is the hint, so positions are shifted by one
          map.put("question_id", target.questionList.get(target.questions.getSelectedItemPosition() - 1).getId());
          map.put("answer", target.etConfirmPassword.getText().toString());
          LikeViewModel viewModel = target.questionViewModel;
          SettingsRepository repository = viewModel.likeRepository;
          // loading is reached through the class, so it is a static LiveData shared by every
          // SettingsRepository.
          SettingsRepository.loading.setValue(Boolean.TRUE);
          // The call runs on an io thread but its result is delivered on the main thread, which is
          // still running this handler, so the reset and re-observe below finish before any reply
          // can arrive.
          repository.apiService.saveSecurityAnswer(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SettingsRepositoryObserver(repository));
          // Clearing the old value keeps the new observer from at once receiving a reply left over
          // from an earlier submit.
          repository.settingsResponse.setValue(null);
          // Drops observers added on earlier clicks so each reply is handled by one
          // SecurityQuestionObserver.
          repository.settingsResponse.removeObservers(target);
          (viewModel.likeResult = repository.settingsResponse).observe(target, new SecurityQuestionObserver(target));
        } else {
          // Only failed validation stops loading here; after a sent request the button stays in
          // its loading state.
          target.stopLoading();
        }
      }
    });
    // Bound after the listener is set, which works because the listener reads these fields only on
    // a click, after the constructor has finished.
    target.parentSecurityQuestions = Utils.castView(Utils.findRequiredView(source, R.id.parent_security_questions, "field 'parentSecurityQuestions'"), R.id.parent_security_questions, "field 'parentSecurityQuestions'", ConstraintLayout.class);
    target.textInputLayoutQuestion = Utils.castView(Utils.findRequiredView(source, R.id.text_input_layout_question, "field 'textInputLayoutQuestion'"), R.id.text_input_layout_question, "field 'textInputLayoutQuestion'", NoChangingBackgroundTextInputLayout.class);
    target.textInputLayoutAnswer = Utils.castView(Utils.findRequiredView(source, R.id.text_input_layout_answer, "field 'textInputLayoutAnswer'"), R.id.text_input_layout_answer, "field 'textInputLayoutAnswer'", NoChangingBackgroundTextInputLayout.class);
  }

  @Override
  public void unbind() {
    SecurityQuestionActivity target = this.target;
    if (target == null) {
      // A second unbind fails at once instead of touching fields that no longer belong to this
      // binding.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.questions = null;
    target.etConfirmPassword = null;
    target.btnSignin = null;
    target.parentSecurityQuestions = null;
    target.textInputLayoutQuestion = null;
    target.textInputLayoutAnswer = null;

    // Removing the listener drops its reference to the activity.
    btnSigninView.setOnClickListener(null);
    btnSigninView = null;
  }
}
