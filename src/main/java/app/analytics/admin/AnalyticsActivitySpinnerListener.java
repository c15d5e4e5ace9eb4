/*
 * Reloads the activity's analytics when its spinner moves to a different position, storing that
 * position as selectedCompanyIndex before loadAnalytics is called.
 */
package app.analytics.admin;

import android.view.View;
import android.widget.AdapterView;

import com.app.vedanta.bottom_navigation_user.analytics.AnalyticsAdminActivity;

public class AnalyticsActivitySpinnerListener implements AdapterView.OnItemSelectedListener {
    public final AnalyticsAdminActivity activity;

    public AnalyticsActivitySpinnerListener(AnalyticsAdminActivity activity){
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // Picking the position already stored, including a first callback that matches it,
        // triggers no reload.
        if(position!=activity.selectedCompanyIndex){
            activity.selectedCompanyIndex = position;
            activity.loadAnalytics();
        }
    }

    /**
     * The stored index is kept unchanged.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
