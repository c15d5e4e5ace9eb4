/*
 * Shows the activity's progress dialog with the fetching-data message while the loading flag is
 * true, and dismisses it when the flag is false. The value is cast and unboxed, so it must be a
 * non-null Boolean.
 */
package app.cms.support;

import com.app.aapkaanil.R;
import com.app.vedanta.bottom_navigation_user.cms.ContactsUsActivity;

import androidx.lifecycle.Observer;

public class ContactsLoadingObserver implements Observer {

    public final ContactsUsActivity activity;

    public ContactsLoadingObserver(ContactsUsActivity activity) {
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
