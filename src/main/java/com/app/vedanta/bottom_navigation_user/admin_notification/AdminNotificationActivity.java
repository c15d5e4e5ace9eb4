/*
 * Shows the admin notification list as a standalone screen. It inflates the notification layout,
 * binds its views, makes the status bar transparent, and hands loading and display to a
 * NotificationViewModel. The view model's LiveData streams drive separate observer classes, and
 * refresh and item clicks go to listener classes. Each of these helpers is constructed with this
 * activity, which keeps its views, view model and adapters in public fields.
 */
package com.app.vedanta.bottom_navigation_user.admin_notification;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.aapkaanil.R;

import app.notification.NotificationClickListener;
import app.notification.NoPostObserver;
import app.notification.NotificationsLoadedObserver;
import app.notification.RefreshListener;
import app.notification.ShimmerStateObserver;
import app.notification.ui.PostClickCallback;
import app.notification.ui.adapter.NotificationAdapter;
import app.viewmodel.NotificationViewModel;

import io.supercharge.shimmerlayout.ShimmerLayout;

public class AdminNotificationActivity extends AppCompatActivity {
    /**
     * Typed as the PostClickCallback interface and filled in onCreate with a
     * NotificationClickListener that holds this activity.
     */
    public PostClickCallback notificationAdapter;

    @BindView(R.id.layout_no_post)
    public RelativeLayout layoutNoPost;
    public Context context;
    public NotificationViewModel viewModel;
    @BindView(R.id.shimmer_layout)
    public ShimmerLayout shimmerLayout;
    @BindView(R.id.shimmer_layout_two)
    public ShimmerLayout shimmerLayoutTwo;
    @BindView(R.id.shimmer_layout_two_three)
    public ShimmerLayout shimmerLayoutTwoThree;
    @BindView(R.id.recyclerview)
    public RecyclerView recyclerview;
    public NotificationAdapter notificationItems;
    @BindView(R.id.pull_to_refresh)
    public SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.iv_close) public ImageView ivClose;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_notification);
        // Must follow setContentView, because ButterKnife looks up the @BindView ids in the decor
        // view's tree through AdminNotificationActivity_ViewBinding, and a missing id makes
        // binding fail.
        ButterKnife.bind(this,getWindow().getDecorView());
        context = this;
        Window window = AdminNotificationActivity.this.getWindow();
        // Lets the window paint the status bar itself; with the translucent flag cleared, the
        // transparent colour lets the layout show behind the bar.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(Color.TRANSPARENT);
        // dark status bar icons
        window.getDecorView().setSystemUiVisibility(8192);
        // A provider scoped to this activity returns the same NotificationViewModel across
        // configuration changes, so loaded data survives rotation.
        viewModel = new ViewModelProvider(this).get(NotificationViewModel.class);
        // These observers follow this activity's lifecycle: they get updates only while it is at
        // least started and are removed when it is destroyed.
        viewModel.notificationStatus.observe(this, new ShimmerStateObserver(this));
        viewModel.loadingNotifications.observe(this, new NoPostObserver(this));
        // The close icon is shown explicitly; its click handler is set in the binding class and
        // goes through the back dispatcher.
        ivClose.setVisibility(View.VISIBLE);
        swipeRefreshLayout.setOnRefreshListener(new RefreshListener(this));
        notificationAdapter = new NotificationClickListener(this);
        viewModel.notificationList.observe(this, new NotificationsLoadedObserver(this));

    }
}
