/*
 * Sets up the security-question screen: it reads the saved questions JSON from WelcomePreferences,
 * parses it with Gson into Question objects, and shows their texts in a spinner behind a prompt
 * entry at position 0. The ConfirmPasswordTextWatcher on etConfirmPassword, the spinner's
 * SecurityQuestionTouchListener and the loading observer each receive this activity and work
 * through its public fields. Loading is tied to the static SettingsRepository.loading LiveData,
 * and startLoading and stopLoading switch the button between idle and progress as on the login
 * screen.
 */
package com.app.vedanta.login;

import android.content.Context;
import br.com.simplepass.loadingbutton.presentation.State;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.aapkaanil.R;
import com.app.vedanta.Utils.NoChangingBackgroundTextInputLayout;
import com.app.vedanta.models.Question;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.support.WelcomePreferences;
import app.support.UiHelper;
import app.login.auth.ConfirmPasswordTextWatcher;
import app.login.auth.SecurityQuestionTouchListener;
import app.login.auth.SecurityQuestionLoadingObserver;
import app.login.spinner.SpinnerAdapter;
import app.forum.data.SettingsRepository;
import app.viewmodel.LikeViewModel;
import app.helpers.AppHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SecurityQuestionActivity extends AppCompatActivity {
    @BindView(R.id.questions_spinner)
    public Spinner questions;
    @BindView(R.id.et_confirm_password)
    public AppCompatEditText etConfirmPassword;
    @BindView(R.id.btn_signin)
    public CircularProgressButton btnSignin;
    @BindView(R.id.text_input_layout_question)
    public NoChangingBackgroundTextInputLayout textInputLayoutQuestion;
    @BindView(R.id.text_input_layout_answer)
    public NoChangingBackgroundTextInputLayout textInputLayoutAnswer;
    @BindView(R.id.parent_security_questions)
    public ConstraintLayout parentSecurityQuestions;

    public Context context;
    public WelcomePreferences session;
    public Snackbar snackbar;
    public LikeViewModel questionViewModel;
    /**
     * Null when no questions are saved; otherwise a fixed-size list from Arrays.asList, so add and
     * remove throw UnsupportedOperationException.
     */
    public List<Question> questionList;
    /**
     * Spinner texts with the prompt at index 0, so spinner position n names questionList.get(n -
     * 1). Example: three saved questions give four entries, and position 2 is the second question.
     */
    public List<String> questionTexts = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_security_question);
        ButterKnife.bind(this,getWindow().getDecorView());
        context = this;
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        session = new WelcomePreferences(context);

        questionViewModel = new ViewModelProvider(SecurityQuestionActivity.this).get(LikeViewModel.class);

        // load the saved questions list
        if (!TextUtils.isEmpty(session.getQuestions())) {
            Gson gson = AppHelpers.createGson();
            // Keeps the stored order; a saved array of three questions gives a list of size three.
            questionList = Arrays.asList(gson.fromJson(session.getQuestions(), Question[].class));
            questionTexts.clear();
            for (int i = 0; i < questionList.size(); i++) {
                questionTexts.add(questionList.get(i).getQuestion());
            }
        }
        //add the first item of the spinner here
        questionTexts.add(0, getString(R.string.enter_security_question));
        SpinnerAdapter customAdapter = new SpinnerAdapter(context, android.R.layout.simple_spinner_dropdown_item, questionTexts);
        questions.setAdapter(customAdapter);

        etConfirmPassword.addTextChangedListener(new ConfirmPasswordTextWatcher(this));
        questions.setOnTouchListener(new SecurityQuestionTouchListener(this));

        // SettingsRepository.loading is static and so shared by every instance; observing with
        // this activity's lifecycle drops the observer when the activity is destroyed.
        questionViewModel.loading = SettingsRepository.loading;
        questionViewModel.loading.observe(SecurityQuestionActivity.this, new SecurityQuestionLoadingObserver(this));

    }


    // stops the animation of the loading button
    public void stopLoading() {
        //Stop the morphed animation...
        if (btnSignin.getState().equals(State.PROGRESS) || btnSignin.getState().equals(State.MORPHING)) {
            // Reached only from PROGRESS or MORPHING, so calling this on an idle button does
            // nothing; the login drawable is then set again as the background.
            btnSignin.revertAnimation();
            btnSignin.setBackground(context.getDrawable(R.drawable.ic_login_button));
        }
    }

    // starts the animation of the loading button
    public void startLoading() {
        //Check button's state...
        if (btnSignin.getState().equals(State.IDLE)) {
            //Start the morph...
            btnSignin.startAnimation();
            // Runs only when the morph actually started from IDLE, so repeated taps during
            // progress leave the keyboard alone.
            UiHelper.hideKeyboard(this);
        }
    }
}
