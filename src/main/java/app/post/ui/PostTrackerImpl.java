/*
 * Abstract base that keeps the dialog that made it in controller and sends both the like button
 * and the double tap through PostActionListener's onLikeClick.
 */
package app.post.ui;

import com.app.vedanta.models.Post;

import app.callbacks.PostActionListener;

/**
 * The post actions a feed adapter gets from PostActionsDialog.getCommentCallback(). It keeps the
 * dialog that made it, whose flags decide the options menu of a post.
 */
public abstract class PostTrackerImpl implements PostActionListener {

    public final PostActionsDialog controller;

    public PostTrackerImpl(PostActionsDialog controller) {
        this.controller = controller;
    }

    /**
     * The like button: sends the like or unlike for the post's current state.
     */
    public void trackLike(Post post) {
        onLikeClick(post);
    }

    /**
     * A double tap on a post that is not liked yet.
     */
    public void likePost(Post post) {
        // Makes the same call as trackLike; nothing here checks whether the post is already liked,
        // so the caller must decide that.
        onLikeClick(post);
    }
}
