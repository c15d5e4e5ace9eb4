// Stand-in for OneSignal's OSNotification (push service; not served by Maven Central): the type the
// app's received-notification handler takes. No notification ever arrives, so none is made.
package com.onesignal;

public class OSNotification {
}
