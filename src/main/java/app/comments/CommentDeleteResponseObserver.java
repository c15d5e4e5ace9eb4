/*
 * Applies a delete response to the comment list screen. On success it removes the deleted comment
 * from the activity's comments and from the post's all_comments, drops matching display_comments
 * entries by id, and refreshes the adapter. On failure it shows the server message in a snackbar.
 */
package app.comments;

import com.app.vedanta.bottom_navigation_user.comments.CommentListActivity;
import com.app.vedanta.models.Comment;
import com.app.vedanta.models.PostResponse;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import app.support.UiHelper;

import androidx.lifecycle.Observer;

public class CommentDeleteResponseObserver implements Observer {

    public final CommentListActivity activity;
    /**
     * Compared only with -1 here, where -1 skips the index-based removals.
     */
    public final int position;

    public CommentDeleteResponseObserver(CommentListActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onChanged(Object o) {
        PostResponse response = (PostResponse) o;
        if (response != null) {
            if (response.isStatus()) {
                Object resp = response.getContent();
                String json = new Gson().toJson(resp);
                JsonObject jsonObject = new Gson().fromJson(json, JsonObject.class);
                String objj = jsonObject.toString();

                // The removals use the activity's lastClickedPosition, which must point at the
                // deleted row when the response arrives; comments and all_comments must hold that
                // comment at the same index.
                if (position != -1) {
                    activity.comments.remove(activity.lastClickedPosition);
                    activity.post.getAll_comments().remove(activity.lastClickedPosition);
                }
                // commentText holds the id of the comment acted on, and display_comments entries
                // with that id are removed.
                if (activity.commentText != null) {

                    for (int i = 0; i < activity.post.getDisplay_comments().size(); i++) {
                        if (((Comment) activity.post.getDisplay_comments().get(i)).getId().equals(activity.commentText)) {
                            activity.post.getDisplay_comments().remove(i);
                        }
                    }
                }

                activity.commentAdapter.notifyDataSetChanged();

            } else {
                UiHelper.makeShortSnackbar(activity.linearLayoutMain, response.getMessage()).show();
            }
        }
    }
}
