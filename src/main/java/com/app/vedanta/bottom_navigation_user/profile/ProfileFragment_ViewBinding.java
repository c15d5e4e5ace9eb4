/*
 * Connects ProfileFragment to its inflated layout. The constructor finds each view by id in
 * source, checks its type and assigns it to the fragment's field. For each of the thirteen ids in
 * the fragment's @OnClick list, it also keeps the view here and attaches a listener that forwards
 * the click to onViewClicked. Lookups whose result is dropped still require the view to exist with
 * the stated type. unbind reverses all this once: it nulls the fragment fields, removes every
 * listener and drops the stored views, and a second call throws.
 */
package com.app.vedanta.bottom_navigation_user.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.aapkaanil.R;
import com.app.vedanta.Utils.AnimatingRelativeLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mikhaellopez.circularimageview.CircularImageView;

public class ProfileFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It becomes null after unbind, which is how a repeated unbind is
   * detected.
   */
  public ProfileFragment target;

  public View changePasswordView;

  public View profileImageView;

  public View editInfoView;

  public View logoutView;

  public View addFabView;

  public View groupInfoView;

  public View privacyPolicyView;

  public View accountSettingsView;

  public View moreView;

  public View aboutUsView;

  public View contactUsView;

  public View dashboardView;

  public View faqsView;

  /**
   * source is the root passed to ButterKnife.bind. The description strings only appear in the
   * exception thrown when a required view is missing or has another type.
   */
  public ProfileFragment_ViewBinding(final ProfileFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: it is looked up, cast into the fragment field where one
    // exists, stored in its own field here, then given its listener.
    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    target.line_group = Utils.findRequiredView(source, R.id.line_group, "field 'line_group'");
    view = Utils.findRequiredView(source, R.id.tv_account_settings, "field 'tvAccountSettings' and method 'onViewClicked'");
    target.tvAccountSettings = Utils.castView(view, R.id.tv_account_settings, "field 'tvAccountSettings'", TextView.class);
    accountSettingsView = view;
    // DebouncingOnClickListener ignores repeat clicks until the main thread posts its re-enable,
    // so a quick double tap runs onViewClicked once; the view's id picks the case there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layoutAccountSetting = Utils.findRequiredViewAsType(source, R.id.layout_account_setting, "field 'layoutAccountSetting'", AnimatingRelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onViewClicked'");
    target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_about_us, "field 'tvAboutUs' and method 'onViewClicked'");
    // The cast result is discarded because the fragment has no field for this view, but the type
    // is still checked.
    Utils.castView(view, R.id.tv_about_us, "field 'tvAboutUs'", TextView.class);
    aboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_contact_us, "field 'tvContactUs' and method 'onViewClicked'");
    Utils.castView(view, R.id.tv_contact_us, "field 'tvContactUs'", TextView.class);
    contactUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The second collapsible section is bound to a field without a listener; its header, tvMore,
    // carries the click.
    target.layoutMore = Utils.findRequiredViewAsType(source, R.id.layout_more, "field 'layoutMore'", AnimatingRelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_faqs, "field 'tvFaqs' and method 'onViewClicked'");
    Utils.castView(view, R.id.tv_faqs, "field 'tvFaqs'", TextView.class);
    faqsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dashboard, "field 'tvDashboard' and method 'onViewClicked'");
    Utils.castView(view, R.id.tv_dashboard, "field 'tvDashboard'", TextView.class);
    dashboardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The social icons are bound to fields but get no listener here.
    target.ivTwitter = Utils.findRequiredViewAsType(source, R.id.iv_twitter, "field 'ivTwitter'", ImageView.class);
    target.ivFacebook = Utils.findRequiredViewAsType(source, R.id.iv_facebook, "field 'ivFacebook'", ImageView.class);
    target.ivLinkedIn = Utils.findRequiredViewAsType(source, R.id.iv_linked_in, "field 'ivLinkedIn'", ImageView.class);
    target.ivInstagram = Utils.findRequiredViewAsType(source, R.id.iv_instagram, "field 'ivInstagram'", ImageView.class);
    target.ivYoutube = Utils.findRequiredViewAsType(source, R.id.iv_youtube, "field 'ivYoutube'", ImageView.class);
    // These are required-view checks with no field kept, so the layout must still contain these
    // ids with these types.
    Utils.findRequiredViewAsType(source, R.id.main_linear, "field 'mainLinear'", LinearLayout.class);
    target.lineMore = Utils.findRequiredView(source, R.id.line_more, "field 'lineMore'");
    // The toolbar is found as a plain View and then cast, which gives the same check as
    // findRequiredViewAsType.
    Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.tv_email_notification, "field 'tvEmailNotification'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.tv_push_notification, "field 'tvPushNotification'", TextView.class);
    // The profile image is both a field and a click target; onViewClicked handles it in the same
    // case as addFab.
    view = Utils.findRequiredView(source, R.id.iv_profile, "field 'ivProfile' and method 'onViewClicked'");
    target.ivProfile = Utils.castView(view, R.id.iv_profile, "field 'ivProfile'", CircularImageView.class);
    profileImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Switches are bound without listeners here; bindUser attaches theirs.
    target.switchEmail = Utils.findRequiredViewAsType(source, R.id.switch_email, "field 'switchEmail'", SwitchCompat.class);
    target.switchPush = Utils.findRequiredViewAsType(source, R.id.switch_push, "field 'switchPush'", SwitchCompat.class);
    target.parentProfile = Utils.findRequiredViewAsType(source, R.id.parent_profile, "field 'parentProfile'", RelativeLayout.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.tv_edit_info, "field 'tvEditInfo' and method 'onViewClicked'");
    Utils.castView(view, R.id.tv_edit_info, "field 'tvEditInfo'", TextView.class);
    editInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_password, "field 'tvChangePassword' and method 'onViewClicked'");
    Utils.castView(view, R.id.tv_change_password, "field 'tvChangePassword'", TextView.class);
    changePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logout, "field 'tvLogout' and method 'onViewClicked'");
    Utils.castView(view, R.id.tv_logout, "field 'tvLogout'", TextView.class);
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.addFab, "field 'addFab' and method 'onViewClicked'");
    // The floating button is checked as a FloatingActionButton but kept only as a plain View for
    // its listener.
    Utils.castView(view, R.id.addFab, "field 'addFab'", FloatingActionButton.class);
    addFabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_group_info, "field 'tvGroupInfo' and method 'onViewClicked'");
    // The group entry is both a field, which onCreateView shows or hides, and a click target.
    target.tvGroupInfo = Utils.castView(view, R.id.tv_group_info, "field 'tvGroupInfo'", TextView.class);
    groupInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy_policy, "field 'tvPrivacyPolicy' and method 'onViewClicked'");
    Utils.castView(view, R.id.tv_privacy_policy, "field 'tvPrivacyPolicy'", TextView.class);
    privacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This final check only requires the view to be present; no type is enforced.
    Utils.findRequiredView(source, R.id.view_line_analytics, "field 'viewLineAnalytics'");
  }

  @Override
  public void unbind() {
    ProfileFragment target = this.target;
    // A second call fails here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the binding counts as released from this point on.
    this.target = null;

    // Nulls all nineteen @BindView fields of the fragment, including those the constructor reached
    // through castView.
    target.tvName = null;
    target.tvEmail = null;
    target.tvGroupInfo = null;
    target.line_group = null;
    target.tvAccountSettings = null;
    target.layoutAccountSetting = null;
    target.tvMore = null;
    target.layoutMore = null;
    target.ivTwitter = null;
    target.ivFacebook = null;
    target.ivLinkedIn = null;
    target.ivInstagram = null;
    target.ivYoutube = null;
    target.lineMore = null;
    target.ivProfile = null;
    target.switchEmail = null;
    target.switchPush = null;
    target.parentProfile = null;
    target.progressbar = null;

    // Each stored view loses its listener so it no longer calls into the fragment, then the
    // reference is dropped. This relies on the constructor having set all thirteen.
    changePasswordView.setOnClickListener(null);
    changePasswordView = null;
    profileImageView.setOnClickListener(null);
    profileImageView = null;
    editInfoView.setOnClickListener(null);
    editInfoView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
    addFabView.setOnClickListener(null);
    addFabView = null;
    groupInfoView.setOnClickListener(null);
    groupInfoView = null;
    privacyPolicyView.setOnClickListener(null);
    privacyPolicyView = null;
    accountSettingsView.setOnClickListener(null);
    accountSettingsView = null;
    moreView.setOnClickListener(null);
    moreView = null;
    aboutUsView.setOnClickListener(null);
    aboutUsView = null;
    contactUsView.setOnClickListener(null);
    contactUsView = null;
    dashboardView.setOnClickListener(null);
    dashboardView = null;
    faqsView.setOnClickListener(null);
    faqsView = null;
  }
}
