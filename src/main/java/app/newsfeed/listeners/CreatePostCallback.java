package app.newsfeed.listeners;

import com.app.vedanta.bottom_navigation_user.newsfeed.CreatePostActivity;

/**
 * Takes the activity but keeps no reference and adds no behaviour.
 */
public class CreatePostCallback implements i.k.a.d<String> {
    public CreatePostCallback(CreatePostActivity createPostActivity) {
    }
}
