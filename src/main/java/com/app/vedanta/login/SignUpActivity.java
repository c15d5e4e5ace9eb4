/*
 * Runs a two-step sign-up screen: step one collects name, email and password, and step two
 * collects company, level, designation and agreement to the terms before the account is posted to
 * a remote API. Company data comes from a JSON string held by WelcomePreferences. Gson parses it
 * and the code groups it into parallel per-name lists behind the company spinner, whose row 0 is a
 * "Company" header. The onFirstStep flag decides whether a tap on the main button or second tab
 * validates step one and switches layouts, or validates step two and submits. Submission goes
 * through the view model's repository, whose loadingOne and responseOne LiveData are observed
 * here. onCreate must run first because it binds the views and builds the lists every handler
 * reads.
 */
package com.app.vedanta.login;

import android.content.Context;
import br.com.simplepass.loadingbutton.presentation.State;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Patterns;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.aapkaanil.R;
import com.app.vedanta.Utils.NoChangingBackgroundTextInputLayout;
import com.app.vedanta.models.CompanyDetails;
import com.app.vedanta.models.User;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.support.WelcomePreferences;
import app.support.UiHelper;
import app.support.DomainLists;
import app.helpers.AppHelpers;
import app.main.core.login.DesignationWatcher;
import app.login.auth.SignUpResponseObserver;
import app.login.auth.SignUpFetchDialogObserver;
import app.login.auth.SignUpLoadingObserver;
import app.login.auth.SignUpLevelSelectListener;
import app.login.auth.SignUpCompanyTouchListener;
import app.login.auth.SignUpLevelsTouchListener;
import app.main.core.login.PasswordWatcher;
import app.main.core.login.ConfirmPasswordWatcher;
import app.main.core.login.EmailWatcher;
import app.main.core.login.FirstNameWatcher;
import app.main.core.login.LastNameWatcher;
import app.forum.data.QuestionRepository;
import app.forum.data.QuestionResponseObserver;
import app.viewmodel.UserFeedViewModel;
import app.login.spinner.SpinnerAdapter;
import app.network.NetworkClient;
import app.network.PostApi;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SignUpActivity extends AppCompatActivity {
    /**
     * ButterKnife fills these view fields during onCreate; they are non-private because
     * ButterKnife cannot inject private fields.
     */
    @BindView(R.id.btn_signin)
    public CircularProgressButton btnSignin;
    @BindView(R.id.checkBox)
    public CheckBox checkBox;
    @BindView(R.id.et_confirm_password)
    public AppCompatEditText etConfirmPassword;
    @BindView(R.id.et_designation)
    public AppCompatEditText etDesignation;
    @BindView(R.id.et_email)
    public AppCompatEditText etEmail;
    @BindView(R.id.et_first_name)
    public AppCompatEditText etFirstName;
    @BindView(R.id.et_last_name)
    public AppCompatEditText etLastName;
    @BindView(R.id.et_password)
    public AppCompatEditText etPassword;
    @BindView(R.id.first_signup_layout)
    public LinearLayout firstSignupLayout;
    @BindView(R.id.first_tab)
    public ImageView firstTab;
    @BindView(R.id.parent_sign_up)
    public LinearLayout parentSignUp;
    @BindView(R.id.second_signup_layout)
    public LinearLayout secondSignupLayout;
    @BindView(R.id.second_tab)
    public ImageView secondTab;
    @BindView(R.id.sign_up_company)
    public Spinner signUpCompany;
    @BindView(R.id.sign_up_levels)
    public Spinner signUpLevels;
    @BindView(R.id.step_one)
    public TextView stepOne;
    @BindView(R.id.step_two)
    public TextView stepTwo;
    @BindView(R.id.terms_of_agreement)
    public TextView termsOfAgreement;
    @BindView(R.id.textInputLayoutCompany)
    public NoChangingBackgroundTextInputLayout textInputLayoutCompany;
    @BindView(R.id.textInputLayoutConfirmPasswor)
    public NoChangingBackgroundTextInputLayout textInputLayoutConfirmPasswor;
    @BindView(R.id.textInputLayoutDesignation)
    public NoChangingBackgroundTextInputLayout textInputLayoutDesignation;
    @BindView(R.id.textInputLayoutEmail)
    public NoChangingBackgroundTextInputLayout textInputLayoutEmail;
    @BindView(R.id.textInputLayoutFirstName)
    public NoChangingBackgroundTextInputLayout textInputLayoutFirstName;
    @BindView(R.id.textInputLayoutLastName)
    public NoChangingBackgroundTextInputLayout textInputLayoutLastName;
    @BindView(R.id.textInputLayoutLevels)
    public NoChangingBackgroundTextInputLayout textInputLayoutLevels;
    @BindView(R.id.textInputLayoutPassword)
    public NoChangingBackgroundTextInputLayout textInputLayoutPassword;
    @BindView(R.id.tv_signup)
    public TextView tvSignup;
    /**
     * Backs the levels spinner; it is created empty in onCreate and the same list object is passed
     * to both levels adapters.
     */
    public List<String> levelNames;
    /**
     * Distinct company names in first-seen order, with the "Company" header inserted at index 0
     * after parsing, so spinner position p matches companiesByName index p - 1.
     */
    public List<String> companyNames;
    /**
     * One inner list per distinct name, in companyNames order before the header is inserted; each
     * holds every cached CompanyDetails with that name.
     */
    public List<List<CompanyDetails>> companiesByName;
    /**
     * Parallel to companiesByName: roleNamesByCompany.get(i).get(k) is the role name of
     * companiesByName.get(i).get(k).
     */
    public List<List<String>> roleNamesByCompany;
    /**
     * Every entry parsed from the cache; after parsing it is the fixed-size list returned by
     * Arrays.asList.
     */
    public List<CompanyDetails> companies;
    public Context context;
    public Snackbar snackbar;
    /**
     * True while step one is shown; showFirstStep sets it, a passing step-one validation clears
     * it, and the click handler branches on it.
     */
    public boolean onFirstStep;
    public UserFeedViewModel viewModel;
    public WelcomePreferences companyCache;
    /**
     * Only the three company lists are created here; companyNames and levelNames stay null until
     * onCreate creates them.
     */
    public SignUpActivity() {
        this.companies = new ArrayList<CompanyDetails>();
        this.companiesByName = new ArrayList<List<CompanyDetails>>();
        this.roleNamesByCompany = new ArrayList<List<String>>();
    }
    
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_sign_up);
        // Binding must follow setContentView because the views are looked up in the inflated decor
        // view, and every field use below depends on it.
        ButterKnife.bind(this, this.getWindow().getDecorView());
        this.context = this;
        final String mTitle = this.getResources().getString(R.string.already_have_account);
        this.tvSignup.setText(Html.fromHtml(mTitle));
        if (this.context != null) {
            final Window window = this.getWindow();
            window.addFlags(Integer.MIN_VALUE);
            window.clearFlags(67108864);
            window.setStatusBarColor(0);
            window.getDecorView().setSystemUiVisibility(8192);
        }
        this.checkBox.setText("");
        // Builds the agreement label as HTML with an anchor around the terms text; the
        // LinkMovementMethod set below is what makes that anchor respond to taps.
        this.termsOfAgreement.setText(Html.fromHtml(String.valueOf(this.getString(R.string.agree_to)) + " <a href='myscheme://www.company.example/Pages/privacy-policy.aspx'>" + this.getString(R.string.terms_and_condition) + "</a>"));
        this.termsOfAgreement.setClickable(true);
        this.termsOfAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        // ViewModelProvider scoped to this activity returns the same UserFeedViewModel across
        // configuration changes, and observers registered with this activity stop when its
        // lifecycle ends.
        this.viewModel = new ViewModelProvider(this).get(UserFeedViewModel.class);
        this.viewModel.getStats().observe(this, new SignUpFetchDialogObserver(this));
        this.companyCache = new WelcomePreferences(this.context);
        this.companyNames = new ArrayList<String>();
        this.levelNames = new ArrayList<String>();
        // Company data exists only if a non-empty JSON string was cached; otherwise both spinners
        // get empty lists and no Company header.
        if (!TextUtils.isEmpty(this.companyCache.getCompanies())) {
            final Gson gsonObject = AppHelpers.createGson();
            this.companies.clear();
            // Gson parses a JSON array into CompanyDetails objects; the ArrayList cleared above is
            // replaced by the fixed-size list from Arrays.asList.
            this.companies = Arrays.asList((CompanyDetails[]) gsonObject.fromJson(this.companyCache.getCompanies(), CompanyDetails[].class));
            this.companiesByName.clear();
            this.roleNamesByCompany.clear();
            for (int i = 0; i < this.companies.size(); ++i) {
                final CompanyDetails company = this.companies.get(i);
                // The contains check keeps each name once, in the order it first appears.
                if (!this.companyNames.contains(company.getCompany_name())) {
                    this.companyNames.add(company.getCompany_name());
                }
            }
            // Group the companies and their role names under each distinct company name
            for (int i = 0; i < this.companyNames.size(); ++i) {
                final List<CompanyDetails> arrayList = new ArrayList<CompanyDetails>();
                final List<String> arrayList2 = new ArrayList<String>();
                int j = 0;
                while (j < this.companies.size()) {
                    final CompanyDetails company2 = this.companies.get(j);
                    if (this.companyNames.get(i).equals(company2.getCompany_name())) {
                        arrayList.add(company2);
                        arrayList2.add(company2.getRole_name());
                    }
                    ++j;
                    // The inner lists are appended once per name, when j reaches the end, so both
                    // grouped lists stay index-aligned with companyNames. For entries A/r1, B/r2,
                    // A/r3 this gives [[A/r1, A/r3], [B/r2]] and [[r1, r3], [r2]].
                    if (j == this.companies.size()) {
                        this.companiesByName.add(arrayList);
                        this.roleNamesByCompany.add(arrayList2);
                    }
                }
            }
            // Inserting the header shifts every name by one, so [A, B] becomes [Company, A, B];
            // this is why the submit path subtracts one from the selected company position.
            this.companyNames.add(0, "Company");
            final String string = new StringBuilder().append(this.companyNames).toString();
            final String string2 = new StringBuilder().append(this.companiesByName).toString();
            final SpinnerAdapter adapter = new SpinnerAdapter(this.context, 17367049, this.companyNames);
            this.signUpCompany.setAdapter(adapter);
            final SpinnerAdapter adapter2 = new SpinnerAdapter(this.context, 17367049, this.levelNames);
            this.signUpLevels.setAdapter(adapter2);
        }
        // These adapters are set whether or not the cache had data and replace any set in the
        // branch above; adapter4 is the instance passed to the company selection listener.
        final SpinnerAdapter adapter3 = new SpinnerAdapter(this.context, 17367049, this.companyNames);
        this.signUpCompany.setAdapter(adapter3);
        final SpinnerAdapter adapter4 = new SpinnerAdapter(this.context, 17367049, this.levelNames);
        this.signUpLevels.setAdapter(adapter4);
        (this.viewModel.loading = this.viewModel.userRepository.loadingOne).observe(this, new SignUpLoadingObserver(this));
        // The selection and touch listeners each receive this activity; the company listener also
        // receives adapter4, the adapter attached to the levels spinner.
        this.signUpCompany.setOnItemSelectedListener(new SignUpLevelSelectListener(this, adapter4));
        this.signUpCompany.setOnTouchListener(new SignUpCompanyTouchListener(this));
        this.signUpLevels.setOnTouchListener(new SignUpLevelsTouchListener(this));
        // Sets onFirstStep and the step-one layout before any tap can be handled.
        this.showFirstStep();
        this.etPassword.addTextChangedListener(new PasswordWatcher(this));
        this.etConfirmPassword.addTextChangedListener(new ConfirmPasswordWatcher(this));
        this.etEmail.addTextChangedListener(new EmailWatcher(this));
        this.etFirstName.addTextChangedListener(new FirstNameWatcher(this));
        this.etLastName.addTextChangedListener(new LastNameWatcher(this));
        this.etDesignation.addTextChangedListener(new DesignationWatcher(this));
    }
    
    /**
     * The main button and the second tab share one branch that validates and advances on step one,
     * or validates and submits on step two; the first tab returns to step one and the sign-in link
     * navigates back.
     */
    @OnClick({R.id.btn_signin, R.id.rv_second, R.id.rv_first, R.id.tv_signup})
    public void onViewClicked(final View view) {
        // b starts true and any failing check sets it false; each check shows its error on the
        // matching input layout, and most also move focus there.
        boolean b = true;
        switch (view.getId()) {
            case R.id.btn_signin:
            case R.id.rv_second: {
                if (this.onFirstStep) {
                    final String trim = this.etEmail.getText().toString().trim();
                    // Copies DomainLists.trustedDomains into a local list that the email domain
                    // check searches.
                    final List<String> trustedDomains = new ArrayList<String>();
                    trustedDomains.addAll(DomainLists.trustedDomains);
                    // Checks run in a fixed order and only the first failure is shown: first name,
                    // last name and email must be non-empty before any password or format check
                    // runs.
                    if (!TextUtils.isEmpty(this.etFirstName.getText())) {
                        if (!TextUtils.isEmpty(this.etLastName.getText())) {
                            if (!TextUtils.isEmpty(this.etEmail.getText())) {
                                if (TextUtils.isEmpty(this.etPassword.getText())) {
                                    this.textInputLayoutPassword.setError(this.getString(R.string.mandatory_field));
                                    this.textInputLayoutPassword.requestFocus();
                                    b = false;
                                }
                                else if (!AppHelpers.matchesPattern(this.etPassword, "^(?=.*[a-z])(?=.*[A-Z])(?=.*[0-9])(?=.*[!@#\\$%\\^&\\*]).{8,}$")) {
                                    this.textInputLayoutPassword.setError(this.getString(R.string.password_validation));
                                    this.textInputLayoutPassword.requestFocus();
                                    b = false;
                                }
                                else if (TextUtils.isEmpty(this.etConfirmPassword.getText())) {
                                    this.textInputLayoutConfirmPasswor.setError(this.getString(R.string.mandatory_field));
                                    this.textInputLayoutConfirmPasswor.requestFocus();
                                    b = false;
                                }
                                else if (!this.etPassword.getText().toString().equals(this.etConfirmPassword.getText().toString())) {
                                    this.textInputLayoutConfirmPasswor.setError(this.getString(R.string.password_no_match));
                                    b = false;
                                }
                                else if (!Patterns.EMAIL_ADDRESS.matcher(trim).matches() || !trustedDomains.contains(trim.substring(trim.indexOf(64) + 1))) {
                                    this.textInputLayoutEmail.setError(this.getString(R.string.invalid_email_format_error));
                                    this.textInputLayoutEmail.requestFocus();
                                    b = false;
                                }
                                else if (!AppHelpers.matchesPattern(this.etPassword, "^((?!(\\*\\/|\\/\\*|\\-\\-|<|>)).)*$")) {
                                    this.textInputLayoutPassword.setError(this.getString(R.string.password_regex_error));
                                    this.textInputLayoutPassword.requestFocus();
                                    b = false;
                                }
                                else if (!AppHelpers.matchesPattern(this.etFirstName, "^[a-zA-Z ]+$")) {
                                    this.textInputLayoutFirstName.setError(this.getString(R.string.valid_name));
                                    this.textInputLayoutFirstName.requestFocus();
                                    b = false;
                                }
                                else if (!AppHelpers.matchesPattern(this.etLastName, "^[a-zA-Z ]+$")) {
                                    this.textInputLayoutLastName.setError(this.getString(R.string.valid_name));
                                    this.textInputLayoutLastName.requestFocus();
                                    b = false;
                                }
                            }
                            else {
                                this.textInputLayoutEmail.setError(this.getString(R.string.mandatory_field));
                                this.textInputLayoutEmail.requestFocus();
                                b = false;
                            }
                        }
                        else {
                            this.textInputLayoutLastName.setError(this.getString(R.string.mandatory_field));
                            this.textInputLayoutLastName.requestFocus();
                            b = false;
                        }
                    }
                    else {
                        this.textInputLayoutFirstName.setError(this.getString(R.string.mandatory_field));
                        this.textInputLayoutFirstName.requestFocus();
                        b = false;
                    }
                    // On success the layouts and tab styling switch to step two, the reverse of
                    // showFirstStep; on failure control falls to the break with the error left
                    // visible.
                    if (b) {
                        this.onFirstStep = false;
                        this.secondSignupLayout.setVisibility(View.VISIBLE);
                        this.firstSignupLayout.setVisibility(View.GONE);
                        this.btnSignin.setText(this.getString(R.string.sign_up));
                        this.firstTab.setImageResource(R.drawable.circle_with_border);
                        this.secondTab.setImageResource(R.drawable.ic_step_one);
                        this.stepOne.setTextColor(this.context.getColor(R.color.grey));
                        this.stepTwo.setTextColor(this.context.getColor(R.color.white));
                        return;
                    }
                }
                else {
                    // The button starts animating before validation, so any failing check below
                    // ends in resetButton to revert it.
                    this.startLoading();
                    // Position 0 of each spinner holds a header string; comparing the selected
                    // text with the company and levels string resources rejects the header as a
                    // choice.
                    if (this.signUpCompany.getSelectedItem() != null && !TextUtils.isEmpty(this.signUpCompany.getSelectedItem().toString()) && !this.signUpCompany.getSelectedItem().toString().equals(this.getString(R.string.company))) {
                        if (!TextUtils.isEmpty(this.signUpLevels.getSelectedItem().toString()) && !this.signUpLevels.getSelectedItem().toString().equals(this.getString(R.string.levels))) {
                            if (TextUtils.isEmpty(this.etDesignation.getText())) {
                                this.textInputLayoutDesignation.setError(this.getString(R.string.mandatory_field));
                                this.textInputLayoutDesignation.requestFocus();
                                b = false;
                            }
                            else if (!AppHelpers.matchesPattern(this.etDesignation, "^((?!(\\*\\/|\\/\\*|\\-\\-|<|>)).)*$")) {
                                this.textInputLayoutDesignation.setError(this.getString(R.string.valid_name));
                                this.textInputLayoutDesignation.requestFocus();
                                b = false;
                            }
                            else if (!this.checkBox.isChecked()) {
                                UiHelper.makeShortSnackbar(this.parentSignUp, this.getString(R.string.check_terms_and_condition)).show();
                                b = false;
                            }
                        }
                        else {
                            this.textInputLayoutLevels.setError(this.getString(R.string.mandatory_field));
                            this.textInputLayoutLevels.requestFocus();
                            b = false;
                        }
                    }
                    else {
                        this.textInputLayoutCompany.setError(this.getString(R.string.mandatory_field));
                        this.textInputLayoutCompany.requestFocus();
                        b = false;
                    }
                    if (b) {
                        // Both spinner positions are reduced by one to skip the headers: company
                        // position 2 with level position 1 selects companiesByName.get(1).get(0),
                        // whose id goes into the User. The email is trimmed and lowercased, while
                        // the password is passed untrimmed.
                        final User user = new User(null, this.etEmail.getText().toString().trim().toLowerCase(), this.etFirstName.getText().toString().trim(), this.etLastName.getText().toString().trim(), null, this.etPassword.getText().toString(), "2", this.companiesByName.get(this.signUpCompany.getSelectedItemPosition() - 1).get(this.signUpLevels.getSelectedItemPosition() - 1).getId(), this.etDesignation.getText().toString().trim());
                        final UserFeedViewModel viewModel = this.viewModel;
                        final QuestionRepository userRepository = viewModel.userRepository;
                        // Setting loading true before the request lets the loading observer
                        // registered in onCreate react at once.
                        userRepository.loadingOne.setValue(true);
                        // The request body is a map of the user's fields keyed by the API's
                        // parameter names.
                        final HashMap<String, Object> hashMap = new HashMap<String, Object>();
                        hashMap.put("first_name", user.getFirst_name());
                        hashMap.put("last_name", user.getLast_name());
                        hashMap.put("email", user.getEmail());
                        hashMap.put("password", user.getPassword());
                        hashMap.put("role_id", user.getRole_id());
                        hashMap.put("designation", user.getDesignation());
                        hashMap.put("company_role_id", user.getCompany_role_id());
                        // A new API instance is created and stored on the repository for each
                        // submission.
                        userRepository.api = (PostApi) NetworkClient.createRetrofit("https://api.company.example/prod_mobile_user-v2/").create(PostApi.class);
                        // The request runs on the io scheduler and its result is delivered on the
                        // main thread to QuestionResponseObserver, which receives the repository.
                        userRepository.api.addUser(hashMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new QuestionResponseObserver(userRepository));
                        // Clearing responseOne before observing means the new observer first sees
                        // null rather than an earlier attempt's response; because results are
                        // delivered on the main thread, this line runs before the response can
                        // arrive.
                        userRepository.responseOne.setValue(null);
                        viewModel.feedResult = userRepository.responseOne;
                        // Removing this activity's earlier observers keeps repeated submissions
                        // from stacking response observers.
                        viewModel.feedResult.removeObservers(this);
                        viewModel.feedResult.observe(this, new SignUpResponseObserver(this));
                        return;
                    }
                    // Reached only after a step-two check failed: the error stays visible while
                    // the button stops its progress animation.
                    this.resetButton();
                    return;
                }
                break;
            }
            case R.id.rv_first: {
                this.showFirstStep();
                break;
            }
            case R.id.tv_signup: {
                // Delegates to the back dispatcher, so the activity's registered back handling
                // decides what happens.
                this.getOnBackPressedDispatcher().onBackPressed();
                break;
            }
            default: {}
        }
    }
    
    /**
     * Restores step one by setting the flag the click handler branches on, swapping layouts and
     * resetting the button label and tab styling; text already entered in step one is left in
     * place.
     */
    public void showFirstStep() {
        this.onFirstStep = true;
        this.secondSignupLayout.setVisibility(View.GONE);
        this.firstSignupLayout.setVisibility(View.VISIBLE);
        this.btnSignin.setText(this.getString(R.string.continue_next));
        this.firstTab.setImageResource(R.drawable.ic_step_one);
        this.secondTab.setImageResource(R.drawable.circle_with_border);
        this.stepOne.setTextColor(this.context.getColor(R.color.white));
        this.stepTwo.setTextColor(this.context.getColor(R.color.grey));
    }
    
    /**
     * Only an idle button starts animating, so a second tap during a request does not restart it,
     * and the keyboard is hidden only in that case.
     */
    public void startLoading() {
        if (this.btnSignin.getState().equals(State.IDLE)) {
            this.btnSignin.startAnimation();
            UiHelper.hideKeyboard(this);
        }
    }
    
    /**
     * Reverts only from the morphing or progress state, so calling it on an idle button does
     * nothing; the button background is set again after reverting.
     */
    public void resetButton() {
        if (this.btnSignin.getState().equals(State.MORPHING) || this.btnSignin.getState().equals(State.PROGRESS)) {
            this.btnSignin.revertAnimation();
            this.btnSignin.setBackground(this.context.getDrawable(R.drawable.ic_login_button));
        }
    }
}
