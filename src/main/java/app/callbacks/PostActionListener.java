package app.callbacks;

import com.app.vedanta.models.Post;

/**
 * Opens a post's comments and sends its like; the feeds' one kind is PostTrackerImpl.
 */
public interface PostActionListener {

    void onCommentClick(Post post, int position, boolean isFocus);

    void onLikeClick(Post post);
}
