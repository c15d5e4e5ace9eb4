/*
 * Lets the signed-in user edit first name, last name, designation, company and level, and change
 * the profile picture. onCreate binds the views, starts a repository load whose LiveData is
 * observed by CompanyDataCallback, reads the stored user from preferences as JSON and fills the
 * form. Saving validates the form and builds a map of only the fields that differ from the values
 * recorded by populateFields, plus the user id. It posts that map through the view model, and
 * EditProfileResponseCallback observes the reply. The picture screen opens with request code 15,
 * and a successful return reloads the user and repaints the form.
 */
package com.app.vedanta.bottom_navigation_user.profile;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.aapkaanil.R;
import com.app.vedanta.Utils.NoChangingBackgroundTextInputLayout;
import com.app.vedanta.models.CompanyDetails;
import com.app.vedanta.models.User;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.GsonBuilder;
import com.mikhaellopez.circularimageview.CircularImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.support.WelcomePreferences;
import app.support.UiHelper;
import app.helpers.AppHelpers;
import app.login.spinner.SpinnerAdapter;
import app.ui.profile.CompanyDataCallback;
import app.ui.profile.DesignationTextWatcher;
import app.ui.profile.EditProfileResponseCallback;
import app.ui.profile.LastNameTextWatcher;
import app.ui.profile.NameTextWatcher;
import app.viewmodel.UserViewModel;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class EditProfileActivity extends AppCompatActivity {
/**
 * This field is static, so every instance shares it, and it is overwritten each time onCreate or a
 * picture-change result reads the stored user.
 */
public static User currentUser;
@BindView(R.id.tv_save)
public TextView tvSave;
@BindView(R.id.et_first_name)
public AppCompatEditText etFirstName;
@BindView(R.id.et_last_name)
public AppCompatEditText etLastName;
@BindView(R.id.sign_up_company)
public Spinner signUpCompany;
@BindView(R.id.sign_up_levels)
public Spinner signUpLevels;
@BindView(R.id.iv_profile)
public CircularImageView ivProfile;
@BindView(R.id.parent_layout)
public CoordinatorLayout parentLayout;
@BindView(R.id.text_input_layout_first_name)
public NoChangingBackgroundTextInputLayout textInputLayoutFirstName;
@BindView(R.id.text_input_layout_last_name)
public NoChangingBackgroundTextInputLayout textInputLayoutLastName;
@BindView(R.id.text_input_layout_company)
public NoChangingBackgroundTextInputLayout textInputLayoutCompany;
@BindView(R.id.text_input_layout_level)
public NoChangingBackgroundTextInputLayout textInputLayoutLevel;
@BindView(R.id.et_designation)
public AppCompatEditText etDesignation;
@BindView(R.id.text_input_layout_designation)
public NoChangingBackgroundTextInputLayout textInputLayoutDesignation;
public UserViewModel viewModel;
public Context context;
public ProgressDialog progressDialog;
public Snackbar snackbar;

/**
 * Snapshot of the loaded values; save compares the trimmed form text against these to decide which
 * keys to send.
 */
public String originalFirstName;
public String originalLastName;
public String originalDesignation;
/**
 * The user's role id as loaded; save sends company_role_id only when the role picked from the
 * spinners differs from it.
 */
public String companyRoleId;
public WelcomePreferences sessionManager;
public List<String> levelLabels = new ArrayList<>();
public List<String> companyLabels = new ArrayList<>();
public List<CompanyDetails> companies = new ArrayList<>();
public List<List<String>> levelLabelsByCompany = new ArrayList<>();
/**
 * Indexed first by company spinner position minus one, then by level spinner position minus one,
 * to find the role chosen on save.
 */
public List<List<CompanyDetails>> rolesByCompany = new ArrayList<>();
public SpinnerAdapter pendingProfile;
public SpinnerAdapter loadedProfile;

@Override
public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  setContentView(R.layout.activity_edit_profile);

  // Must follow setContentView, since binding looks up every annotated view by id and fails if one
  // is absent.
  ButterKnife.bind(this, getWindow().getDecorView());

  context = this;
  sessionManager = new WelcomePreferences(EditProfileActivity.this);

  viewModel = new ViewModelProvider(this).get(UserViewModel.class);

  progressDialog = new ProgressDialog(context);

  // for status bar updation
  Window window = this.getWindow();

  // clear FLAG_TRANSLUCENT_STATUS flag:
  window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
  window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

  // finally change the color
  window.setStatusBarColor(context.getColor(R.color.gradient_color_blue_dark_one));

  // The light status bar flag asks for dark status bar icons over the colored background;
  // setSystemUiVisibility replaces any flags set before it.
  View windowView = getWindow().getDecorView();
  windowView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

  // start loading and observe the result
  viewModel.userRepository.fetchQuestions();
  String isLoading = viewModel.userRepository.questionsLoading + "";
  // The repository's LiveData is stored on the view model and observed with this activity as
  // lifecycle owner, so the callback gets updates only while the activity is started and is
  // removed on destroy.
  viewModel.loadingFollow = viewModel.userRepository.questionsLoading;
  viewModel.loadingFollow.observe(EditProfileActivity.this, new CompanyDataCallback(EditProfileActivity.this));

  // The user is stored as a JSON string; when parsing yields null, the form stays empty and
  // companyRoleId stays null.
  currentUser = new GsonBuilder().create().fromJson(sessionManager.getUser(), User.class);

  if (currentUser != null) {
    populateFields();
    companyRoleId = currentUser.getCompany_role_id();
  }


  // Watchers are attached after populateFields, so the initial setText calls run before they start
  // listening.
  etFirstName.addTextChangedListener(new NameTextWatcher(EditProfileActivity.this));
  etLastName.addTextChangedListener(new LastNameTextWatcher(EditProfileActivity.this));
  etDesignation.addTextChangedListener(new DesignationTextWatcher(EditProfileActivity.this));

}

