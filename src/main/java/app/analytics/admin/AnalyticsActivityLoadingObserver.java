/*
 * Shows the activity's progress bar while the observed value is true and sets it to GONE, so it
 * takes no layout space, when false; a null value would fail on unboxing.
 */
package app.analytics.admin;

import android.view.View;

import com.app.vedanta.bottom_navigation_user.analytics.AnalyticsAdminActivity;

import androidx.lifecycle.Observer;

public class AnalyticsActivityLoadingObserver implements Observer {
    public final AnalyticsAdminActivity activity;

    public AnalyticsActivityLoadingObserver(AnalyticsAdminActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        if((Boolean)o){
            activity.progessBar.setVisibility(View.VISIBLE);
        }else{
            activity.progessBar.setVisibility(View.GONE);
        }
    }
}
