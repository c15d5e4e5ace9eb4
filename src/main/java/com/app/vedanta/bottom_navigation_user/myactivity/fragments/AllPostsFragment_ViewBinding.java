/*
 * Fills the fragment's bound view fields and later clears them. The constructor assigns each of
 * the ten fields from the source view: it calls c.a on the result of c.b, passing the view id, a
 * field description and the expected view class. unbind then sets every one of those fields to
 * null and releases the target, so an instance can unbind only once.
 */
package com.app.vedanta.bottom_navigation_user.myactivity.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SearchView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.app.aapkaanil.R;

import app.clicks.c;

import io.supercharge.shimmerlayout.ShimmerLayout;

public class AllPostsFragment_ViewBinding implements Unbinder {
  /**
   * A non-null value means the bindings are live. unbind sets it to null, and a second unbind
   * relies on that to fail.
   */
  public AllPostsFragment target;

  public AllPostsFragment_ViewBinding(AllPostsFragment target, View source) {
    this.target = target;

    // The id and the description string are passed to both calls, so any failure message can name
    // the field and the id.
    target.recyclerview = c.a(
        c.b(source, R.id.recyclerview, "field 'recyclerview'"), R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.pullToRefresh = c.a(
        c.b(source, R.id.pull_to_refresh, "field 'pullToRefresh'"), R.id.pull_to_refresh, "field 'pullToRefresh'", SwipeRefreshLayout.class);
    target.shimmerLayout = c.a(
        c.b(source, R.id.shimmer_layout, "field 'shimmerLayout'"), R.id.shimmer_layout, "field 'shimmerLayout'", ShimmerLayout.class);
    target.shimmerLayoutTwo = c.a(
        c.b(source, R.id.shimmer_layout_two, "field 'shimmerLayoutTwo'"), R.id.shimmer_layout_two, "field 'shimmerLayoutTwo'", ShimmerLayout.class);
    target.shimmerLayoutTwoThree = c.a(
        c.b(source, R.id.shimmer_layout_two_three, "field 'shimmerLayoutTwoThree'"), R.id.shimmer_layout_two_three, "field 'shimmerLayoutTwoThree'", ShimmerLayout.class);
    target.parent_my_activity = c.a(
        c.b(source, R.id.parent_my_activity, "field 'parent_my_activity'"), R.id.parent_my_activity, "field 'parent_my_activity'", CoordinatorLayout.class);
    target.layout_no_post = c.a(
        c.b(source, R.id.layout_no_post, "field 'layout_no_post'"), R.id.layout_no_post, "field 'layout_no_post'", RelativeLayout.class);
    target.shimmmer_layout_main = c.a(
        c.b(source, R.id.shimmmer_layout_main, "field 'shimmmer_layout_main'"), R.id.shimmmer_layout_main, "field 'shimmmer_layout_main'", LinearLayout.class);
    target.cardview = c.a(
        c.b(source, R.id.cardview, "field 'cardview'"), R.id.cardview, "field 'cardview'", CardView.class);
    target.searchview = c.a(
        c.b(source, R.id.searchview, "field 'searchview'"), R.id.searchview, "field 'searchview'", SearchView.class);
  }

  @Override
  public void unbind() {
    // Copying to a local lets the field be cleared first while the views are still nulled through
    // the copy.
    AllPostsFragment target = this.target;
    // A second unbind without a new bind, such as onDestroyView running twice for one bind, ends
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the ten bound view fields are cleared. layoutManager, viewModel, adapter, rootView and
    // the other plain fields keep their values.
    target.recyclerview = null;
    target.pullToRefresh = null;
    target.shimmerLayout = null;
    target.shimmerLayoutTwo = null;
    target.shimmerLayoutTwoThree = null;
    target.parent_my_activity = null;
    target.layout_no_post = null;
    target.shimmmer_layout_main = null;
    target.cardview = null;
    target.searchview = null;
  }
}
