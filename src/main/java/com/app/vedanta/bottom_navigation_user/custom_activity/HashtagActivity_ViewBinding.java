/*
 * Connects HashtagActivity's bound view fields to views under a given source view, and later
 * releases them. ButterKnife's bind call in the activity reaches this class by the _ViewBinding
 * naming rule, passing the activity and its decor view. The constructor fills ten fields of the
 * activity, each from c.a applied to the result of c.b, with the same id and field description
 * passed to both. Two more lookups go only into locals. unbind() can succeed only once after
 * construction.
 */
package com.app.vedanta.bottom_navigation_user.custom_activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.app.aapkaanil.R;

import app.clicks.c;

import io.supercharge.shimmerlayout.ShimmerLayout;

public class HashtagActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity between construction and unbind(), and is null afterwards, which is how a
   * repeated unbind() is detected.
   */
  public HashtagActivity target;

  public HashtagActivity_ViewBinding(HashtagActivity target, View source) {
    this.target = target;

    target.recyclerview = c.a(c.b(source, R.id.recyclerview, "field 'recyclerview'"), R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.pullToRefresh = c.a(c.b(source, R.id.pull_to_refresh, "field 'pullToRefresh'"), R.id.pull_to_refresh, "field 'pullToRefresh'", SwipeRefreshLayout.class);
    target.shimmerLayout = c.a(c.b(source, R.id.shimmer_layout, "field 'shimmerLayout'"), R.id.shimmer_layout, "field 'shimmerLayout'", ShimmerLayout.class);
    target.shimmerLayoutTwo = c.a(c.b(source, R.id.shimmer_layout_two, "field 'shimmerLayoutTwo'"), R.id.shimmer_layout_two, "field 'shimmerLayoutTwo'", ShimmerLayout.class);
    target.shimmerLayoutTwoThree = c.a(c.b(source, R.id.shimmer_layout_two_three, "field 'shimmerLayoutTwoThree'"), R.id.shimmer_layout_two_three, "field 'shimmerLayoutTwoThree'", ShimmerLayout.class);
    target.parent_my_activity = c.a(c.b(source, R.id.parent_my_activity, "field 'parent_my_activity'"), R.id.parent_my_activity, "field 'parent_my_activity'", CoordinatorLayout.class);
    // HashtagActivity has no relative_layout_content field, so this result is kept only in a
    // local.
    RelativeLayout relativeLayoutContent = c.a(c.b(source, R.id.relative_layout_content, "field 'relative_layout_content'"), R.id.relative_layout_content, "field 'relative_layout_content'", RelativeLayout.class);
    target.layout_no_post = c.a(c.b(source, R.id.layout_no_post, "field 'layout_no_post'"), R.id.layout_no_post, "field 'layout_no_post'", RelativeLayout.class);
    // cardview is also kept only in a local, which leaves unbind() nothing to clear for it.
    CardView cardview = c.a(c.b(source, R.id.cardview, "field 'cardview'"), R.id.cardview, "field 'cardview'", CardView.class);
    target.searchview = c.a(c.b(source, R.id.searchview, "field 'searchview'"), R.id.searchview, "field 'searchview'", SearchView.class);
    target.tv_title = c.a(c.b(source, R.id.tv_title, "field 'tv_title'"), R.id.tv_title, "field 'tv_title'", TextView.class);
    target.shimmmer_layout_main = c.a(c.b(source, R.id.shimmmer_layout_main, "field 'shimmmer_layout_main'"), R.id.shimmmer_layout_main, "field 'shimmmer_layout_main'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HashtagActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this.target before the fields means a second call fails the check above with
    // IllegalStateException instead of clearing again.
    this.target = null;

    // The cleared fields are exactly the ten assigned in the constructor, so a field added there
    // needs a matching line here.
    target.recyclerview = null;
    target.pullToRefresh = null;
    target.shimmerLayout = null;
    target.shimmerLayoutTwo = null;
    target.shimmerLayoutTwoThree = null;
    target.parent_my_activity = null;
    target.layout_no_post = null;
    target.searchview = null;
    target.tv_title = null;
    target.shimmmer_layout_main = null;
  }
}
