/*
 * The constructor fills each of the fragment's fifteen view fields and fixes three click listeners
 * that forward to onViewClicked. unbind() detaches the target first, then nulls those fields, then
 * removes the listeners. So a binding works once and must not be used after unbind().
 */
package com.app.vedanta.bottom_navigation_user.newsfeed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.app.aapkaanil.R;

import app.clicks.DebouncedClickListener;
import app.clicks.c;

import io.supercharge.shimmerlayout.ShimmerLayout;

/**
 * Binds NewsFeedFragment's views by id and routes the notification, search and live icon clicks to
 * onViewClicked. unbind() undoes all of it.
 */
public class NewsFeedFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(). That null is how a second unbind() call is detected.
   */
  public NewsFeedFragment target;

  /**
   * Held only so unbind() can remove this icon's click listener.
   */
  public View notificationClickView;

  public View searchClickView;

  public View liveClickView;

  public NewsFeedFragment_ViewBinding(final NewsFeedFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerview = c.a(c.b(source, R.id.recyclerview, "field 'recyclerview'"), R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.shimmerLayout = c.a(c.b(source, R.id.shimmer_layout, "field 'shimmerLayout'"), R.id.shimmer_layout, "field 'shimmerLayout'", ShimmerLayout.class);
    target.searchRecyclerView = c.a(c.b(source, R.id.searchrecyclerview, "field 'searchRecyclerView'"), R.id.searchrecyclerview, "field 'searchRecyclerView'", RecyclerView.class);
    target.shimmerLayoutTwo = c.a(c.b(source, R.id.shimmer_layout_two, "field 'shimmerLayoutTwo'"), R.id.shimmer_layout_two, "field 'shimmerLayoutTwo'", ShimmerLayout.class);
    target.shimmerLayoutTwoThree = c.a(c.b(source, R.id.shimmer_layout_two_three, "field 'shimmerLayoutTwoThree'"), R.id.shimmer_layout_two_three, "field 'shimmerLayoutTwoThree'", ShimmerLayout.class);
    target.swipeRefreshLayout = c.a(c.b(source, R.id.pull_to_refresh, "field 'swipeRefreshLayout'"), R.id.pull_to_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // The notification and live icons are used only for clicks. Their views are kept so unbind() can
    // remove the listeners.
    view = c.b(source, R.id.iv_notification, "field 'iv_notification' and method 'onViewClicked'");
    // The fragment has no field for this icon. The checked view stays in a local, and only the
    // click wiring matters.
    ImageView notificationView = c.a(view, R.id.iv_notification, "field 'iv_notification'", ImageView.class);
    notificationClickView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = c.b(source, R.id.iv_search, "field 'iv_search' and method 'onViewClicked'");
    // The search icon is both stored in the fragment and wired for clicks. toggleSearchReveal
    // later hides and shows it.
    target.iv_search = c.a(view, R.id.iv_search, "field 'iv_search'", ImageView.class);
    searchClickView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = c.b(source, R.id.iv_live, "field 'iv_live' and method 'onViewClicked'");
    ImageView liveView = c.a(view, R.id.iv_live, "field 'iv_live'", ImageView.class);
    liveClickView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layout_no_post = c.a(c.b(source, R.id.layout_no_post, "field 'layout_no_post'"), R.id.layout_no_post, "field 'layout_no_post'", RelativeLayout.class);
    target.parent_get_posts = c.a(c.b(source, R.id.parent_get_posts, "field 'parent_get_posts'"), R.id.parent_get_posts, "field 'parent_get_posts'", RelativeLayout.class);
    target.shimmmer_layout_main = c.a(c.b(source, R.id.shimmmer_layout_main, "field 'shimmmer_layout_main'"), R.id.shimmmer_layout_main, "field 'shimmmer_layout_main'", LinearLayout.class);
    target.serach_history_linear_layout = c.a(c.b(source, R.id.serach_history_linear_layout, "field 'serach_history_linear_layout'"), R.id.serach_history_linear_layout, "field 'serach_history_linear_layout'", LinearLayout.class);
    target.searchview = c.a(c.b(source, R.id.searchview, "field 'searchview'"), R.id.searchview, "field 'searchview'", SearchView.class);
    target.tv_title = c.a(c.b(source, R.id.tv_title, "field 'tv_title'"), R.id.tv_title, "field 'tv_title'", TextView.class);
    target.cart_badge = c.a(c.b(source, R.id.cart_badge, "field 'cart_badge'"), R.id.cart_badge, "field 'cart_badge'", TextView.class);
    target.frame_notification = c.a(c.b(source, R.id.frame_notification, "field 'frame_notification'"), R.id.frame_notification, "field 'frame_notification'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    NewsFeedFragment target = this.target;
    // Clearing target before anything else makes a repeated call throw here, before any view is
    // touched again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.shimmerLayout = null;
    target.searchRecyclerView = null;
    target.shimmerLayoutTwo = null;
    target.shimmerLayoutTwoThree = null;
    target.swipeRefreshLayout = null;
    target.iv_search = null;
    target.layout_no_post = null;
    target.parent_get_posts = null;
    target.shimmmer_layout_main = null;
    target.serach_history_linear_layout = null;
    target.searchview = null;
    target.tv_title = null;
    target.cart_badge = null;
    target.frame_notification = null;

    // Listeners are removed after the fields are nulled. A click that arrived later would
    // otherwise reach onViewClicked, which reads those nulled views.
    notificationClickView.setOnClickListener(null);
    notificationClickView = null;
    searchClickView.setOnClickListener(null);
    searchClickView = null;
    liveClickView.setOnClickListener(null);
    liveClickView = null;
  }
}
