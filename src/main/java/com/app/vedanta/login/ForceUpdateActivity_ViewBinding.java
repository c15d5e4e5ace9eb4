/*
 * Binds a ForceUpdateActivity to its inflated layout. The constructor looks up each required view
 * by id and casts it to the expected type. It stores the title, description and thanks text views
 * on the activity. Clicks on the thanks text and on the sign-in button go through a debouncing
 * listener to the activity's onViewClicked. The button and the parent layout are looked up only so
 * that a missing or wrongly typed view fails at bind time, and they stay in locals. unbind may run
 * once: it clears the activity fields and detaches both listeners.
 */
package com.app.vedanta.login;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.aapkaanil.R;

public class ForceUpdateActivity_ViewBinding implements Unbinder {
  public ForceUpdateActivity target;

  /**
   * Kept so that unbind can remove the click listener set on this view.
   */
  public View tvThanksView;

  public View btnSigninView;

  public ForceUpdateActivity_ViewBinding(ForceUpdateActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.castView(Utils.findRequiredView(source, R.id.tv_desc, "field 'tvDesc'"), R.id.tv_desc, "field 'tvDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_thanks, "field 'tvThanks' and method 'onViewClicked'");
    target.tvThanks = Utils.castView(view, R.id.tv_thanks, "field 'tvThanks'", TextView.class);
    tvThanksView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_signin, "field 'btnSignin' and method 'onViewClicked'");
    CircularProgressButton btnSignin = Utils.castView(view, R.id.btn_signin, "field 'btnSignin'", CircularProgressButton.class);
    btnSigninView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    RelativeLayout parentProfile = Utils.castView(Utils.findRequiredView(source, R.id.parent_profile, "field 'parentProfile'"), R.id.parent_profile, "field 'parentProfile'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ForceUpdateActivity target = this.target;
    // A second unbind call ends up here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDesc = null;
    target.tvThanks = null;

    tvThanksView.setOnClickListener(null);
    tvThanksView = null;
    btnSigninView.setOnClickListener(null);
    btnSigninView = null;
  }
}
