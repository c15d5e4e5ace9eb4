/*
 * Answers comment actions for the preview comments of a post row: editing and deleting do nothing,
 * and tapping a commenter opens that user's profile through PostAdapter.openProfile.
 */
package app.feed.posts;

import com.app.vedanta.models.Comment;

import app.comments.CommentActionCallback;

class CommentAdapterListener implements CommentActionCallback {

    final PostAdapter parentAdapter;

    public CommentAdapterListener(PostAdapter adapter) {
        parentAdapter = adapter;
    }

    @Override
    public void onEditComment(Comment comment, int position) {
    }

    @Override
    public void onDeleteComment(Comment comment, int position) {
    }

    @Override
    public void onProfileClick(Comment comment) {
        parentAdapter.openProfile(comment.getUser(), parentAdapter.context);
    }
}
