/*
 * Waits one second on a background thread and then opens the login screen in place of the splash
 * task.
 */
package app.login.auth;

import android.content.Intent;

import com.app.vedanta.login.LoginActivity;
import com.app.vedanta.login.SplashScreenActivity;

public class SplashDelayThread extends Thread {
    public final SplashScreenActivity activity;

    @Override
    public void run() {
        try {
            // The 1000 ms sleep runs on this thread, so the UI thread stays free while the splash
            // is shown.
            Thread.sleep(1000L);
            SplashScreenActivity splash = this.activity;
            Intent intent = new Intent(
                    splash,
                    LoginActivity.class);
            // Clearing the task removes the splash activity, so back from login does not return to
            // it.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TASK);
            splash.startActivity(intent);
        } catch (Exception e) {
        }
    }

    public SplashDelayThread(SplashScreenActivity activity) {
        this.activity = activity;
    }
}
