/*
 * Asks for a user's e-mail so that recovery of a forgotten security question can be requested.
 * onCreate reuses the forgot-password layout, hides the question, answer and forgot-password
 * views, and changes the title. It also connects the user repository's loading LiveData and an
 * e-mail text watcher to helper objects. A sign-in click starts the button animation, then
 * normalizes and checks the address. It then either reverts the button or passes a fixed subject
 * and type, together with the e-mail, to the view model's fetchFeed, whose LiveData is observed
 * for the result.
 */
package com.app.vedanta.login;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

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
import com.google.android.material.snackbar.Snackbar;

import app.login.auth.ForgotSecurityLoadingObserver;
import app.login.auth.ForgotSecurityResponseObserver;
import app.core.main.auth.ForgotSecurityTextWatcher;
import app.viewmodel.UserFeedViewModel;
import app.support.UiHelper;

import java.util.ArrayList;
import java.util.HashMap;

public class ForgotSecurityActivity extends AppCompatActivity {


    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.et_email)
    public AppCompatEditText etEmail;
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
    @BindView(R.id.tv_forgot_password)
    public TextView tvForgotPassword;
    public Context context;
    public UserFeedViewModel viewModel;
    public Snackbar snackbar;
    private ArrayList<String> questionTexts = new ArrayList<>();
    /**
     * Set from the input on every sign-in click, trimmed and lowercased, whether or not validation
     * then passes.
     */
    public String email;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the same layout as ForgotPasswordActivity, so binding still finds the question and
        // answer views even though this screen hides them.
        setContentView(R.layout.activity_forgot_password);

        ButterKnife.bind(this, getWindow().getDecorView());
        context = this;
        Window window = ForgotSecurityActivity.this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        SharedPreferences sharedPreferences = context.getSharedPreferences("androidhive-welcome", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        viewModel = new ViewModelProvider(this).get(UserFeedViewModel.class);

        // The shared layout is reduced to the e-mail field only
        textInputLayoutQuestions.setVisibility(View.GONE);
        textInputLayoutAnswer.setVisibility(View.GONE);
        tvForgotPassword.setVisibility(View.GONE);
        tvTitle.setText(getString(R.string.forgot_security_quesyion_));
        // Replaces the view model's loading LiveData with the repository's, so the observer
        // follows that repository's loading state.
        viewModel.loading = viewModel.userRepository.dataLoading;
        viewModel.loading.observe(this, new ForgotSecurityLoadingObserver(this));

        etEmail.addTextChangedListener(new ForgotSecurityTextWatcher(this));

    }


    /**
     * The forgot-password text is hidden and the switch has no case for it, so only the sign-in
     * button does anything here.
     */
    @OnClick({R.id.tv_forgot_password, R.id.btn_signin})
    public void onViewClicked(View view) {
        boolean isValid = false;
        switch (view.getId()) {
            case R.id.btn_signin:
                startLoading();

                // Trimmed before both checks, so spaces around the address do not make it fail the
                // e-mail pattern.
                email = etEmail.getText().toString().trim().toLowerCase();

                if (TextUtils.isEmpty(email)) {
                    textInputLayoutEmail.setError(getString(R.string.mandatory_field));
                    textInputLayoutEmail.requestFocus();
                } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {

                    textInputLayoutEmail.setError(getString(R.string.invalid_email_format_error));
                    textInputLayoutEmail.requestFocus();
                } else {
                    isValid = true;
                }

                if (isValid) {
                    HashMap<String, Object> params = new HashMap<>();
                    // The request carries a fixed subject and type. Only the e-mail changes from
                    // one call to the next.
                    params.put("subject", "Re: Forgot security question");
                    params.put("type", "forgot_password");
                    params.put("email", email);
                    // Each valid click attaches a new ForgotSecurityResponseObserver to the
                    // LiveData that fetchFeed returns.
                    viewModel.fetchFeed(params).observe(this, new ForgotSecurityResponseObserver(this));
                } else {
                    resetButton();
                }
                break;


        }
    }


    public void resetButton() {
        // Reverts only from MORPHING or PROGRESS. In any other state the button is left as it is.
        if (btnSignin.getState().equals(State.MORPHING) ||
                btnSignin.getState().equals(State.PROGRESS)) {
            btnSignin.revertAnimation();
            btnSignin.setBackground(context.getDrawable(R.drawable.ic_login_button));
        }
    }


    public void startLoading() {
        // Starts only from IDLE, so repeated taps while a request is running do not restart the
        // animation.
        if (btnSignin.getState().equals(State.IDLE)) {
            btnSignin.startAnimation();
            UiHelper.hideKeyboard(this);
        }
    }


}
