package app.notification.ui;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.vedanta.bottom_navigation_user.notification.NotificationFragment;

import app.notification.ui.adapter.NotificationAdapter;
import f.p.s;
import f.r.i_2;

/**
 * Shows a newly loaded page list of notifications in the fragment's list.
 */
public class NotificationListObserver implements s {
    public final NotificationFragment fragment;

    public NotificationListObserver(NotificationFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Every new list gets a fresh adapter and layout manager, so the scroll position is not kept
     * between lists. A value that is not i_2 throws ClassCastException.
     */
    @Override
    public void a(Object o) {
        i_2 pagedList = (i_2) o;

        fragment.itemAdapter = new NotificationAdapter(fragment.listAdapter);
        fragment.recyclerview.setLayoutManager(new LinearLayoutManager(fragment.context));
        fragment.recyclerview.setAdapter(fragment.itemAdapter);
        fragment.itemAdapter.h(pagedList);
        fragment.itemAdapter.j.b();
    }
}
