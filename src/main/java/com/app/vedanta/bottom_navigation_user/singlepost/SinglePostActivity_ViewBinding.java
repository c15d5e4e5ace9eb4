/*
 * Wires a SinglePostActivity to the views of its inflated layout. The constructor looks up each
 * view by resource ID in the given root, checks its type and stores most of them in the activity's
 * fields. Four views (back icon, post button, selected date, time) also get click listeners, and
 * all of them forward to the activity's single onViewClicked handler. The binding keeps its own
 * references to those four clickable views so that unbind can detach their listeners later.
 * Construction must happen after the layout is inflated, and unbind may run only once, after which
 * the activity's bound fields are null.
 */
package com.app.vedanta.bottom_navigation_user.singlepost;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.aapkaanil.R;
import com.app.vedanta.Utils.MyListView;
import com.google.android.material.chip.ChipGroup;

import io.supercharge.shimmerlayout.ShimmerLayout;

public class SinglePostActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. Unbind sets it to null, which is how a second unbind call is detected.
   */
  public SinglePostActivity target;

  /**
   * Kept only so unbind can remove the back icon's click listener; the activity itself gets no
   * field for this view.
   */
  public View ivBackView;

  public View btnPostView;

  public View tvSelectedDateView;

  public View tvTimeView;

  /**
   * Each lookup throws an exception naming the field if the ID is absent from source or the view
   * is of another class. A layout change that drops or retypes one of these views therefore fails
   * at bind time rather than later.
   */
  public SinglePostActivity_ViewBinding(final SinglePostActivity target, View source) {
    this.target = target;

    // Reused for the four views that need both a field and a click listener, so each listener is
    // attached to the same instance that is stored.
    View view;
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerview = Utils.castView(Utils.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'"), R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.parentSinglePost = Utils.castView(Utils.findRequiredView(source, R.id.parent_single_post, "field 'parentSinglePost'"), R.id.parent_single_post, "field 'parentSinglePost'", LinearLayout.class);
    target.shimmerLayout = Utils.castView(Utils.findRequiredView(source, R.id.shimmer_layout, "field 'shimmerLayout'"), R.id.shimmer_layout, "field 'shimmerLayout'", ShimmerLayout.class);
    target.shimmmerLayoutMain = Utils.castView(Utils.findRequiredView(source, R.id.shimmmer_layout_main, "field 'shimmmerLayoutMain'"), R.id.shimmmer_layout_main, "field 'shimmmerLayoutMain'", LinearLayout.class);
    // The back icon is type-checked but not stored on the activity; only its listener and the
    // binding's ivBackView reach it.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener ignores further clicks on any debounced view until this click's
    // handling has gone back through the main loop. A quick double tap on back or post therefore
    // calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four clickable views share this handler, so onViewClicked has to tell them apart by
        // v.getId().
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_post, "field 'btnPost' and method 'onViewClicked'");
    // Must be a CircularProgressButton, the animated loading button type; a plain Button in the
    // layout would fail this cast.
    target.btnPost = Utils.castView(view, R.id.btn_post, "field 'btnPost'", CircularProgressButton.class);
    btnPostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    Utils.castView(Utils.findRequiredView(source, R.id.tv_who_can_see_this_podt, "field 'tvWhoCanSeeThisPodt'"), R.id.tv_who_can_see_this_podt, "field 'tvWhoCanSeeThisPodt'", TextView.class);
    target.rvEveryone = Utils.castView(Utils.findRequiredView(source, R.id.rv_everyone, "field 'rvEveryone'"), R.id.rv_everyone, "field 'rvEveryone'", RadioButton.class);
    target.rvRoleBased = Utils.castView(Utils.findRequiredView(source, R.id.rv_role_based, "field 'rvRoleBased'"), R.id.rv_role_based, "field 'rvRoleBased'", RadioButton.class);
    target.companyList = Utils.castView(Utils.findRequiredView(source, R.id.company_list, "field 'companyList'"), R.id.company_list, "field 'companyList'", ListView.class);
    target.rolesList = Utils.castView(Utils.findRequiredView(source, R.id.roles_list, "field 'rolesList'"), R.id.roles_list, "field 'rolesList'", ListView.class);
    target.rvUsers = Utils.castView(Utils.findRequiredView(source, R.id.rv_users, "field 'rvUsers'"), R.id.rv_users, "field 'rvUsers'", RadioButton.class);
    target.roleBasedLayout = Utils.castView(Utils.findRequiredView(source, R.id.role_based_layout, "field 'roleBasedLayout'"), R.id.role_based_layout, "field 'roleBasedLayout'", LinearLayout.class);
    target.userLayout = Utils.castView(Utils.findRequiredView(source, R.id.user_layout, "field 'userLayout'"), R.id.user_layout, "field 'userLayout'", LinearLayout.class);
    Utils.castView(Utils.findRequiredView(source, R.id.scroll_view, "field 'scrollView'"), R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    target.searchview = Utils.castView(Utils.findRequiredView(source, R.id.searchview, "field 'searchview'"), R.id.searchview, "field 'searchview'", SearchView.class);
    Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    // The ID here is R.id.recyclerView with a capital V, distinct from R.id.recyclerview bound to
    // the recyclerview field above. This view must be a MyListView, not a RecyclerView.
    target.recyclerViewUser = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerViewUser'"), R.id.recyclerView, "field 'recyclerViewUser'", MyListView.class);
    target.chipGroup = Utils.castView(Utils.findRequiredView(source, R.id.chip_group, "field 'chipGroup'"), R.id.chip_group, "field 'chipGroup'", ChipGroup.class);
    target.errorListView = Utils.castView(Utils.findRequiredView(source, R.id.error_list_view, "field 'errorListView'"), R.id.error_list_view, "field 'errorListView'", TextView.class);
    target.whoCanSeeLayout = Utils.castView(Utils.findRequiredView(source, R.id.who_can_see_layout, "field 'whoCanSeeLayout'"), R.id.who_can_see_layout, "field 'whoCanSeeLayout'", LinearLayout.class);
    Utils.castView(Utils.findRequiredView(source, R.id.tv_email, "field 'tvEmail'"), R.id.tv_email, "field 'tvEmail'", TextView.class);
    target.switchEmail = Utils.castView(Utils.findRequiredView(source, R.id.switch_email, "field 'switchEmail'"), R.id.switch_email, "field 'switchEmail'", SwitchCompat.class);
    // Field name and ID differ: relativeLayoutSwitch comes from R.id.relative_layout_email, the
    // email switch row.
    target.relativeLayoutSwitch = Utils.castView(Utils.findRequiredView(source, R.id.relative_layout_email, "field 'relativeLayoutSwitch'"), R.id.relative_layout_email, "field 'relativeLayoutSwitch'", RelativeLayout.class);
    target.rvGroup = Utils.castView(Utils.findRequiredView(source, R.id.rv_group, "field 'rvGroup'"), R.id.rv_group, "field 'rvGroup'", RadioButton.class);
    target.tvCreateGroup = Utils.castView(Utils.findRequiredView(source, R.id.tv_create_group, "field 'tvCreateGroup'"), R.id.tv_create_group, "field 'tvCreateGroup'", TextView.class);
    target.recyclerviewgroup = Utils.castView(Utils.findRequiredView(source, R.id.recyclerviewgroup, "field 'recyclerviewgroup'"), R.id.recyclerviewgroup, "field 'recyclerviewgroup'", RecyclerView.class);
    target.group_layout = Utils.castView(Utils.findRequiredView(source, R.id.group_layout, "field 'group_layout'"), R.id.group_layout, "field 'group_layout'", LinearLayout.class);
    target.layout_date_and_time = Utils.castView(Utils.findRequiredView(source, R.id.layout_date_and_time, "field 'layout_date_and_time'"), R.id.layout_date_and_time, "field 'layout_date_and_time'", LinearLayout.class);
    target.when_to_post_layout = Utils.castView(Utils.findRequiredView(source, R.id.when_to_post_layout, "field 'when_to_post_layout'"), R.id.when_to_post_layout, "field 'when_to_post_layout'", LinearLayout.class);
    target.rv_right_now = Utils.castView(Utils.findRequiredView(source, R.id.rv_right_now, "field 'rv_right_now'"), R.id.rv_right_now, "field 'rv_right_now'", RadioButton.class);
    target.rv_select_date = Utils.castView(Utils.findRequiredView(source, R.id.rv_select_date, "field 'rv_select_date'"), R.id.rv_select_date, "field 'rv_select_date'", RadioButton.class);
    // The date text uses ID tv_selected_date but is stored as tv_date; the binding's own reference
    // is named after the ID.
    view = Utils.findRequiredView(source, R.id.tv_selected_date, "field 'tv_date' and method 'onViewClicked'");
    target.tv_date = Utils.castView(view, R.id.tv_selected_date, "field 'tv_date'", TextView.class);
    tvSelectedDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tv_time' and method 'onViewClicked'");
    target.tv_time = Utils.castView(view, R.id.tv_time, "field 'tv_time'", TextView.class);
    tvTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    Utils.castView(Utils.findRequiredView(source, R.id.tv_comment, "field 'tvComment'"), R.id.tv_comment, "field 'tvComment'", TextView.class);
    target.switchComment = Utils.castView(Utils.findRequiredView(source, R.id.switch_comment, "field 'switchComment'"), R.id.switch_comment, "field 'switchComment'", SwitchCompat.class);
    Utils.castView(Utils.findRequiredView(source, R.id.relative_comment, "field 'relativeComment'"), R.id.relative_comment, "field 'relativeComment'", RelativeLayout.class);
  }

  /**
   * Throws if bindings were already cleared. Otherwise target is dropped before anything else, so
   * any later call hits that check.
   */
  @Override
  public void unbind() {
    SinglePostActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field the constructor assigned so the activity no longer references the
    // view tree. Using these fields after unbinding throws NullPointerException.
    target.tvTitle = null;
    target.recyclerview = null;
    target.parentSinglePost = null;
    target.shimmerLayout = null;
    target.shimmmerLayoutMain = null;
    target.btnPost = null;
    target.rvEveryone = null;
    target.rvRoleBased = null;
    target.companyList = null;
    target.rolesList = null;
    target.rvUsers = null;
    target.roleBasedLayout = null;
    target.userLayout = null;
    target.searchview = null;
    target.recyclerViewUser = null;
    target.chipGroup = null;
    target.errorListView = null;
    target.whoCanSeeLayout = null;
    target.switchEmail = null;
    target.relativeLayoutSwitch = null;
    target.rvGroup = null;
    target.tvCreateGroup = null;
    target.recyclerviewgroup = null;
    target.group_layout = null;
    target.layout_date_and_time = null;
    target.when_to_post_layout = null;
    target.rv_right_now = null;
    target.rv_select_date = null;
    target.tv_date = null;
    target.tv_time = null;
    target.switchComment = null;

    // Listeners are removed before the references are dropped. The views then no longer hold the
    // anonymous listeners, which capture target, and clicks after unbinding do nothing.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnPostView.setOnClickListener(null);
    btnPostView = null;
    tvSelectedDateView.setOnClickListener(null);
    tvSelectedDateView = null;
    tvTimeView.setOnClickListener(null);
    tvTimeView = null;
  }
}
