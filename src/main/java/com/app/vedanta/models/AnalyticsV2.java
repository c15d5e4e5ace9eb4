/*
 * Holds one analytics row: a month number with the post and impression counts for it, as public
 * fields with getters and setters.
 */
package com.app.vedanta.models;

public class AnalyticsV2 {
    /**
     * Any int is accepted; no month range is enforced here.
     */
    public int month;
    public int total_post;
    public int total_impression;

    public AnalyticsV2(int month, int total_post, int total_impression) {
        this.month = month;
        this.total_post = total_post;
        this.total_impression = total_impression;
    }

    public int getMonth() {
        return month;
    }

    public int getTotal_impression() {
        return total_impression;
    }

    public int getTotal_post() {
        return total_post;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setTotal_impression(int total_impression) {
        this.total_impression = total_impression;
    }

    public void setTotal_post(int total_post) {
        this.total_post = total_post;
    }
}
