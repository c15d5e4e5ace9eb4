/*
 * Button handler for the year picker dialog that copies the picker's value into the owner's
 * selectedYear, shows that year as the chart card title and then reloads the analytics.
 */
package app.analytics.admin;

import android.content.DialogInterface;
import android.widget.NumberPicker;

import app.dashboard.views.ChartCardViews;

public final  class NumberPickerClickListener  implements  DialogInterface.OnClickListener {

    public final  NumberPicker numberPicker;
    public final  BarChartFragment owner;

    public NumberPickerClickListener(BarChartFragment owner,  NumberPicker numberPicker) {
        this.owner = owner;
        this.numberPicker = numberPicker;
    }

    @Override
    public final  void onClick(DialogInterface dialogInterface, int i) {
        int year = owner.selectedYear = numberPicker.getValue();

        ChartCardViews binding = owner.binding;
        binding.titleView.setText(String.valueOf(year));
        // Runs after selectedYear is assigned, so a load that reads that field sees the newly
        // chosen year.
        owner.loadAnalytics();
        new StringBuilder().append("onClick: ").append(numberPicker.getValue()).toString();
    }
}
