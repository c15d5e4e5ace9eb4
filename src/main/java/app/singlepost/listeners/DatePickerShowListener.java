/*
 * Takes over the positive button of a date dialog once the dialog is shown. A tap then reads the
 * picker's date, formats it as the weekday plus day/month/year, writes it into the activity's date
 * label and dismisses the dialog.
 */
package app.singlepost.listeners;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;

import com.app.vedanta.bottom_navigation_user.singlepost.SinglePostActivity;

import java.util.Calendar;

import app.support.DateFormatter;

public class DatePickerShowListener implements DialogInterface.OnShowListener {
    public final SinglePostActivity activity;
    public final AlertDialog dialog;
    public final DatePicker picker;

    public DatePickerShowListener(SinglePostActivity activity, AlertDialog dialog, DatePicker picker) {
        this.activity = activity;
        this.dialog = dialog;
        this.picker = picker;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        // getButton returns the button only after the dialog is shown, so the handler is attached
        // here. Replacing its click listener also skips the dialog's automatic dismissal, which is
        // why dismiss is called explicitly.
        Button button = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int day = picker.getDayOfMonth();
                // DatePicker months are zero-based like Calendar months, so the value passes to
                // Calendar.set unchanged.
                int month = picker.getMonth();
                int year = picker.getYear();

                Calendar calendar = Calendar.getInstance();
                // Only year, month and day are replaced; the calendar keeps the current time of
                // day.
                calendar.set(year, month, day);
                String selectedDate = DateFormatter.formatDate(calendar.getTimeInMillis(),
                        "EEE, dd/MM/yyyy");

                activity.tv_date.setText(selectedDate);
                dialogInterface.dismiss();
            }
        });
    }
}
