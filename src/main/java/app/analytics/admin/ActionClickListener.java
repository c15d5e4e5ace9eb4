/*
 * Click listener that asks its BarChartFragment owner to open the year picker dialog whenever the
 * attached view is tapped.
 */
package app.analytics.admin;

import android.view.View;

public final  class ActionClickListener  implements  View.OnClickListener {
    public final  BarChartFragment owner;

    public ActionClickListener(BarChartFragment owner) {
        this.owner = owner;
    }

    @Override
    public final  void onClick(View view) {
        owner.showYearPickerDialog();
    }
}
