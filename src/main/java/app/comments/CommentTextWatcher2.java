/*
 * Enables the Post action only when the comment input holds text, updating both its enabled state
 * and its colour after each edit.
 */
package app.comments;

import android.text.Editable;
import android.text.TextWatcher;

import com.app.aapkaanil.R;
import com.app.vedanta.bottom_navigation_user.comments.CommentListActivity;

public class CommentTextWatcher2 implements TextWatcher {

    public final CommentListActivity activity;

    public CommentTextWatcher2(CommentListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

        // A length is never negative, so this is the empty check. Clearing the box (length 0)
        // disables tvPost and colours it comment_deactivate. Any character, even a single space,
        // enables it.
        if (s.length() <= 0) {
            activity.tvPost.setEnabled(false);
            activity.tvPost.setTextColor(activity.context.getColor(R.color.comment_deactivate));
        } else {
            activity.tvPost.setEnabled(true);
            activity.tvPost.setTextColor(activity.context.getColor(R.color.comment_activate));
        }
    }
}
