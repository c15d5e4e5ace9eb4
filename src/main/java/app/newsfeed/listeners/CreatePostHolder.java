/*
 * Media listener that only holds a final reference to the create-post activity it was built with
 * and adds no methods.
 */
package app.newsfeed.listeners;

import com.app.vedanta.bottom_navigation_user.newsfeed.CreatePostActivity;

import app.callbacks.MediaListener;

public class CreatePostHolder implements MediaListener {
    public final CreatePostActivity activity;

    public CreatePostHolder(CreatePostActivity activity) {
        this.activity = activity;
    }
}
