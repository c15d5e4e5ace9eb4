/*
 * Sends each change of the notification-preference switch to ProfileFragment.updatePreference,
 * passing the key "is_prefrence_notification", the new checked state and the source label
 * "switch".
 */
package app.ui.profile;

import android.widget.CompoundButton;

import com.app.vedanta.bottom_navigation_user.profile.ProfileFragment;

public final class NotificationSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final ProfileFragment fragment;

    public NotificationSwitchListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        fragment.updatePreference("is_prefrence_notification", isChecked, "switch");
    }
}
