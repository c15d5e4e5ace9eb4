/*
 * Shows the FAQ section's progress dialog with the fetching-data message while the loading flag is
 * true, and hides it when the flag turns false. The value is cast and unboxed, so it must be a
 * non-null Boolean.
 */
package app.cms.support;

import com.app.aapkaanil.R;
import com.app.vedanta.bottom_navigation_user.cms.FAQSectionActivity;

import androidx.lifecycle.Observer;

public class FaqLoadingObserver implements Observer {

    public final FAQSectionActivity activity;

    public FaqLoadingObserver(FAQSectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object aBoolean) {
        if ((Boolean) aBoolean) {
            String message = activity.getString(R.string.fetching_data);
            activity.progressDialog.setMessage(message);
            activity.progressDialog.show();
        } else {
            // With the isShowing check, a false that arrives while no dialog is open does nothing.
            if (activity.progressDialog.isShowing()) {
                activity.progressDialog.dismiss();
            }
        }
    }
}
