/*
 * Calls the fragment's showDatePicker and then sets its isFromDatePicker flag to true, each time
 * the attached view is clicked.
 */
package app.analytics.admin;

import android.view.View;

import com.app.vedanta.bottom_navigation_user.analytics.AnalyticsAdminFragment;

public class AnalyticsFragmentShowClickListener implements View.OnClickListener {
    public final AnalyticsAdminFragment fragment;

    public AnalyticsFragmentShowClickListener(AnalyticsAdminFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.showDatePicker();
        fragment.isFromDatePicker = true;
    }
}
