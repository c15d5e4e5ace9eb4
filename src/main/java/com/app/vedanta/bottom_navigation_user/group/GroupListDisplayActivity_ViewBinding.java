/*
 * Connects GroupListDisplayActivity's annotated fields and its click handler to views looked up
 * under a source view, and undoes that in unbind. The constructor stores the target and assigns
 * searchview, recyclerviewList, parentMyActivity, pullToRefresh and layoutNoPost. It gives
 * iv_back, cardview and iv_plus each a DebouncedClickListener that calls target.onViewClicked.
 * These three clickable views are also kept in fields so unbind can detach their listeners, and
 * unbind can succeed only once per binding.
 */
package com.app.vedanta.bottom_navigation_user.group;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.app.aapkaanil.R;

import app.clicks.DebouncedClickListener;
import app.clicks.c;

public class GroupListDisplayActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target marks the binding as already released.
   */
  public GroupListDisplayActivity target;

  /**
   * This field and the two below are held only so unbind can remove the listener set on each view.
   */
  public View viewIvBack;

  public View viewCardview;

  public View viewIvPlus;

  public GroupListDisplayActivity_ViewBinding(final GroupListDisplayActivity target, View source) {
    this.target = target;

    View view;
    view = c.b(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    c.a(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // The anonymous listener captures the final target parameter, so the view keeps a path to the
    // activity until unbind clears it.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The activity has no fields for tv_title or rv_top, so these lookups are made but their
    // results are not stored.
    c.a(c.b(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    c.a(c.b(source, R.id.rv_top, "field 'rvTop'"), R.id.rv_top, "field 'rvTop'", RelativeLayout.class);
    target.searchview = c.a(c.b(source, R.id.searchview, "field 'searchview'"), R.id.searchview, "field 'searchview'", SearchView.class);
    view = c.b(source, R.id.cardview, "field 'cardview' and method 'onViewClicked'");
    c.a(view, R.id.cardview, "field 'cardview'", CardView.class);
    viewCardview = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerviewList = c.a(c.b(source, R.id.recyclerviewList, "field 'recyclerviewList'"), R.id.recyclerviewList, "field 'recyclerviewList'", RecyclerView.class);
    target.parentMyActivity = c.a(c.b(source, R.id.parent_my_activity, "field 'parentMyActivity'"), R.id.parent_my_activity, "field 'parentMyActivity'", CoordinatorLayout.class);
    view = c.b(source, R.id.iv_plus, "field 'ivPlus' and method 'onViewClicked'");
    c.a(view, R.id.iv_plus, "field 'ivPlus'", ImageView.class);
    viewIvPlus = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pullToRefresh = c.a(c.b(source, R.id.pull_to_refresh, "field 'pullToRefresh'"), R.id.pull_to_refresh, "field 'pullToRefresh'", SwipeRefreshLayout.class);
    target.layoutNoPost = c.a(c.b(source, R.id.layout_no_post, "field 'layoutNoPost'"), R.id.layout_no_post, "field 'layoutNoPost'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    GroupListDisplayActivity target = this.target;
    // A second call throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the activity's fields to null drops its references to the bound views.
    target.searchview = null;
    target.recyclerviewList = null;
    target.parentMyActivity = null;
    target.pullToRefresh = null;
    target.layoutNoPost = null;

    // Removing the listeners cuts the views' references to them, and through the captured target,
    // to the activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewCardview.setOnClickListener(null);
    viewCardview = null;
    viewIvPlus.setOnClickListener(null);
    viewIvPlus = null;
  }
}
