/*
 * Observer for the response to posting a new comment. On success it clears the input, parses the
 * returned "comment" object and inserts it at the front of the activity's comment list and of the
 * post's all_comments and display_comments. On failure it shows the server message in a snackbar.
 * A null response is ignored.
 */
package app.comments;

import com.app.vedanta.bottom_navigation_user.comments.CommentListActivity;
import com.app.vedanta.models.Comment;
import com.app.vedanta.models.PostResponse;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import app.helpers.AppHelpers;
import app.support.UiHelper;
import androidx.lifecycle.Observer;

public class PostCommentResponseCallback implements Observer {

    public final CommentListActivity activity;

    public PostCommentResponseCallback(CommentListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        PostResponse responseBody = (PostResponse) o;
        if (responseBody != null) {
            if (responseBody.isStatus()) {
                // The input is cleared as soon as the status is true, even if no comment can be
                // parsed from the content afterwards.
                activity.etComment.setText("");
                String jsonString = new Gson().toJson(responseBody.getContent());
                JsonObject contentObject = new Gson().fromJson(jsonString, JsonObject.class);
                if (contentObject != null) {
                    Comment comment = AppHelpers.createGson().fromJson(contentObject.get("comment"), Comment.class);
                    if (comment != null) {
                        // Inserting at index 0 in each of the three lists puts the new comment at
                        // the top of all of them.
                        activity.comments.add(0, comment);
                        activity.post.getAll_comments().add(0, comment);
                        activity.post.getDisplay_comments().add(0, comment);
                        // notify the adapter's observers that the data changed
                        activity.commentAdapter.notifyDataSetChanged();
                    }
                }
            } else {
                UiHelper.makeShortSnackbar(activity.linearLayoutMain, responseBody.getMessage()).show();
            }
        }
    }
}
