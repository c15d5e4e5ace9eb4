/*
 * Connects AdminNotificationActivity's @BindView fields to the views in its inflated layout and
 * wires the close icon, then reverses both in unbind. The constructor looks up each id with
 * findRequiredView, which fails when a view is missing, and casts the view to the field's declared
 * type. unbind can run only once and nulls the fields it set.
 */
package com.app.vedanta.bottom_navigation_user.admin_notification;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.aapkaanil.R;

import io.supercharge.shimmerlayout.ShimmerLayout;

public class AdminNotificationActivity_ViewBinding implements Unbinder {
  public AdminNotificationActivity target;

  /**
   * Kept so unbind can detach the click listener from the close view.
   */
  public View closeView;

  public AdminNotificationActivity_ViewBinding(final AdminNotificationActivity target,
      View source) {
    this.target = target;

    View view;
    // tvTitle is only looked up and cast, then dropped, but the layout must still contain tv_title
    // or binding fails.
    TextView tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerview = Utils.castView(Utils.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'"), R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    closeView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap
    // cannot trigger back twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Routes through the OnBackPressedDispatcher, so any registered back callbacks run first;
        // with none, the activity's default back handling finishes it.
        target.getOnBackPressedDispatcher().onBackPressed();
      }
    });
    // Presence check only, like tvTitle: the view is required but not stored.
    RelativeLayout parentNotification = Utils.castView(Utils.findRequiredView(source, R.id.parent_notification, "field 'parentNotification'"), R.id.parent_notification, "field 'parentNotification'", RelativeLayout.class);
    target.layoutNoPost = Utils.castView(Utils.findRequiredView(source, R.id.layout_no_post, "field 'layoutNoPost'"), R.id.layout_no_post, "field 'layoutNoPost'", RelativeLayout.class);
    target.shimmerLayout = Utils.castView(Utils.findRequiredView(source, R.id.shimmer_layout, "field 'shimmerLayout'"), R.id.shimmer_layout, "field 'shimmerLayout'", ShimmerLayout.class);
    target.shimmerLayoutTwo = Utils.castView(Utils.findRequiredView(source, R.id.shimmer_layout_two, "field 'shimmerLayoutTwo'"), R.id.shimmer_layout_two, "field 'shimmerLayoutTwo'", ShimmerLayout.class);
    target.shimmerLayoutTwoThree = Utils.castView(Utils.findRequiredView(source, R.id.shimmer_layout_two_three, "field 'shimmerLayoutTwoThree'"), R.id.shimmer_layout_two_three, "field 'shimmerLayoutTwoThree'", ShimmerLayout.class);
    target.swipeRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.pull_to_refresh, "field 'swipeRefreshLayout'"), R.id.pull_to_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AdminNotificationActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before anything else makes any later unbind fail the check above.
    this.target = null;

    target.recyclerview = null;
    target.ivClose = null;
    target.layoutNoPost = null;
    target.shimmerLayout = null;
    target.shimmerLayoutTwo = null;
    target.shimmerLayoutTwoThree = null;
    target.swipeRefreshLayout = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
