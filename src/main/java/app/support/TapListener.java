/*
 * Detects a double tap. Two clicks less than 300 ms apart like the post once, if it is not already
 * liked. The subclass must be a PostItem because onClick casts this to it. A like tells the
 * tracker, sets the flag, raises the count, refreshes the adapter and swaps the like image.
 */
package app.support;

import android.view.View;
import android.widget.ImageView;

import com.app.aapkaanil.R;

import app.feed.posts.PostItem;
import app.post.ui.PostTrackerImpl;

public abstract class TapListener implements View.OnClickListener {
    public long lastClickTime = 0;

    @Override
    public void onClick(View view) {
        // For example, taps at 1000 and 1250 ms are 250 apart and like the post; taps at 1000 and
        // 1400 ms only record the new time.
        long lastClickTime2 = System.currentTimeMillis();
        // A second tap within 300 ms likes the post
        if (lastClickTime2 - this.lastClickTime < 300) {
            PostItem postItem = (PostItem) this;
            if (!postItem.post.getExists()) {
                ((PostTrackerImpl) postItem.owner.listener).likePost(postItem.post);
                postItem.post.setExists(1);
                postItem.post.setLike_count(postItem.post.getLike_count() + 1);
                postItem.owner.notifyDataSetChanged();
                ImageView imageView = postItem.holder.likeImage;
                imageView.setImageResource(R.drawable.ic_noun_liked);
            }
            this.lastClickTime = 0;
        }
        this.lastClickTime = lastClickTime2;
    }
}
