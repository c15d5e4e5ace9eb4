/*
 * Holds the Android store link that a forced update sends the user to.
 */
package com.app.vedanta.models;

/**
 * The store links of a forced update.
 */
public class AppLinks {
    public String android;

    public String getAndroid() {
        return android;
    }
}
