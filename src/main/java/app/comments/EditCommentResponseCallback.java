/*
 * Observer for the edit-comment response that swaps the updated comment into the activity's lists
 * and closes the edit sheet. The response content is round-tripped through Gson into a JsonObject,
 * and its "comment" member is parsed with the app's Gson. The result is written into
 * activity.comments and the post's all_comments at lastClickedPosition. It also replaces every
 * display_comments entry whose id equals commentText. A false status dismisses the sheet and shows
 * the server message, and a null response is ignored.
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

public class EditCommentResponseCallback implements Observer {

    public final CommentListActivity activity;

    public EditCommentResponseCallback(CommentListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        PostResponse responseBody = (PostResponse) o;
        if (responseBody != null) {
            if (responseBody.isStatus()) {
                // Serialising and then reparsing turns whatever object getContent returns into a
                // JsonObject, so the "comment" field can be read by name.
                String jsonString = new Gson().toJson(responseBody.getContent());
                JsonObject contentObject = new Gson().fromJson(jsonString, JsonObject.class);
                if (contentObject != null) {
                    Comment comment = AppHelpers.createGson().fromJson(contentObject.get("comment"), Comment.class);
                    if (comment != null) {
                        // -1 means no position was recorded. Otherwise the same index is used in
                        // both lists, so it must be in range for each or set throws
                        // IndexOutOfBoundsException.
                        if (activity.lastClickedPosition != -1) {
                            activity.comments.set(activity.lastClickedPosition, comment);
                            activity.post.getAll_comments().set(activity.lastClickedPosition, comment);
                        }
                        if (activity.commentText != null) {
                            // Checks every display comment's id against commentText and replaces
                            // each match, not only the first one.
                            for (int i = 0; i < activity.post.getDisplay_comments().size(); i++) {
                                if (activity.post.getDisplay_comments().get(i).getId().equals(activity.commentText)) {
                                    activity.post.getDisplay_comments().set(i, comment);
                                }
                            }
                        }
                        // notify the adapter's observers that the data changed
                        activity.commentAdapter.notifyDataSetChanged();
                        // The sheet may be null or already closed, so it is checked before
                        // dismissing.
                        if (activity.bottomSheet != null && activity.bottomSheet.isShowing()) {
                            activity.bottomSheet.dismiss();
                        }

                    }
                }

            } else {
                activity.bottomSheet.dismiss();
                UiHelper.makeShortSnackbar(activity.linearLayoutMain, responseBody.getMessage()).show();
            }
        }
    }
}
