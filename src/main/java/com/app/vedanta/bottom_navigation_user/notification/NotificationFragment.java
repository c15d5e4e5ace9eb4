/*
 * Shows the notification list in a fragment whose root view is inflated once and then reused each
 * time the view is recreated. Each onCreateView binds the views with ButterKnife and, while the
 * fragment is added, takes a fragment-scoped NotificationViewModel. It then wires that model's
 * status, list and loading LiveData to three observers and sets the pull-to-refresh listener, all
 * tied to the view lifecycle. The resulting unbinder is cleared in onDestroyView, and onDetach
 * clears it only if it is still set.
 */
package com.app.vedanta.bottom_navigation_user.notification;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.app.aapkaanil.R;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.notification.ui.EmptyStateObserver;
import app.notification.ui.LoadingStateObserver;
import app.notification.ui.NotificationListObserver;
import app.notification.ui.NotificationRefreshListener;
import app.notification.ui.PostClickCallback;
import app.notification.ui.PostOpenerCallback;
import app.notification.ui.adapter.NotificationAdapter;
import app.viewmodel.NotificationViewModel;

import io.supercharge.shimmerlayout.ShimmerLayout;

public class NotificationFragment extends Fragment {

    /**
     * Survives onDestroyView, so a later onCreateView reuses the same inflated hierarchy instead
     * of inflating a new one.
     */
    public View rootView;
    @BindView(R.id.recyclerview)
    public RecyclerView recyclerview;
    public Context context;
    @BindView(R.id.layout_no_post)
    public RelativeLayout layoutNoPost;
    public NotificationAdapter itemAdapter;
    @BindView(R.id.shimmer_layout)
    public ShimmerLayout shimmerLayout;
    @BindView(R.id.shimmer_layout_two)
    public ShimmerLayout shimmerLayoutTwo;
    @BindView(R.id.shimmer_layout_two_three)
    public ShimmerLayout shimmerLayoutTwoThree;
    @BindView(R.id.pull_to_refresh)
    public SwipeRefreshLayout swipeRefreshLayout;
    public Unbinder unbinder;

    public NotificationViewModel viewModel;
    public PostClickCallback listAdapter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The context is captured only on the first inflation; later calls keep the context taken
        // from the first container.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_notification, container, false);
            context = container.getContext();
        }

        // Binding runs on every call, even with a cached rootView, so each call replaces the
        // unbinder that onDestroyView() later clears.
        unbinder = ButterKnife.bind(this, rootView);

        // When isAdded() is false, the bound view is returned without a view model, observers or refresh
        // listener.
        if (!isAdded())
            return rootView;

        // Scoping the provider to the fragment, not to its view, lets the same view model outlive
        // view recreation, so the data loaded earlier is still there.
        viewModel = new ViewModelProvider(this).get(NotificationViewModel.class);

        // Kept in a field; nothing in this method passes it on directly.
        listAdapter = new PostOpenerCallback(this);
        // Because each observer is bound to getViewLifecycleOwner(), LiveData removes it when that
        // view is destroyed, so repeated onCreateView calls do not pile up observers.
        viewModel.notificationStatus.observe(getViewLifecycleOwner(), new LoadingStateObserver(this));

        // The listener is set again on every call; setting it replaces any earlier listener on the
        // same layout.
        swipeRefreshLayout.setOnRefreshListener(new NotificationRefreshListener(this));

        // The list observer and the empty-state observer each receive the fragment itself, so they
        // can reach its bound views.
        viewModel.notificationList.observe(getViewLifecycleOwner(),new NotificationListObserver(this));
        viewModel.loadingNotifications.observe(getViewLifecycleOwner(),new EmptyStateObserver(this));


        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The unbinder is nulled after clearing so that onDetach() skips a second unbind(), which would throw
        // IllegalStateException.
        unbinder.unbind();
        unbinder = null;

    }

    @Override
    public void onDetach() {
        super.onDetach();
        // the bindings may already have been cleared when the view was destroyed
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }

    }
}
