/*
 * Handles a tap on one feedback choice by passing the choice to the post it rates. It finds the
 * post's adapter, view holder and post through the PostFeedbackListener held by FeedbackAdapter,
 * then asks PostAdapter to animate the feedback views out and refresh them with the new design.
 */
package app.feed.posts;

import android.view.View;

import com.app.vedanta.models.FeedbackDesign;

import app.callbacks.FeedbackListener;

public class FeedbackClickListener implements View.OnClickListener {
    public final FeedbackDesign design;
    public final FeedbackAdapter adapter;

    public FeedbackClickListener(FeedbackAdapter adapter, FeedbackDesign design) {
        this.adapter = adapter;
        this.design = design;
    }

    @Override
    public void onClick(View v) {
        FeedbackListener listener = adapter.listener;
        // The cast throws ClassCastException unless the adapter was built with a
        // PostFeedbackListener.
        PostFeedbackListener feedbackListener = (PostFeedbackListener) listener;
        design.getName();
        PostAdapter postAdapter = feedbackListener.adapter;
        PostAdapter.PostViewHolder holder = feedbackListener.holder;
        // These are the feedback layout, text and arrow views of the row that opened the choices,
        // along with its post.
        postAdapter.animateOutAndRefreshFeedback(holder.feedbackLayout, holder.feedbackText, design, holder.arrowImage,
                feedbackListener.post);
    }
}
