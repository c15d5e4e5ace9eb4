/*
 * Shows ProfileFragment's progress bar while the observed flag is true and sets it to GONE, taking
 * no layout space, when false; the value is unboxed, so it must be a non-null Boolean.
 */
package app.ui.profile;

import android.view.View;

import com.app.vedanta.bottom_navigation_user.profile.ProfileFragment;
import androidx.lifecycle.Observer;

public class ProgressVisibilityCallback implements Observer {
    public final ProfileFragment fragment;

    public ProgressVisibilityCallback(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        if ((boolean) o) {
            fragment.progressbar.setVisibility(View.VISIBLE);
        } else {
            fragment.progressbar.setVisibility(View.GONE);
        }
    }
}
