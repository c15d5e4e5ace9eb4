package com.app.vedanta.bottom_navigation_user.newsfeed;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.app.aapkaanil.R;
import com.google.android.exoplayer2.ui.PlayerView;

import app.clicks.DebouncedClickListener;
import app.clicks.c;

/**
 * Binds the four VideoActivity views by id and wires the exit icon's click. unbind() undoes both.
 */
public class VideoActivity_ViewBinding implements Unbinder {
  public VideoActivity target;

  public View imageViewExitView;

  public VideoActivity_ViewBinding(final VideoActivity target, View source) {
    this.target = target;

    View view;
    target.videoFullScreenPlayer = c.a(c.b(source, R.id.videoFullScreenPlayer, "field 'videoFullScreenPlayer'"), R.id.videoFullScreenPlayer, "field 'videoFullScreenPlayer'", PlayerView.class);
    target.spinnerVideoDetails = c.a(c.b(source, R.id.spinnerVideoDetails, "field 'spinnerVideoDetails'"), R.id.spinnerVideoDetails, "field 'spinnerVideoDetails'", ProgressBar.class);
    view = c.b(source, R.id.imageViewExit, "field 'imageViewExit' and method 'onViewClicked'");
    target.imageViewExit = c.a(view, R.id.imageViewExit, "field 'imageViewExit'", ImageView.class);
    // The exit view is kept so that unbind() can detach its click listener.
    imageViewExitView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p) {
        target.getOnBackPressedDispatcher().onBackPressed();
      }
    });
    target.parentVideo = c.a(c.b(source, R.id.parent_video, "field 'parentVideo'"), R.id.parent_video, "field 'parentVideo'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    VideoActivity target = this.target;
    // A second call throws, so unbind() may run at most once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoFullScreenPlayer = null;
    target.spinnerVideoDetails = null;
    target.imageViewExit = null;
    target.parentVideo = null;

    // Detaching the listener drops the anonymous listener's reference to the activity.
    imageViewExitView.setOnClickListener(null);
    imageViewExitView = null;
  }
}
