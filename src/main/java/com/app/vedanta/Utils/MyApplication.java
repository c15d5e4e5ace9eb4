package com.app.vedanta.Utils;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;

import app.support.ErrorLogger;
import app.support.AppContextHolder;
import i.g.a.b.d.p.i_2;
import i.j.i2;

import java.util.Objects;

public class MyApplication extends Application {
    public static Context appContext;
    public static MyApplication instance = null;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so static helpers that read instance work during the rest of startup.
        instance = this;
        getSharedPreferences("androidhive-welcome", 0).edit();
        appContext = getApplicationContext();
        i_2.d_3 = ErrorLogger.INSTANCE;
        String externalUserId = i2.a_4;
        i2.g_2 info = new i2.g_2(this, null);
        info.b = new AppContextHolder(appContext);
        info.c = new AppContextHolder(appContext);
        info.e = i2.n_2.Notification;
        info.d = true;
        Objects.requireNonNull(i2.K);
        i2.K = info;
        Context context = info.a;
        info.a = null;

        String googleProjectNumber;
        // A missing metaData bundle or any setup error is printed and swallowed, so application
        // startup continues.
        try {
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128);
            Bundle bundle = applicationInfo.metaData;
            googleProjectNumber = bundle.getString("onesignal_google_project_number");
            String oneSignalAppId = bundle.getString("onesignal_app_id");
            // Strips the four-character prefix from the project number.
            if (googleProjectNumber != null && googleProjectNumber.length() > 4) {
                googleProjectNumber = googleProjectNumber.substring(4);
            }

            i2.v(context, googleProjectNumber, oneSignalAppId, i2.K.b, i2.K.c);
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

}
