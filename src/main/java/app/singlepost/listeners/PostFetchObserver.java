/*
 * Receives the result of fetching a single post. On success it takes the data field from the
 * response content, parses it into a Post with the app's Gson setup, stores it as the activity's
 * current post and rebuilds the post view. On failure it shows the server message in a short
 * snackbar.
 */
package app.singlepost.listeners;

import com.app.vedanta.Utils.CustomClasses;
import com.app.vedanta.bottom_navigation_user.singlepost.SinglePostActivity;
import com.app.vedanta.models.Post;
import com.app.vedanta.models.PostResponse;
import com.google.gson.Gson;

import app.helpers.AppHelpers;
import app.support.UiHelper;
import androidx.lifecycle.Observer;

public class PostFetchObserver implements Observer {
    public final SinglePostActivity activity;

    public PostFetchObserver(SinglePostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object obj) {
        PostResponse postResponse = (PostResponse) obj;
        // A null response is ignored, leaving the screen unchanged.
        if (postResponse != null) {
            if (postResponse.isStatus()) {
                String data = CustomClasses.toJsonObject(postResponse.getContent()).get("data").toString();

                Gson gson = AppHelpers.createGson();
                activity.currentPost = gson.fromJson(data, Post.class);
                activity.setupPostList(false);
            } else {
                UiHelper.makeShortSnackbar(activity.parentSinglePost, postResponse.getMessage()).show();
            }
        }
    }
}
