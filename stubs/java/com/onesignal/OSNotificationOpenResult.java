// Stand-in for OneSignal's OSNotificationOpenResult (push service; not served by Maven Central): the
// type the app's opened-notification handler takes. No notification ever arrives, so none is made.
package com.onesignal;

public class OSNotificationOpenResult {
}
