/*
 * Holds an app update decision: whether the update is forced, whether it may be bypassed, and an
 * AppLinks value, with getters and setters.
 */
package com.app.vedanta.models;

public class ForceUpdate {
    public boolean byPass;
    public AppLinks app_links;
    public boolean force_update;

    /**
     * Takes byPass before force_update, which differs from the field declaration order; both are
     * booleans, so swapping them compiles silently.
     */
    public ForceUpdate(boolean byPass, boolean force_update, AppLinks app_links) {
        this.byPass = byPass;
        this.force_update = force_update;
        this.app_links = app_links;
    }

    public AppLinks getApp_links() {
        return app_links;
    }

    public boolean isByPass() {
        return byPass;
    }

    public boolean isForce_update() {
        return force_update;
    }

    public void setApp_links(AppLinks app_links) {
        this.app_links = app_links;
    }

    public void setByPass(boolean byPass) {
        this.byPass = byPass;
    }

    public void setForce_update(boolean force_update) {
        this.force_update = force_update;
    }
}
