/*
 * Calls the fragment's showDatePicker and then sets its isFromDatePicker flag to false, each time
 * the attached view is clicked.
 */
package app.analytics.admin;

import android.view.View;

import com.app.vedanta.bottom_navigation_user.analytics.AnalyticsAdminFragment;

public class AnalyticsFragmentHideClickListener implements View.OnClickListener {
    public final AnalyticsAdminFragment fragment;

    public AnalyticsFragmentHideClickListener(AnalyticsAdminFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.showDatePicker();
        fragment.isFromDatePicker = false;
    }
}
