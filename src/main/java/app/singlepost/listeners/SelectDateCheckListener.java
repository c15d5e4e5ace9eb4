/*
 * When its button is checked, unchecks rv_select_date and hides the date and time layout,
 * mirroring ScheduleCheckListener; an uncheck event changes nothing.
 */
package app.singlepost.listeners;

import android.view.View;
import android.widget.CompoundButton;

import com.app.vedanta.bottom_navigation_user.singlepost.SinglePostActivity;

public class SelectDateCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final SinglePostActivity activity;

    public SelectDateCheckListener(SinglePostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            activity.rv_select_date.setChecked(false);
            activity.layout_date_and_time.setVisibility(View.GONE);
        }
    }
}
