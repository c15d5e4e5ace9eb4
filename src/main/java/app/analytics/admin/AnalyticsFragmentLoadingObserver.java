package app.analytics.admin;

import android.view.View;

import com.app.vedanta.bottom_navigation_user.analytics.AnalyticsAdminFragment;

import f.p.s;

/**
 * Shows the fragment's progress bar while loading and hides it otherwise.
 */
public class AnalyticsFragmentLoadingObserver implements s {
    public final AnalyticsAdminFragment fragment;

    public AnalyticsFragmentLoadingObserver(AnalyticsAdminFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(Object o) {
        // A null value throws when unboxed.
        if((Boolean)o){
            fragment.progessBar.setVisibility(View.VISIBLE);
        }else{
            // GONE also frees the bar's layout space.
            fragment.progessBar.setVisibility(View.GONE);
        }
    }
}
