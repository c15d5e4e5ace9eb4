/*
 * Toggles a post's feedback section on click: a visible section is handed to
 * PostAdapter.animateOutAndRefreshFeedback to be hidden, while a hidden one is shown here with a
 * fade-in and an up arrow.
 */
package app.feed.posts;

import android.view.View;
import android.widget.ImageView;

import com.app.aapkaanil.R;
import com.app.vedanta.models.Post;

public class PostCommentToggleListener implements View.OnClickListener {
    public final PostAdapter adapter;
    public final PostAdapter.PostViewHolder holder;
    public final Post post;

    public PostCommentToggleListener(PostAdapter adapter, PostAdapter.PostViewHolder holder, Post post) {
        this.adapter = adapter;
        this.holder = holder;
        this.post = post;
    }

    @Override
    public void onClick(View v) {
        if (holder.feedbackLayout.getVisibility() == View.VISIBLE) {
            adapter.animateOutAndRefreshFeedback(holder.feedbackLayout, holder.feedbackText, null, holder.arrowImage, post);
        } else {
            // Show the section and fade it in
            View layout = holder.feedbackLayout;
            ImageView arrow = holder.arrowImage;
            layout.setVisibility(View.VISIBLE);
            arrow.setImageResource(R.drawable.ic_angle_arrow_up);
            layout.setAlpha(0.0F);
            layout.getHeight();
            // Starting at alpha 0 and animating to 1 and translationY 0 over 300 ms fades the
            // section in; setListener(null) drops any listener an earlier animation left on this
            // view's animator.
            layout.animate().translationY(0.0F).alpha(1.0F).setDuration(300L).setListener(null);
        }
    }
}
