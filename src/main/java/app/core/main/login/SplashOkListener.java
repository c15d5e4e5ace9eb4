/*
 * Click handler for the splash dialog's button that leaves the app by launching the launcher's
 * home activity, so the splash screen is not returned to.
 */
package app.core.main.login;

import android.content.DialogInterface;
import android.content.Intent;

import com.app.vedanta.login.SplashScreenActivity;

/**
 * The OK button of the splash dialog does what Back does there (SplashBackKeyListener): it sends
 * the user to the home screen and finishes the splash.
 */
public final class SplashOkListener implements DialogInterface.OnClickListener {
    public final SplashScreenActivity activity;

    public SplashOkListener(SplashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The dialog is dismissed before the activity finishes, so it is not left attached to a
        // window that is going away.
        dialogInterface.dismiss();
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        // FLAG_ACTIVITY_NEW_TASK lets the home activity start in its own task rather than on top
        // of this app's task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
        activity.finish();
    }
}
