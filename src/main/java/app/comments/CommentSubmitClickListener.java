/*
 * Sends an edited comment. On click it trims the input and builds the request map from the current
 * user id, the comment id, the escaped text and the hashtags found in the unescaped text. It then
 * records the comment's position and id on the activity and calls the view model's editComment.
 * Those values are recorded before the request, so they are in place when response handling reads
 * them.
 */
package app.comments;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.LiveData;

import com.app.vedanta.Utils.CustomClasses;
import com.app.vedanta.bottom_navigation_user.comments.CommentListActivity;
import com.app.vedanta.models.Comment;
import com.app.vedanta.models.PostResponse;

import java.util.HashMap;
import androidx.lifecycle.LifecycleOwner;

public class CommentSubmitClickListener implements View.OnClickListener {

    public final CommentListActivity activity;
    public final AppCompatEditText text;
    public final Comment comment;
    public final int position;

    public CommentSubmitClickListener(CommentListActivity activity, AppCompatEditText text, Comment comment, int position) {
        this.activity = activity;
        this.text = text;
        this.comment = comment;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        String commentText = text.getText().toString().trim();
        String id = comment.getId();
        HashMap<String, Object> map = new HashMap<>();
        map.put("user_id", activity.userPrefs.getUserId());
        map.put("id", id);
        map.put("text", CustomClasses.escape(commentText));
        // Hashtags are taken from the unescaped text, while the text sent in "text" is escaped.
        map.put("hashtags", CustomClasses.extractHashtags(commentText));
        // CommentDeleteResponseObserver reads these same activity fields, lastClickedPosition and
        // commentText, to find the affected comment.
        activity.lastClickedPosition = position;
        activity.commentText = id;
        // only observe the response once; later requests reuse the existing observer
        LiveData<PostResponse> editResponse = activity.viewModel.updateResult;
        if (editResponse != null && editResponse.hasObservers()) {
            activity.viewModel.editComment(map);
        } else {
            // The activity's context is cast to LifecycleOwner, so it must be one.
            activity.viewModel.editComment(map).observe((LifecycleOwner) activity.context, new EditCommentResponseCallback(activity));
        }
    }
}
