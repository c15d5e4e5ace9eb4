/*
 * Enables the button only when the edited text is non-empty and differs from the comment's stored
 * text, and dims it otherwise. The input goes through the same CustomClasses.escape that
 * CommentSubmitClickListener applies before sending, and the result is compared with getText.
 */
package app.comments;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import com.app.vedanta.Utils.CustomClasses;
import com.app.vedanta.bottom_navigation_user.comments.CommentListActivity;
import com.app.vedanta.models.Comment;

public class CommentTextWatcher implements TextWatcher {

    public final Comment comment;
    public final CircularProgressButton button;

    public CommentTextWatcher(CommentListActivity activity, Comment comment, CircularProgressButton button) {
        this.comment = comment;
        this.button = button;
    }

    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    public void afterTextChanged(Editable editable) {
        Drawable background;
        // For example, an empty field, or one whose escaped text equals the original, disables the
        // button and sets its background alpha to 128, about half of the full 255.
        if (editable.length() > 0 && !CustomClasses.escape(editable.toString()).equals(comment.getText())) {
            this.button.setEnabled(true);
            background = this.button.getBackground();
            background.setAlpha(255);
        } else {
            this.button.setEnabled(false);
            background = this.button.getBackground();
            background.setAlpha(128);
        }
    }
}
