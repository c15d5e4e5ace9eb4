/*
 * Resets the user search when its close control is tapped: empties the query without submitting
 * it, drops keyboard focus, and hides both the suggestion list and the error list.
 */
package app.singlepost.listeners;

import android.view.View;

import com.app.vedanta.bottom_navigation_user.singlepost.SinglePostActivity;

public final class ClearSearchClickListener implements View.OnClickListener {
    public final SinglePostActivity activity;

    public ClearSearchClickListener(SinglePostActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.searchview.setQuery("", false);
        activity.searchview.clearFocus();
        activity.recyclerViewUser.setVisibility(View.GONE);
        activity.errorListView.setVisibility(View.GONE);
    }
}
