/*
 * Calls the activity's showDatePicker and then sets its isFromDateSelected flag to true, each time
 * the attached view is clicked.
 */
package app.analytics.admin;

import android.view.View;

import com.app.vedanta.bottom_navigation_user.analytics.AnalyticsAdminActivity;

public class AnalyticsActivityShowClickListener implements View.OnClickListener {
    public final AnalyticsAdminActivity activity;

    public AnalyticsActivityShowClickListener(AnalyticsAdminActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showDatePicker();
        activity.isFromDateSelected = true;
    }
}
