/*
 * Declares a String-typed autocomplete callback that a create-post screen can construct; the class
 * body has no fields or methods.
 */
package app.newsfeed.listeners;

import com.app.vedanta.bottom_navigation_user.newsfeed.CreatePostActivity;
import com.otaliastudios.autocomplete.AutocompleteCallback;

public class CreatePostCallback implements AutocompleteCallback<String> {
    public CreatePostCallback(CreatePostActivity createPostActivity) {
    }
}
