/*
 * Reloads the fragment's analytics when its spinner moves to a different position, storing that
 * position as selectedCompanyIndex before loadAnalytics is called.
 */
package app.analytics.admin;

import android.view.View;
import android.widget.AdapterView;

import com.app.vedanta.bottom_navigation_user.analytics.AnalyticsAdminFragment;

public class AnalyticsFragmentSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final AnalyticsAdminFragment fragment;

    public AnalyticsFragmentSpinnerListener(AnalyticsAdminFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // Picking the position already stored, including a first callback that matches it,
        // triggers no reload.
        if(position!=fragment.selectedCompanyIndex){
            fragment.selectedCompanyIndex = position;
            fragment.loadAnalytics();
        }
    }

    /**
     * The stored index is kept unchanged.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
