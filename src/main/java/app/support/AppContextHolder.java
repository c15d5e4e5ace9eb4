/*
 * Keeps the application Context it is given and acts as the OneSignal handler for received and
 * opened notifications. Both callbacks have empty bodies, so notifications trigger nothing here.
 */
package app.support;

import android.content.Context;

import com.onesignal.OSNotification;
import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OneSignal;

public class AppContextHolder implements OneSignal.NotificationReceivedHandler, OneSignal.NotificationOpenedHandler {
    public Context appContext;
    public AppContextHolder(Context context) {
        appContext=context;
        context.getSharedPreferences("androidhive-welcome", 0).edit();
    }

    @Override
    public void notificationReceived(OSNotification notification) {
    }

    @Override
    public void notificationOpened(OSNotificationOpenResult result) {
    }
}
