/*
 * Shows a splash screen that first looks for signs of a rooted device. On a match it shows a
 * non-cancelable alert whose OK button and key handling go to helper listeners built with this
 * activity. Otherwise it adjusts the status bar and window layout, asks a UserFeedViewModel for
 * stats, and starts a delay thread given this activity. Initializing the class also loads a native
 * library and calls one native method.
 */
package com.app.vedanta.login;

import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import androidx.lifecycle.ViewModelProvider;

import com.app.aapkaanil.R;

import app.login.auth.SplashBackKeyListener;
import app.login.auth.SplashDelayThread;
import app.core.main.login.SplashOkListener;
import app.viewmodel.UserFeedViewModel;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

public class SplashScreenActivity extends AppCompatActivity {

    public UserFeedViewModel viewModel;

    static {
        // The library must be loaded before getJniString is called, or the call fails with
        // UnsatisfiedLinkError; this runs at class initialization, before any onCreate.
        System.loadLibrary("native-lib");
        getJniString();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        // The check runs first, so on a match neither the view model nor the delay thread is
        // started.
        if(isRootedDevice()){
                String test = getString(R.string.device);
                AlertDialog alertDialog = new AlertDialog.Builder(this).create();
                alertDialog.setTitle("Alert");
                alertDialog.setMessage(test);
                // With cancel disabled, back presses and outside taps do not dismiss the alert,
                // leaving exit to the key listener and the OK button.
                alertDialog.setCancelable(false);
                alertDialog.setOnKeyListener(new SplashBackKeyListener(this));
                alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "OK",
                        new SplashOkListener(this));
                alertDialog.show();
        }else {
            SharedPreferences prefs = getApplicationContext().getSharedPreferences("androidhive-welcome", 0);
            SharedPreferences.Editor editor = prefs.edit();
            //toggle light status bar icons and let the window extend beyond the screen limits
            getWindow().getDecorView()
                    .setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() ^ View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            // The provider is scoped to this activity, so it returns the same view model across
            // configuration changes; getStats is still called on every onCreate.
            viewModel = new ViewModelProvider(this).get(UserFeedViewModel.class);
            viewModel.getStats();
            SplashDelayThread splashDelayThread = new SplashDelayThread(this);
            splashDelayThread.start();
        }
    }

    /**
     * Returns true on the first of three checks that hits: a build tagged with test-keys, an su
     * binary at any listed path, or a which su lookup that prints a line.
     */
    private boolean isRootedDevice() {
        boolean result = false;
        String buildTags = android.os.Build.TAGS;
        result = buildTags != null && buildTags.contains("test-keys");
        if (!result) {
            String[] paths = {"/system/app/Superuser.apk", "/sbin/su", "/system/bin/su", "/system/xbin/su",
                    "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su",
                    "/system/bin/failsafe/su", "/data/local/su", "/su/bin/su"};
            for (String path : paths) {
                if (new File(path).exists()) {
                    result = true;
                    break;
                }
            }
            if (!result) {
                Process process = null;
                try {
                    process = Runtime.getRuntime().exec(new String[]{"/system/xbin/which", "su"});
                    BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()));
                    String line = in.readLine();
                    result = (line != null);
                    // The finally block still runs after this return, so the process is destroyed
                    // whether the lookup succeeds or throws.
                    return result;
                } catch (Throwable t) {
                    // a failed lookup counts as not rooted
                } finally {
                    if (process != null) process.destroy();
                }
            }
        }
        return result;
    }

    public native static void getJniString();

    @Override
    public void onStop() {
        super.onStop();
    }

}
