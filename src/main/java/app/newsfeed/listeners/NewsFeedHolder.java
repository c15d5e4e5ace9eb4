/*
 * Recording callback that only holds a final reference to the news-feed fragment it was built with
 * and adds no methods.
 */
package app.newsfeed.listeners;

import com.app.vedanta.bottom_navigation_user.newsfeed.NewsFeedFragment;

import app.callbacks.RecordingCallback;

public class NewsFeedHolder implements RecordingCallback {
    public final NewsFeedFragment fragment;

    public NewsFeedHolder(NewsFeedFragment newsFeedFragment) {
        this.fragment = newsFeedFragment;
    }
}
