/*
 * Rebuilds the fragment's list for every PagedList it observes. It creates a fresh
 * NotificationAdapter with fragment.listAdapter as its click callback and a new
 * LinearLayoutManager, then submits the list.
 */
package app.notification.ui;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.vedanta.bottom_navigation_user.notification.NotificationFragment;

import app.notification.ui.adapter.NotificationAdapter;
import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

/**
 * Shows a newly loaded page list of notifications in the fragment's list.
 */
public class NotificationListObserver implements Observer {
    public final NotificationFragment fragment;

    public NotificationListObserver(NotificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        // The observed value must be a PagedList or this cast throws.
        PagedList pagedList = (PagedList) o;

        fragment.itemAdapter = new NotificationAdapter(fragment.listAdapter);
        fragment.recyclerview.setLayoutManager(new LinearLayoutManager(fragment.context));
        fragment.recyclerview.setAdapter(fragment.itemAdapter);
        fragment.itemAdapter.submitList(pagedList);
        // Forces every visible row to rebind after the list is submitted to the new adapter.
        fragment.itemAdapter.notifyDataSetChanged();
    }
}
