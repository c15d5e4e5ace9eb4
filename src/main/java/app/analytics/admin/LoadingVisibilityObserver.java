/*
 * Observes a Boolean loading flag and shows the owner fragment's progress view while it is true,
 * removing it from the layout when it is false.
 */
package app.analytics.admin;

import android.view.View;

import app.dashboard.views.ChartCardViews;

import androidx.lifecycle.Observer;

public final  class LoadingVisibilityObserver  implements  Observer {
    public final  BarChartFragment owner;

    public LoadingVisibilityObserver(BarChartFragment owner) {
        this.owner = owner;
    }

    @Override
    public final  void onChanged(Object o) {
        // The value must be a non-null Boolean, because unboxing null in the if below would throw.
        Boolean aBoolean = (Boolean) o;

        if (aBoolean) {
            ChartCardViews binding = owner.binding;
            binding.progress.setVisibility(View.VISIBLE);
        } else {
            ChartCardViews binding = owner.binding;
            binding.progress.setVisibility(View.GONE);
        }
    }
}
