/*
 * Shows the fragment's progress bar while the observed value is true and sets it to GONE, so it
 * takes no layout space, when false; a null value would fail on unboxing.
 */
package app.analytics.admin;

import android.view.View;

import com.app.vedanta.bottom_navigation_user.analytics.AnalyticsAdminFragment;

import androidx.lifecycle.Observer;

public class AnalyticsFragmentLoadingObserver implements Observer {
    public final AnalyticsAdminFragment fragment;

    public AnalyticsFragmentLoadingObserver(AnalyticsAdminFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        if((Boolean)o){
            fragment.progessBar.setVisibility(View.VISIBLE);
        }else{
            fragment.progessBar.setVisibility(View.GONE);
        }
    }
}
