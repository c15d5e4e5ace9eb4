// Stand-in for OneSignal's OneSignal (push service; not served by Maven Central): only the members the
// app calls. There is no push server: init gives this install a fresh random subscription id when an
// app id is set, and no notification ever arrives.
package com.onesignal;

import android.content.Context;

import java.util.UUID;

public class OneSignal {

    public interface NotificationOpenedHandler {
        void notificationOpened(OSNotificationOpenResult result);
    }

    public interface NotificationReceivedHandler {
        void notificationReceived(OSNotification notification);
    }

    public enum OSInFocusDisplayOption {
        Notification
    }

    public static class Builder {
        public Context mContext;
        public NotificationOpenedHandler mNotificationOpenedHandler;
        public NotificationReceivedHandler mNotificationReceivedHandler;
        public OSInFocusDisplayOption mDisplayOption;
        public boolean mUnsubscribeWhenNotificationsAreDisabled;

        private Builder(Context context) {
            mContext = context;
        }
    }

    public static Builder mInitBuilder = new Builder(null);

    private static String userId;

    public static Builder startInit(Context context) {
        return new Builder(context);
    }

    public static void init(Context context, String googleProjectNumber, String oneSignalAppId,
            NotificationOpenedHandler notificationOpenedHandler,
            NotificationReceivedHandler notificationReceivedHandler) {
        // Only the app id is used; the real init also keeps these handlers and registers the
        // device with the push server, which gives the user id.
        if (oneSignalAppId != null && userId == null) {
            userId = UUID.randomUUID().toString();
        }
    }

    public static OSPermissionSubscriptionState getPermissionSubscriptionState() {
        return new OSPermissionSubscriptionState(new OSSubscriptionState(userId));
    }
}
