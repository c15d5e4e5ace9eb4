/*
 * Callbacks a comment list raises when a user deletes a comment, edits a comment or opens a
 * comment's author profile.
 */
package app.comments;

import com.app.vedanta.models.Comment;

public interface CommentActionCallback {
    void onDeleteComment(final Comment comment, final int position);

    void onEditComment(final Comment comment, final int position);

    void onProfileClick(final Comment comment);
}