@OnClick({R.id.iv_back, R.id.tv_save, R.id.addFab, R.id.iv_profile})
public void onViewClicked(View view) {
  // One handler serves all four bound clicks, branching on the clicked view's id.
  switch (view.getId()) {
    case R.id.iv_back:
      UiHelper.hideKeyboard(EditProfileActivity.this);
      // Back also returns RESULT_OK, the same result that a save with no changes gives.
      finishWithResult();
      break;
    case R.id.tv_save:
      // The else-if chain stops at the first failing check, so only that field shows an error and
      // takes focus. All emptiness checks run before the format checks.
      boolean flag = true;
      // validation

      if (TextUtils.isEmpty(etFirstName.getText())) {
        flag = false;
        textInputLayoutFirstName.setError(getString(R.string.mandatory_field));
        textInputLayoutFirstName.requestFocus();
      } else if (TextUtils.isEmpty(etLastName.getText())) {
        flag = false;
        textInputLayoutLastName.setError(getString(R.string.mandatory_field));
        textInputLayoutLastName.requestFocus();
      } else if (TextUtils.isEmpty(etDesignation.getText())) {
        flag = false;
        textInputLayoutDesignation.setError(getString(R.string.mandatory_field));
        textInputLayoutDesignation.requestFocus();
      } else if (TextUtils.isEmpty(signUpCompany.getSelectedItem().toString()) || signUpCompany.getSelectedItem().toString().equals(getString(R.string.company))) {
        flag = false;
        textInputLayoutCompany.setError(getString(R.string.mandatory_field));
        textInputLayoutCompany.requestFocus();
      } else if (TextUtils.isEmpty(signUpLevels.getSelectedItem().toString()) || signUpLevels.getSelectedItem().toString().equals(getString(R.string.levels))) {
        flag = false;
        textInputLayoutLevel.setError(getString(R.string.mandatory_field));
        textInputLayoutLevel.requestFocus();
      } else if (!AppHelpers.matchesPattern(etFirstName, "^[a-zA-Z ]+$")) {
        flag = false;
        textInputLayoutFirstName.setError(getString(R.string.valid_name));
        textInputLayoutFirstName.requestFocus();
      } else if (!AppHelpers.matchesPattern(etLastName, "^[a-zA-Z ]+$")) {
        flag = false;
        textInputLayoutLastName.setError(getString(R.string.valid_name));
        textInputLayoutLastName.requestFocus();
      } else if (!AppHelpers.matchesPattern(etDesignation, "^((?!(\\*\\/|\\/\\*|\\-\\-|<|>)).)*$")) {
        flag = false;
        textInputLayoutDesignation.setError(getString(R.string.valid_name));
        textInputLayoutDesignation.requestFocus();
      }

      if (flag) {
        // Disabled before the request so a second tap cannot post the same update twice.
        tvSave.setEnabled(false);
        UiHelper.hideKeyboard(EditProfileActivity.this);

        HashMap<String, Object> updateData = new HashMap<>();

        if (!originalFirstName.equals(etFirstName.getText().toString().trim())) {
          updateData.put("first_name", etFirstName.getText().toString().trim());
        }

        if (!originalLastName.equals(etLastName.getText().toString().trim())) {
          updateData.put("last_name", etLastName.getText().toString().trim());
        }

        // A null original designation always counts as changed, so designation is sent whenever
        // the user had none stored.
        if (originalDesignation == null || !originalDesignation.equals(etDesignation.getText().toString().trim())) {
          updateData.put("designation", etDesignation.getText().toString().trim());
        }

        long selectedLevelId = signUpLevels.getSelectedItemId();
        long l = signUpLevels.getSelectedItemPosition();
        long selectedCompanyId = signUpCompany.getSelectedItemId();
        int positionCompany = signUpCompany.getSelectedItemPosition();
        int size = rolesByCompany.get(0).size();
        selectedLevelId = signUpLevels.getSelectedItemId();
        l = signUpLevels.getSelectedItemPosition();
        positionCompany = signUpCompany.getSelectedItemPosition();
        // Both spinner positions are shifted down by one before indexing: company position 2 and
        // level position 3 read rolesByCompany.get(1).get(2). Validation above has already
        // rejected selections equal to the company and levels strings.
        String id = rolesByCompany.get(positionCompany - 1).get((int) l - 1).getId();

        if (!companyRoleId.equals(id)) {
          updateData.put("company_role_id", id);
        }

        // The request is sent only when something changed; id is added afterwards, so it never
        // counts toward this check.
        if (updateData.size() > 0) {
          String msg = getString(R.string.uploading_profile_details);
          snackbar = UiHelper.makeIndefiniteSnackbar(parentLayout, msg);
          progressDialog.setMessage(getString(R.string.uploading_profile_details));
          progressDialog.setCancelable(false);
          progressDialog.show();

          updateData.put("id", currentUser.getId());
          // The response is observed with this activity as lifecycle owner, and
          // EditProfileResponseCallback receives the result.
          viewModel.fetchUser(updateData).observe(this, new EditProfileResponseCallback(this));

        } else {
          // new data same as old data
          finishWithResult();
        }

      }
      break;
    case R.id.iv_profile:
    case R.id.addFab:
      // change profile pic
      Intent changeProfile = new Intent(EditProfileActivity.this, ChangeProfileActivity.class);
      // Request code 15 ties this launch to the check in onActivityResult.
      startActivityForResult(changeProfile, 15);

      break;
  }
}

