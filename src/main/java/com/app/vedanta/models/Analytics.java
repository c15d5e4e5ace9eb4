package com.app.vedanta.models;

/**
 * An entry of AnalyticsMain.data; no field of it is read.
 */
public class Analytics {
}
