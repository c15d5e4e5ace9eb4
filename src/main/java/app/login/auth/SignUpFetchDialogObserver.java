/*
 * Shows a "fetching data" progress dialog while sign-up data loads and dismisses it when loading
 * ends. The dialog is kept in a static field of CustomClasses, so the show and the dismiss share
 * one reference.
 */
package app.login.auth;

import android.app.ProgressDialog;
import android.content.Context;

import androidx.lifecycle.Observer;

import app.support.WelcomePreferences;

import com.app.aapkaanil.R;
import com.app.vedanta.Utils.CustomClasses;
import com.app.vedanta.login.SignUpActivity;

public class SignUpFetchDialogObserver implements Observer<Boolean> {
    public final SignUpActivity activity;

    @Override
    public void onChanged(Boolean isLoading) {
        if (isLoading) {
            Context context = activity.context;
            WelcomePreferences session = CustomClasses.prefs;
            // Each true value creates a fresh dialog and replaces the reference held in the static
            // field.
            CustomClasses.progressDialog = new ProgressDialog(context);
            CustomClasses.progressDialog.setMessage(context.getString(R.string.fetching_data));
            CustomClasses.progressDialog.show();
        } else {
            Context context = activity.context;
            ProgressDialog dialog = CustomClasses.progressDialog;
            // The null and isShowing checks let a false value arrive before any true value, or
            // after the dialog is already gone, without calling dismiss().
            if (dialog != null && dialog.isShowing()) {
                CustomClasses.progressDialog.dismiss();
            }
        }
    }

    public SignUpFetchDialogObserver(SignUpActivity activity) {
        this.activity = activity;
    }
}
