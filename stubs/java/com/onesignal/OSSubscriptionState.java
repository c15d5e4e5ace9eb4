// Stand-in for OneSignal's OSSubscriptionState (not served by Maven Central): only the members the app
// calls.
package com.onesignal;

public class OSSubscriptionState {

    private final String userId;

    OSSubscriptionState(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }
}
