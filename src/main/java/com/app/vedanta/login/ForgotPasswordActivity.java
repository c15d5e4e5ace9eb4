/*
 * Lets a user ask for a password reset by entering an e-mail, picking a security question and
 * typing its answer. onCreate parses the stored question list from preferences and shows it in the
 * spinner behind a placeholder entry. It also connects the repository's shared loading LiveData
 * and the text watchers to helper objects. A sign-in click starts the button animation and checks
 * the fields in order. It then either reverts the button or sends the request through the
 * repository's API service and observes the repository's response LiveData for the result. The
 * forgot-security link opens ForgotSecurityActivity instead.
 */
package com.app.vedanta.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;
import br.com.simplepass.loadingbutton.presentation.State;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.aapkaanil.R;
import com.app.vedanta.Utils.NoChangingBackgroundTextInputLayout;
import com.app.vedanta.models.Question;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;

import app.support.WelcomePreferences;
import app.support.UiHelper;
import app.login.auth.ForgotQuestionTouchListener;
import app.login.auth.ForgotPasswordLoadingObserver;
import app.login.auth.ForgotPasswordResponseObserver;
import app.core.main.auth.EmailTextWatcher;
import app.core.main.auth.PasswordTextWatcher;
import app.login.spinner.SpinnerAdapter;
import app.forum.data.LoginRepository;
import app.forum.data.LoginRepositoryObserver;
import app.viewmodel.DetailViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class ForgotPasswordActivity extends AppCompatActivity {


    @BindView(R.id.et_email)
    public AppCompatEditText etEmail;
    @BindView(R.id.questions)
    public Spinner questions;
    @BindView(R.id.et_confirm_password)
    public AppCompatEditText etConfirmPassword;
    @BindView(R.id.btn_signin)
    public CircularProgressButton btnSignin;
    @BindView(R.id.parent_forget_password)
    public ConstraintLayout parentForgetPassword;
    @BindView(R.id.text_input_layout_email)
    public NoChangingBackgroundTextInputLayout textInputLayoutEmail;
    @BindView(R.id.text_input_layout_questions)
    public NoChangingBackgroundTextInputLayout textInputLayoutQuestions;
    @BindView(R.id.text_input_layout_answer)
    public NoChangingBackgroundTextInputLayout textInputLayoutAnswer;
    public Context context;
    public WelcomePreferences session;
    public Snackbar snackbar;
    public DetailViewModel viewModel;
    /**
     * Parsed from the JSON array kept in preferences. It stays null when no questions are stored,
     * which leaves the spinner with only the placeholder.
     */
    public List<Question> questionList;
    /**
     * Spinner entries. After onCreate, index 0 is the placeholder, so spinner position p matches
     * questionList entry p - 1.
     */
    public List<String> questionTexts = new ArrayList<>();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);

        // Must run right after setContentView, because every @BindView field is null until then.
        ButterKnife.bind(this, getWindow().getDecorView());
        context = this;
        Window window = ForgotPasswordActivity.this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        session = new WelcomePreferences(this.context);

        viewModel = new ViewModelProvider(this).get(DetailViewModel.class);


        if (!TextUtils.isEmpty(session.getQuestions())) {
            // Arrays.asList wraps the parsed array in a fixed-size list, which is only read by
            // index afterwards.
            questionList = Arrays.asList(new Gson().fromJson(session.getQuestions(), Question[].class));
            questionTexts.clear();
            for (int i = 0; i < questionList.size(); i++) {
                questionTexts.add(questionList.get(i).getQuestion());
            }

        }

        // Inserted after the questions, so it shifts them by one: stored questions A and B become
        // the items placeholder, A, B.
        questionTexts.add(0, getString(R.string.enter_security_question));
        SpinnerAdapter spinnerArrayAdapter = new SpinnerAdapter(context, android.R.layout.simple_spinner_dropdown_item, questionTexts);
        questions.setAdapter(spinnerArrayAdapter);

        questions.setOnTouchListener(new ForgotQuestionTouchListener(this));

        // Points the view model at the repository's static loading LiveData. This is the same
        // object that is set to true before each request below, so the observer sees the loading
        // state of every request.
        viewModel.detailLoading = LoginRepository.loading;
        viewModel.detailLoading.observe(this, new ForgotPasswordLoadingObserver(this));

        etEmail.addTextChangedListener(new EmailTextWatcher(this));

        etConfirmPassword.addTextChangedListener(new PasswordTextWatcher(this));


    }

    @OnClick({R.id.tv_forgot_password, R.id.btn_signin})
    public void onViewClicked(View view) {
        String etEmailText;
        boolean isValid = false;
        switch (view.getId()) {
            case R.id.btn_signin:


                // The animation starts before validation. Every failing branch leaves isValid
                // false and reaches resetButton, which reverts it.
                startLoading();
                if (TextUtils.isEmpty(etEmail.getText())) {
                    textInputLayoutEmail.setError(getString(R.string.mandatory_field));
                    textInputLayoutEmail.requestFocus();

                } else if (TextUtils.isEmpty(etConfirmPassword.getText())) {
                    textInputLayoutAnswer.setError(getString(R.string.mandatory_field));
                    textInputLayoutAnswer.requestFocus();

                } else if (TextUtils.isEmpty(questions.getSelectedItem().toString()) || questions.getSelectedItem().toString().equals(getString(R.string.enter_security_question))) {
                    textInputLayoutQuestions.setError(getString(R.string.mandatory_field));
                    textInputLayoutQuestions.requestFocus();
                } else if (!Patterns.EMAIL_ADDRESS.matcher(etEmail.getText()).matches()) {

                    textInputLayoutEmail.setError(getString(R.string.invalid_email_format_error));
                    textInputLayoutEmail.requestFocus();
                } else if (!etConfirmPassword.getText().toString().matches("^((?!(\\*\\/|\\/\\*|\\-\\-|<|>)).)*$")) {
                    // The answer may not contain "*/", "/*", "--", "<" or ">"
                    textInputLayoutAnswer.setError(getString(R.string.password_regex_error));
                    textInputLayoutAnswer.requestFocus();


                } else {

                    isValid = true;
                }
                if (isValid) {
                    HashMap<String, Object> params = new HashMap<>();
                    etEmailText = etEmail.getText().toString().trim().toLowerCase();
                    params.put("email", etEmailText);
                    // Subtracts one to skip the placeholder. For example, picking the second
                    // stored question puts the spinner at position 2 and sends
                    // questionList.get(1).getId().
                    params.put("question_id", questionList.get(questions.getSelectedItemPosition() - 1).getId());
                    params.put("answer", etConfirmPassword.getText().toString());

                    LoginRepository repository = viewModel.detailRepository;
                    // Set before subscribing, so the loading observer reacts before any response
                    // arrives.
                    LoginRepository.loading.setValue(Boolean.TRUE);
                    // The call runs on an IO thread. Its result is delivered on the main thread to
                    // a LoginRepositoryObserver built around the same repository.
                    repository.apiService.forgotPassword(params)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new LoginRepositoryObserver(repository));
                    // Clearing the shared response first means the observer attached below
                    // receives null, not a response left over from an earlier attempt.
                    repository.loginResponse.setValue(null);
                    viewModel.detailResult = repository.loginResponse;
                    // Removes this activity's earlier observers, so repeated taps do not stack
                    // several response handlers on the same LiveData.
                    viewModel.detailResult.removeObservers(this);
                    viewModel.detailResult.observe(this, new ForgotPasswordResponseObserver(this));
                } else {
                    resetButton();
                }
                break;
            case R.id.tv_forgot_password:
                openForgotSecurity();
                break;
        }
    }


    public void resetButton() {
        // Reverts only while the button is morphing or in progress. In any other state the call
        // does nothing, so calling it twice is harmless.
        if (btnSignin.getState().equals(State.MORPHING) || btnSignin.getState().equals(State.PROGRESS)) {

            btnSignin.revertAnimation();
            btnSignin.setBackground(this.context.getDrawable(R.drawable.ic_login_button));

        }

    }

    public void openForgotSecurity() {
        Intent intent = new Intent(this.context, ForgotSecurityActivity.class);
        startActivity(intent);
    }

    public void startLoading() {
        // Starts only from IDLE, so a tap while a request is running does not restart the
        // animation. The keyboard is hidden at the same moment.
        if (btnSignin.getState().equals(State.IDLE)) {
            btnSignin.startAnimation();
            UiHelper.hideKeyboard(this);
        }
    }

}
