/*
 * Reloads the owning fragment's analytics on every click of the attached view, by calling its
 * loadAnalytics.
 */
package app.analytics.admin;

import android.view.View;

public final class ReloadClickListener implements View.OnClickListener {

    /**
     * Fragment whose loadAnalytics runs on each click.
     */
    public final BarChartFragment owner;

    @Override
    public final void onClick(View view) {
        BarChartFragment barChartFragment = owner;
        barChartFragment.loadAnalytics();
    }

    public ReloadClickListener(BarChartFragment fragment) {
        this.owner = fragment;
    }
}
