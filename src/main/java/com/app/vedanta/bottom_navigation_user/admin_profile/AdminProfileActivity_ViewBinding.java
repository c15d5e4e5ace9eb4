/*
 * Binds AdminProfileActivity's text and image fields to the views of its layout and makes the back
 * icon close the screen, then undoes both in unbind. Each id is looked up as required, so a layout
 * without one of them fails at bind time. The toolbar, parent layout and back icon are checked and
 * cast but kept only as locals.
 */
package com.app.vedanta.bottom_navigation_user.admin_profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.aapkaanil.R;
import com.mikhaellopez.circularimageview.CircularImageView;

public class AdminProfileActivity_ViewBinding implements Unbinder {
  public AdminProfileActivity target;

  /**
   * Held so unbind can remove the back icon's click listener.
   */
  public View backView;

  public AdminProfileActivity_ViewBinding(final AdminProfileActivity target, View source) {
    this.target = target;

    View view;
    Toolbar toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvName = Utils.castView(Utils.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvEmail = Utils.castView(Utils.findRequiredView(source, R.id.tv_email, "field 'tvEmail'"), R.id.tv_email, "field 'tvEmail'", TextView.class);
    target.tvRole = Utils.castView(Utils.findRequiredView(source, R.id.tv_role, "field 'tvRole'"), R.id.tv_role, "field 'tvRole'", TextView.class);
    target.tvCompany = Utils.castView(Utils.findRequiredView(source, R.id.tv_company, "field 'tvCompany'"), R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvDesignation = Utils.castView(Utils.findRequiredView(source, R.id.tv_designation, "field 'tvDesignation'"), R.id.tv_designation, "field 'tvDesignation'", TextView.class);
    target.ivProfile = Utils.castView(Utils.findRequiredView(source, R.id.iv_profile, "field 'ivProfile'"), R.id.iv_profile, "field 'ivProfile'", CircularImageView.class);
    CoordinatorLayout parentProfile = Utils.castView(Utils.findRequiredView(source, R.id.parent_profile, "field 'parentProfile'"), R.id.parent_profile, "field 'parentProfile'", CoordinatorLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    ImageView ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backView = view;
    // Debouncing ignores rapid repeat taps, so finish is requested once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls finish() directly and skips the back dispatcher, unlike the notification screen's
        // close icon.
        target.finish();
      }
    });
  }

  @Override
  public void unbind() {
    AdminProfileActivity target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the six stored views are cleared; the toolbar, parent layout and back icon were never
    // kept on the activity.
    target.tvName = null;
    target.tvEmail = null;
    target.tvRole = null;
    target.tvCompany = null;
    target.tvDesignation = null;
    target.ivProfile = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
