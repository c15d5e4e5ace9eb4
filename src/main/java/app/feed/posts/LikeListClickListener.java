/*
 * Opens the like list of one post. On tap it reaches the PostActionsDialog held by the adapter's
 * listener, gets the activity-scoped PostFeedViewModel and asks it for the first page of likes.
 * Status updates go to a SnackbarLoadingObserver, and like results go to a LikesDialogObserver
 * that also receives the like count as text.
 */
package app.feed.posts;

import android.app.Activity;
import android.view.View;

import androidx.lifecycle.LiveData;

import com.app.vedanta.models.Post;
import com.app.vedanta.models.PostResponse;

import app.myactivity.dialogs.LikesDialogHolder;
import app.myactivity.dialogs.LikesDialogObserver;
import app.myactivity.dialogs.SnackbarLoadingObserver;
import app.post.ui.PostActionsDialog;
import app.post.ui.PostTrackerImpl;
import app.viewmodel.PostFeedViewModel;

import java.util.HashMap;
import java.util.Objects;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

/**
 * adapter.listener must be a PostTrackerImpl, and its dialog context must be an
 * Activity, or the casts throw.
 */
public class LikeListClickListener implements View.OnClickListener {
    private final PostAdapter adapter;
    private final Post post;

    public LikeListClickListener(PostAdapter adapter, Post post) {
        this.adapter = adapter;
        this.post = post;
    }

    @Override
    public void onClick(View view) {
        // Captured as text before the request, so the dialog gets the count the row had when
        // tapped.
        String likeCount = "" + post.getLike_count();
        // the like list is loaded through the dialog that owns the listener
        PostActionsDialog dialog = ((PostTrackerImpl) adapter.listener).controller;
        LikesDialogHolder likesHolder = dialog.likesDialogHolder;
        Activity activity = (Activity) dialog.context;
        View rootView = dialog.rootView;
        Objects.requireNonNull(likesHolder);
        // Requests page 1 with up to 100 likes for this post.
        HashMap<String, Object> params = new HashMap<>();
        params.put("post_id", post.getId());
        params.put("page_size", 100);
        params.put("page_number", 1);
        AppCompatActivity owner = (AppCompatActivity) activity;
        // ViewModelProvider on the activity returns the same PostFeedViewModel on every tap, so
        // its LiveData and observers outlive a single click.
        likesHolder.viewModel = new ViewModelProvider(owner).get(PostFeedViewModel.class);
        // A snackbar observer is added only when the status LiveData has none yet, so repeated
        // taps don't stack observers.
        if (likesHolder.viewModel.getStatus() != null && likesHolder.viewModel.getStatus().hasObservers()) {
            likesHolder.viewModel.getStatus();
        } else {
            likesHolder.viewModel.getStatus().observe(owner, new SnackbarLoadingObserver(likesHolder, rootView, activity));
        }
        PostFeedViewModel viewModel = likesHolder.viewModel;
        if (viewModel != null) {
            LiveData<PostResponse> likesResponse = viewModel.postsResult;
            // The same rule applies to likes: if postsResult is already observed, only the fetch
            // runs; otherwise the LiveData returned by fetchLikes gets a new LikesDialogObserver.
            if (likesResponse != null && likesResponse.hasObservers()) {
                likesHolder.viewModel.fetchLikes(params);
            } else {
                likesHolder.viewModel.fetchLikes(params).observe(owner, new LikesDialogObserver(likesHolder, activity, likeCount, rootView));
            }
        }
    }
}
