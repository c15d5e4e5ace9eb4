/*
 * Connects EditProfileActivity to its layout. For each bound id, the constructor finds the
 * required view, checks its type and writes it into the activity's annotated field where one
 * exists. Clicks on the back, save, profile image and add buttons go to the activity's
 * onViewClicked. The four clickable views are kept here so unbind can detach their listeners, and
 * unbind clears every field it filled and may run only once.
 */
package com.app.vedanta.bottom_navigation_user.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;

import com.app.aapkaanil.R;
import com.app.vedanta.Utils.NoChangingBackgroundTextInputLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mikhaellopez.circularimageview.CircularImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class EditProfileActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  public EditProfileActivity target;

  /**
   * Held for unbind, including the back and add buttons, for which the activity has no field.
   */
  public View viewIvBack;

  public View viewTvSave;

  public View viewIvProfile;

  public View viewAddFab;

  public EditProfileActivity_ViewBinding(EditProfileActivity target, View source) {
    this.target = target;

    View view;
    // Fails if the layout lacks this id; the text names the field and method for the error
    // message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // The debouncing listener drops a repeat tap that arrives before the previous click is
    // handled, then passes the view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    viewTvSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The toolbar, title and progress bar are only type-checked here and never stored, so the
    // activity cannot reach them through fields.
    Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etFirstName = Utils.castView(Utils.findRequiredView(source, R.id.et_first_name, "field 'etFirstName'"), R.id.et_first_name, "field 'etFirstName'", AppCompatEditText.class);
    target.etLastName = Utils.castView(Utils.findRequiredView(source, R.id.et_last_name, "field 'etLastName'"), R.id.et_last_name, "field 'etLastName'", AppCompatEditText.class);
    target.signUpCompany = Utils.castView(Utils.findRequiredView(source, R.id.sign_up_company, "field 'signUpCompany'"), R.id.sign_up_company, "field 'signUpCompany'", Spinner.class);
    target.signUpLevels = Utils.castView(Utils.findRequiredView(source, R.id.sign_up_levels, "field 'signUpLevels'"), R.id.sign_up_levels, "field 'signUpLevels'", Spinner.class);
    // The profile image is both stored in the activity and made clickable, so tapping it opens the
    // picture screen just as the add button does.
    view = Utils.findRequiredView(source, R.id.iv_profile, "field 'ivProfile' and method 'onViewClicked'");
    target.ivProfile = Utils.castView(view, R.id.iv_profile, "field 'ivProfile'", CircularImageView.class);
    viewIvProfile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.addFab, "field 'addFab' and method 'onViewClicked'");
    Utils.castView(view, R.id.addFab, "field 'addFab'", FloatingActionButton.class);
    viewAddFab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    Utils.castView(Utils.findRequiredView(source, R.id.progressbar, "field 'progressbar'"), R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    // The coordinator layout becomes parentLayout, which the activity uses as the snackbar's
    // parent when saving.
    target.parentLayout = Utils.castView(Utils.findRequiredView(source, R.id.parent_layout, "field 'parentLayout'"), R.id.parent_layout, "field 'parentLayout'", CoordinatorLayout.class);
    target.textInputLayoutFirstName = Utils.castView(Utils.findRequiredView(source, R.id.text_input_layout_first_name, "field 'textInputLayoutFirstName'"), R.id.text_input_layout_first_name, "field 'textInputLayoutFirstName'", NoChangingBackgroundTextInputLayout.class);
    target.textInputLayoutLastName = Utils.castView(Utils.findRequiredView(source, R.id.text_input_layout_last_name, "field 'textInputLayoutLastName'"), R.id.text_input_layout_last_name, "field 'textInputLayoutLastName'", NoChangingBackgroundTextInputLayout.class);
    target.textInputLayoutCompany = Utils.castView(Utils.findRequiredView(source, R.id.text_input_layout_company, "field 'textInputLayoutCompany'"), R.id.text_input_layout_company, "field 'textInputLayoutCompany'", NoChangingBackgroundTextInputLayout.class);
    target.textInputLayoutLevel = Utils.castView(Utils.findRequiredView(source, R.id.text_input_layout_level, "field 'textInputLayoutLevel'"), R.id.text_input_layout_level, "field 'textInputLayoutLevel'", NoChangingBackgroundTextInputLayout.class);
    target.etDesignation = Utils.castView(Utils.findRequiredView(source, R.id.et_designation, "field 'etDesignation'"), R.id.et_designation, "field 'etDesignation'", AppCompatEditText.class);
    target.textInputLayoutDesignation = Utils.castView(Utils.findRequiredView(source, R.id.text_input_layout_designation, "field 'textInputLayoutDesignation'"), R.id.text_input_layout_designation, "field 'textInputLayoutDesignation'", NoChangingBackgroundTextInputLayout.class);
  }

  @Override
  public void unbind() {
    EditProfileActivity target = this.target;
    // Taking target into a local and nulling the field first makes any later unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding views after unbind, so the activity must
    // not use them afterwards.
    target.tvSave = null;
    target.etFirstName = null;
    target.etLastName = null;
    target.signUpCompany = null;
    target.signUpLevels = null;
    target.ivProfile = null;
    target.parentLayout = null;
    target.textInputLayoutFirstName = null;
    target.textInputLayoutLastName = null;
    target.textInputLayoutCompany = null;
    target.textInputLayoutLevel = null;
    target.etDesignation = null;
    target.textInputLayoutDesignation = null;

    // Each listener is removed before its reference is dropped, so the views no longer point back
    // to the activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvSave.setOnClickListener(null);
    viewTvSave = null;
    viewIvProfile.setOnClickListener(null);
    viewIvProfile = null;
    viewAddFab.setOnClickListener(null);
    viewAddFab = null;
  }
}
