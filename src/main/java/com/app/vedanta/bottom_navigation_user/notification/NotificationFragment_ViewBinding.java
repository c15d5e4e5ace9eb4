package com.app.vedanta.bottom_navigation_user.notification;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.app.aapkaanil.R;

import app.clicks.c;

import io.supercharge.shimmerlayout.ShimmerLayout;

import java.util.Objects;

/**
 * Binds the notification fragment's views by id and clears them in unbind().
 */
public class NotificationFragment_ViewBinding implements Unbinder {
  public NotificationFragment target;

  public NotificationFragment_ViewBinding(NotificationFragment target, View source) {
    this.target = target;

    // These three views are looked up but kept only in locals. The fragment gets no field for
    // them, and unbind() has nothing to clear for them.
    TextView tvTitle = c.a(c.b(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    // A null target throws NullPointerException here, before any field is assigned.
    Objects.requireNonNull(target);

    target.recyclerview = c.a(c.b(source, R.id.recyclerview, "field 'recyclerview'"), R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    ImageView ivClose = c.a(c.b(source, R.id.iv_close, "field 'ivClose'"), R.id.iv_close, "field 'ivClose'", ImageView.class);
    RelativeLayout parentNotification = c.a(c.b(source, R.id.parent_notification, "field 'parentNotification'"), R.id.parent_notification, "field 'parentNotification'", RelativeLayout.class);
    target.layoutNoPost = c.a(c.b(source, R.id.layout_no_post, "field 'layoutNoPost'"), R.id.layout_no_post, "field 'layoutNoPost'", RelativeLayout.class);
    target.shimmerLayout = c.a(c.b(source, R.id.shimmer_layout, "field 'shimmerLayout'"), R.id.shimmer_layout, "field 'shimmerLayout'", ShimmerLayout.class);
    target.shimmerLayoutTwo = c.a(c.b(source, R.id.shimmer_layout_two, "field 'shimmerLayoutTwo'"), R.id.shimmer_layout_two, "field 'shimmerLayoutTwo'", ShimmerLayout.class);
    target.shimmerLayoutTwoThree = c.a(c.b(source, R.id.shimmer_layout_two_three, "field 'shimmerLayoutTwoThree'"), R.id.shimmer_layout_two_three, "field 'shimmerLayoutTwoThree'", ShimmerLayout.class);
    target.swipeRefreshLayout = c.a(c.b(source, R.id.pull_to_refresh, "field 'swipeRefreshLayout'"), R.id.pull_to_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    NotificationFragment target = this.target;
    // A second call throws, which is why the fragment nulls its unbinder after calling unbind().
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.layoutNoPost = null;
    target.shimmerLayout = null;
    target.shimmerLayoutTwo = null;
    target.shimmerLayoutTwoThree = null;
    target.swipeRefreshLayout = null;
  }
}
