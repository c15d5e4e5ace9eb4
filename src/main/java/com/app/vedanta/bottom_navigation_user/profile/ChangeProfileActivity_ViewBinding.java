/*
 * Connects ChangeProfileActivity to its inflated layout. The constructor finds each required view
 * by id in the source view, checks its type, and stores the views the activity keeps in the
 * activity's fields. It routes five clickable views to the activity's single onViewClicked
 * handler. The clicked views are also held here so unbind can detach their listeners and clear the
 * activity's fields, and unbind may run only once.
 */
package com.app.vedanta.bottom_navigation_user.profile;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.app.aapkaanil.R;
import com.mikhaellopez.circularimageview.CircularImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ChangeProfileActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null value means this binding has already been released.
   */
  public ChangeProfileActivity target;

  /**
   * Clickable views are held here so unbind can remove their listeners, even for views the
   * activity keeps no field for, such as the close and delete buttons.
   */
  public View viewIvClose;

  public View viewTvDone;

  public View viewIvDelete;

  public View viewIvCamera;

  public View viewIvGallary;

  public ChangeProfileActivity_ViewBinding(ChangeProfileActivity target, View source) {
    this.target = target;

    View view;
    // Fails if the layout lacks this id; the description text names the field and method being
    // bound so the error points at them.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    // The cast result is discarded: it only checks that the view is an ImageView, since the
    // activity keeps no field for it.
    Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    viewIvClose = view;
    // The debouncing listener drops a repeat tap that arrives before the previous click is
    // handled. Every click goes to the same onViewClicked, which receives the view and can branch
    // on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_done, "field 'tvDone' and method 'onViewClicked'");
    target.tvDone = Utils.castView(view, R.id.tv_done, "field 'tvDone'", TextView.class);
    viewTvDone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivProfile = Utils.castView(Utils.findRequiredView(source, R.id.iv_profile, "field 'ivProfile'"), R.id.iv_profile, "field 'ivProfile'", CircularImageView.class);
    target.progressbar = Utils.castView(Utils.findRequiredView(source, R.id.progressbar, "field 'progressbar'"), R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageButton.class);
    viewIvDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_camera, "field 'ivCamera' and method 'onViewClicked'");
    Utils.castView(view, R.id.iv_camera, "field 'ivCamera'", ImageButton.class);
    viewIvCamera = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_gallary, "field 'ivGallary' and method 'onViewClicked'");
    Utils.castView(view, R.id.iv_gallary, "field 'ivGallary'", ImageButton.class);
    viewIvGallary = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This is only a type check; the bottom layout is never stored.
    Utils.castView(Utils.findRequiredView(source, R.id.bottom_layout, "field 'bottomLayout'"), R.id.bottom_layout, "field 'bottomLayout'", LinearLayout.class);
    target.parentEditProfile = Utils.castView(Utils.findRequiredView(source, R.id.parent_edit_profile, "field 'parentEditProfile'"), R.id.parent_edit_profile, "field 'parentEditProfile'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ChangeProfileActivity target = this.target;
    // Reading target into a local and nulling the field first makes a second unbind throw here
    // instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDone = null;
    target.ivProfile = null;
    target.progressbar = null;
    target.parentEditProfile = null;

    // Removing the listeners drops the anonymous classes' hold on the activity before the
    // references are cleared.
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
    viewTvDone.setOnClickListener(null);
    viewTvDone = null;
    viewIvDelete.setOnClickListener(null);
    viewIvDelete = null;
    viewIvCamera.setOnClickListener(null);
    viewIvCamera = null;
    viewIvGallary.setOnClickListener(null);
    viewIvGallary = null;
  }
}
