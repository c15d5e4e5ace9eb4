/*
 * When its button is checked, unchecks rv_right_now and shows the date and time layout, so the two
 * options behave as a pair; an uncheck event changes nothing.
 */
package app.singlepost.listeners;

import android.view.View;
import android.widget.CompoundButton;

import com.app.vedanta.bottom_navigation_user.singlepost.SinglePostActivity;

public class ScheduleCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final SinglePostActivity activity;

    public ScheduleCheckListener(SinglePostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            activity.rv_right_now.setChecked(false);
            activity.layout_date_and_time.setVisibility(View.VISIBLE);
        }
    }
}
