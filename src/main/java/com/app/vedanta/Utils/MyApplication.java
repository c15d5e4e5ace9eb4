/*
 * When the app is created, this Application subclass publishes itself and its context through
 * static fields, installs a global RxJava error handler, and configures and starts OneSignal.
 * Other code reads instance and appContext, so both stay null until onCreate runs. The OneSignal
 * builder is filled in directly and stored as the library's init builder. Its context is then
 * taken out and used to read manifest metadata for the final init call.
 */
package com.app.vedanta.Utils;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;

import app.support.ErrorLogger;
import app.support.AppContextHolder;
import io.reactivex.plugins.RxJavaPlugins;
import com.onesignal.OneSignal;

import java.util.Objects;

public class MyApplication extends Application {
    public static Context appContext;
    public static MyApplication instance = null;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before anything else, so static helpers that read instance work from here on.
        instance = this;
        getSharedPreferences("androidhive-welcome", 0).edit();
        appContext = getApplicationContext();
        RxJavaPlugins.setErrorHandler(ErrorLogger.INSTANCE);
        OneSignal.Builder info = OneSignal.startInit(this);
        info.mNotificationOpenedHandler = new AppContextHolder(appContext);
        info.mNotificationReceivedHandler = new AppContextHolder(appContext);
        info.mDisplayOption = OneSignal.OSInFocusDisplayOption.Notification;
        info.mUnsubscribeWhenNotificationsAreDisabled = true;
        // Throws NullPointerException if OneSignal holds no init builder at this point; the one
        // just built then replaces it.
        Objects.requireNonNull(OneSignal.mInitBuilder);
        OneSignal.mInitBuilder = info;
        Context context = info.mContext;
        // The builder's context is moved out and used below to look up this package's manifest
        // metadata.
        info.mContext = null;

        String googleProjectNumber;
        try {
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128);
            Bundle bundle = applicationInfo.metaData;
            googleProjectNumber = bundle.getString("onesignal_google_project_number");
            String oneSignalAppId = bundle.getString("onesignal_app_id");
            // Strips the four-character prefix from the project number.
            if (googleProjectNumber != null && googleProjectNumber.length() > 4) {
                googleProjectNumber = googleProjectNumber.substring(4);
            }

            // Passes the handlers stored on the init builder, which are the two AppContextHolder
            // instances set above.
            OneSignal.init(context, googleProjectNumber, oneSignalAppId, OneSignal.mInitBuilder.mNotificationOpenedHandler, OneSignal.mInitBuilder.mNotificationReceivedHandler);
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

}
