/*
 * Holds one analytics result: a list of Analytics entries, like and view counts, and an HTML
 * string for a graph. Getters and setters read and write the same public fields, and no value is
 * checked or derived.
 */
package com.app.vedanta.models;

import java.util.List;

public class AnalyticsMain {
    public List<Analytics> data;
    public int noOfLike;
    public int noOfView;
    public String htmlStringForGraph;

    /**
     * Keeps the caller's list reference, so later changes to that list also show through getData.
     */
    public AnalyticsMain(List<Analytics> data, int noOfLike, int noOfView, String htmlStringForGraph) {
        this.data = data;
        this.noOfLike = noOfLike;
        this.noOfView = noOfView;
        this.htmlStringForGraph = htmlStringForGraph;
    }

    public List<Analytics> getData() {
        return data;
    }

    public String getHtmlStringForGraph() {
        return htmlStringForGraph;
    }

    public int getNoOfLike() {
        return noOfLike;
    }

    public int getNoOfView() {
        return noOfView;
    }

    public void setData(List<Analytics> data) {
        this.data = data;
    }

    public void setHtmlStringForGraph(String htmlStringForGraph) {
        this.htmlStringForGraph = htmlStringForGraph;
    }

    public void setNoOfLike(int noOfLike) {
        this.noOfLike = noOfLike;
    }

    public void setNoOfView(int noOfView) {
        this.noOfView = noOfView;
    }
}
