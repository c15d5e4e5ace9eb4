/*
 * Handles the back key on a splash-screen dialog. Releasing back dismisses the dialog, sends the
 * user to the home screen and finishes the splash activity.
 */
package app.login.auth;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;

import com.app.vedanta.login.SplashScreenActivity;

public final class SplashBackKeyListener implements DialogInterface.OnKeyListener {
    public final SplashScreenActivity activity;

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        boolean flag = true;
        if (i == KeyEvent.KEYCODE_BACK) {
            // Only a completed, uncancelled release acts, so one back press triggers this once and
            // not on both key-down and key-up.
            if (keyEvent.getAction() == KeyEvent.ACTION_UP && !keyEvent.isCanceled()) {
                dialogInterface.dismiss();
                // An ACTION_MAIN intent in the HOME category opens the launcher. NEW_TASK is set
                // because the launcher runs in its own task.
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
                activity.finish();
                // Returning true consumes the release so the dialog does no back handling of its
                // own. Every other key and action returns false and keeps the default handling.
                return flag;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    public SplashBackKeyListener(SplashScreenActivity activity) {
        this.activity = activity;
    }
}
