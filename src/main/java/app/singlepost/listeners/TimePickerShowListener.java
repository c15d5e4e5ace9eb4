/*
 * Takes over the positive button of a time dialog once the dialog is shown. A tap then reads the
 * picker's 24-hour hour and minute, turns them into a 12-hour label with AM or PM, writes it into
 * the activity's time label and dismisses the dialog.
 */
package app.singlepost.listeners;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.TimePicker;

import com.app.vedanta.bottom_navigation_user.singlepost.SinglePostActivity;

import java.util.Calendar;

import app.helpers.AppHelpers;

public class TimePickerShowListener implements DialogInterface.OnShowListener {
    public final SinglePostActivity activity;
    public final AlertDialog dialog;
    public final TimePicker picker;

    public TimePickerShowListener(SinglePostActivity activity, AlertDialog dialog, TimePicker picker) {
        this.activity = activity;
        this.dialog = dialog;
        this.picker = picker;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        // The button exists only after showing, and replacing its listener skips automatic
        // dismissal, hence the explicit dismiss.
        Button button = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int hour = picker.getHour();
                int minute = picker.getMinute();

                Calendar calendar = Calendar.getInstance();
                // Setting HOUR_OF_DAY lets Calendar derive the 12-hour HOUR and the AM_PM fields
                // read below. For example, 13:05 gives HOUR 1 and AM_PM 1, which becomes PM.
                calendar.set(Calendar.HOUR_OF_DAY, hour);
                calendar.set(Calendar.MINUTE, minute);

                String AM_PM;
                if (calendar.get(Calendar.AM_PM) == 0)
                    AM_PM = "AM";
                else if (calendar.get(Calendar.AM_PM) == 1)
                    AM_PM = "PM";
                else
                    AM_PM = "";

                // 12-hour clock shows midnight and noon as 12
                String strHrsToShow = calendar.get(Calendar.HOUR) == 0 ? "12" : calendar.get(Calendar.HOUR) + "";
                // The hour text is parsed back to a number only so it can be padded to two digits.
                // For example, hour 0 and minute 7 give 12:07 AM, and hour 21 and minute 30 give
                // 09:30 PM.
                String selectedTime = AppHelpers.concatThree(String.format("%02d:%02d", Integer.parseInt(strHrsToShow), minute),
                        " ", AM_PM);

                activity.tv_time.setText(selectedTime);
                dialogInterface.dismiss();
            }
        });
    }
}
