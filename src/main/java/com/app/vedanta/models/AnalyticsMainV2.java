/*
 * Holds an analytics result made of a list of AnalyticsV2 rows plus overall impression and post
 * totals, exposed as public fields with matching accessors.
 */
package com.app.vedanta.models;

import java.util.List;

public class AnalyticsMainV2 {
    public List<AnalyticsV2> analytics;
    /**
     * The totals are stored as given and never summed from the list, so they can differ from the
     * rows' own counts.
     */
    public int total_impression;
    public int total_post;

    public AnalyticsMainV2(List<AnalyticsV2> analytics, int total_impression, int total_post) {
        this.analytics = analytics;
        this.total_impression = total_impression;
        this.total_post = total_post;
    }

    public List<AnalyticsV2> getAnalytics() {
        return analytics;
    }

    public int getTotal_impression() {
        return total_impression;
    }

    public int getTotal_post() {
        return total_post;
    }

    public void setAnalytics(List<AnalyticsV2> analytics) {
        this.analytics = analytics;
    }

    public void setTotal_impression(int total_impression) {
        this.total_impression = total_impression;
    }

    public void setTotal_post(int total_post) {
        this.total_post = total_post;
    }
}
