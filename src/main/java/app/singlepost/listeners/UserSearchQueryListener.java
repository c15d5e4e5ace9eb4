/*
 * Filters the email suggestions as the user types and shows the suggestion list only while the
 * query is non-empty; submitting does nothing beyond returning true.
 */
package app.singlepost.listeners;

import android.view.View;
import android.widget.SearchView;

import com.app.vedanta.bottom_navigation_user.singlepost.SinglePostActivity;

public class UserSearchQueryListener implements SearchView.OnQueryTextListener {
    public final SinglePostActivity activity;

    public UserSearchQueryListener(SinglePostActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning true marks the submit as handled, so SearchView takes no default action.
        return true;
    }

    @Override
    public boolean onQueryTextChange(String text) {
        activity.nameAdapter.getFilter().filter(text);
        activity.nameAdapter.notifyDataSetChanged();
        // An empty query hides the suggestions instead of listing every email.
        if (text.length() == 0) {
            activity.recyclerViewUser.setVisibility(View.GONE);
        } else {
            activity.recyclerViewUser.setVisibility(View.VISIBLE);
        }
        activity.errorListView.setVisibility(View.GONE);
        // Returning false lets SearchView apply its default handling for text changes.
        return false;
    }
}