@Override
public void onActivityResult(int requestCode, int resultCode, Intent data) {
  super.onActivityResult(requestCode, resultCode, data);
  // Only RESULT_OK is handled; a cancelled picture change leaves the form as it is.
  switch (resultCode) {
    case RESULT_OK:
      if (requestCode == 15) {
        // The updated user is read back from preferences rather than from the result intent.
        // populateFields then overwrites any unsaved edits in the text fields and resets the
        // originals that save compares against.
        currentUser = AppHelpers.createGson().fromJson(sessionManager.getUser(), User.class);
        if (currentUser != null) {
          populateFields();
        }
      }
      break;
  }

}

public EditProfileActivity() {
}

public void finishWithResult() {
  Intent returnIntent = new Intent();
  // Returns an empty intent carrying RESULT_OK.
  setResult(Activity.RESULT_OK, returnIntent);
  finish();
}

/**
 * Records the originals that save compares against, then shows them in the form.
 */
public final void populateFields() {
  if (currentUser != null) {
    originalFirstName = currentUser.getFirst_name();
    originalLastName = currentUser.getLast_name();
    originalDesignation = currentUser.getDesignation();

    etFirstName.setText(currentUser.getFirst_name());
    etLastName.setText(currentUser.getLast_name());
    // An empty or null designation leaves the field untouched, so any text already there is kept.
    if (!TextUtils.isEmpty(originalDesignation)) {
      etDesignation.setText(originalDesignation);
    }
    // The placeholder shows the initials, e.g. "Asha" and "Kumar" give "AK".
    BitmapDrawable placeHolder = UiHelper.createTextBitmap(EditProfileActivity.this, UiHelper.initials(currentUser.getFirst_name(), currentUser.getLast_name()));
    // Glide loads the profile URL using the application context; the initials bitmap shows while
    // loading and also when the load fails.
    RequestBuilder requestBuilder =
            (RequestBuilder) ((RequestBuilder) Glide.with(context.getApplicationContext())
                    .load(currentUser.getProfile_url())
                    .placeholder(placeHolder))
                    .error(placeHolder);

    requestBuilder.into(ivProfile);
  }
}

}
