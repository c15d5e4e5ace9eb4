/*
 * Loads an existing post into the create-post screen from a server response. On success the
 * response content is parsed, its "data" member is turned into a Post with the app's Gson, stored
 * as existingPost, and the description and assets are copied into the text field and media list. A
 * failed response shows its message in a short snackbar, and a null response is ignored.
 */
package app.newsfeed.listeners;

import com.app.vedanta.Utils.CustomClasses;
import com.app.vedanta.bottom_navigation_user.newsfeed.CreatePostActivity;
import com.app.vedanta.models.Post;
import com.app.vedanta.models.PostResponse;
import com.google.gson.Gson;

import app.helpers.AppHelpers;
import app.support.UiHelper;
import androidx.lifecycle.Observer;

public class PostResponseObserver implements Observer {
    public final CreatePostActivity activity;

    public PostResponseObserver(CreatePostActivity createPostActivity) {
        this.activity = createPostActivity;
    }

    @Override
    public void onChanged(Object obj) {
        PostResponse postResponse = (PostResponse) obj;
        if (postResponse == null) {
            return;
        }
        if (postResponse.isStatus()) {
            String jsonElement = CustomClasses.toJsonObject(postResponse.getContent()).get("data").toString();
            Gson createGson = AppHelpers.createGson();
            this.activity.existingPost = createGson.fromJson(jsonElement, Post.class);
            CreatePostActivity createPostActivity = this.activity;
            Post post = createPostActivity.existingPost;
            if (post!=null) {
                post.toString();
                // A null description leaves the text field's current content.
                if(post.getDescription()!=null){
                    createPostActivity.tvText.setText(post.getDescription());
                }
                if(post.getAssets()!=null){
                    // Assets are replaced only when the list is non-empty, so a post with no
                    // assets keeps whatever media is already shown.
                    if (post.getAssets().size() > 0) {
                        // Clearing before addAll replaces the list instead of appending, and
                        // notifyDataSetChanged redraws the adapter that shows assets.
                        createPostActivity.assets.clear();
                        createPostActivity.assets.addAll(post.getAssets());
                        createPostActivity.mediaAdapter.notifyDataSetChanged();
                    }
                }
            }
            return;
        }
        UiHelper.makeShortSnackbar(this.activity.parentCreatePost, postResponse.getMessage()).show();
    }
}
