/*
 * Assigns the fragment's ten view fields from a given view hierarchy and clears them again on
 * unbind. The constructor keeps the fragment as target and sets each field by its view id, passing
 * the field name as a label. unbind can run only once: it drops target before nulling the fields,
 * and any later call throws IllegalStateException.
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

public class MyPostsFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a repeated call.
   */
  public MyPostsFragment target;

  public MyPostsFragment_ViewBinding(MyPostsFragment target, View source) {
    this.target = target;

    // Each field uses the same id and label in both nested calls, plus the class the view is
    // expected to have; no assignment reads another field, so their order does not matter.
    target.recyclerview = c.a(c.b(source, R.id.recyclerview, "field 'recyclerview'"), R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.pullToRefresh = c.a(c.b(source, R.id.pull_to_refresh, "field 'pullToRefresh'"), R.id.pull_to_refresh, "field 'pullToRefresh'", SwipeRefreshLayout.class);
    target.shimmerLayout = c.a(c.b(source, R.id.shimmer_layout, "field 'shimmerLayout'"), R.id.shimmer_layout, "field 'shimmerLayout'", ShimmerLayout.class);
    target.shimmerLayoutTwo = c.a(c.b(source, R.id.shimmer_layout_two, "field 'shimmerLayoutTwo'"), R.id.shimmer_layout_two, "field 'shimmerLayoutTwo'", ShimmerLayout.class);
    target.shimmerLayoutTwoThree = c.a(c.b(source, R.id.shimmer_layout_two_three, "field 'shimmerLayoutTwoThree'"), R.id.shimmer_layout_two_three, "field 'shimmerLayoutTwoThree'", ShimmerLayout.class);
    target.parent_my_activity = c.a(c.b(source, R.id.parent_my_activity, "field 'parent_my_activity'"), R.id.parent_my_activity, "field 'parent_my_activity'", CoordinatorLayout.class);
    target.layout_no_post = c.a(c.b(source, R.id.layout_no_post, "field 'layout_no_post'"), R.id.layout_no_post, "field 'layout_no_post'", RelativeLayout.class);
    target.shimmmer_layout_main = c.a(c.b(source, R.id.shimmmer_layout_main, "field 'shimmmer_layout_main'"), R.id.shimmmer_layout_main, "field 'shimmmer_layout_main'", LinearLayout.class);
    target.cardview = c.a(c.b(source, R.id.cardview, "field 'cardview'"), R.id.cardview, "field 'cardview'", CardView.class);
    target.searchview = c.a(c.b(source, R.id.searchview, "field 'searchview'"), R.id.searchview, "field 'searchview'", SearchView.class);
  }

  @Override
  public void unbind() {
    MyPostsFragment target = this.target;
    // A second call finds target already null and throws before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field releases the views held by the fragment, so fragment code that touches
    // them after this fails with NullPointerException.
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
