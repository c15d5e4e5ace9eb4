/*
 * Binds a FullScreenImageActivity to its layout. Ten views returned by c.a are stored in the
 * activity's fields, and three clickable views get a DebouncedClickListener. The close view
 * finishes the activity. The left and right arrows forward to target.onViewClicked, which moves
 * the pager one item. unbind undoes this once: it nulls the activity fields, detaches the three
 * listeners, and throws if called again.
 */
package com.app.vedanta.bottom_navigation_user.newsfeed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;

import com.app.aapkaanil.R;
import com.google.android.exoplayer2.ui.PlayerView;

import app.clicks.DebouncedClickListener;
import app.clicks.c;

public class FullScreenImageActivity_ViewBinding implements Unbinder {
  public FullScreenImageActivity target;

  public View closeView;

  public View leftView;

  public View rightView;

  /**
   * target is never reassigned in the constructor, so the anonymous listeners can capture it.
   */
  public FullScreenImageActivity_ViewBinding(FullScreenImageActivity target, View source) {
    this.target = target;

    target.viewPager = c.a(c.b(source, R.id.viewpager, "field 'viewPager'"), R.id.viewpager, "field 'viewPager'", ViewPager2.class);
    View view;
    view = c.b(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    c.a(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        // The close view calls finish directly, so the activity needs no click handler for
        // iv_close.
        target.finish();
      }
    });
    // SliderDots, relative_image and imageViewExit go through c.b and c.a, but their results are
    // not stored anywhere.
    c.a(c.b(source, R.id.SliderDots, "field 'sliderDotspanel'"), R.id.SliderDots, "field 'sliderDotspanel'", LinearLayout.class);
    c.a(c.b(source, R.id.relative_image, "field 'relativeImage'"), R.id.relative_image, "field 'relativeImage'", RelativeLayout.class);
    target.videoFullScreenPlayer = c.a(c.b(source, R.id.videoFullScreenPlayer, "field 'videoFullScreenPlayer'"), R.id.videoFullScreenPlayer, "field 'videoFullScreenPlayer'", PlayerView.class);
    target.videoFullScreenPlayerAudio = c.a(c.b(source, R.id.videoFullScreenPlayerAudio, "field 'videoFullScreenPlayerAudio'"), R.id.videoFullScreenPlayerAudio, "field 'videoFullScreenPlayerAudio'", PlayerView.class);
    target.spinnerVideoDetails = c.a(c.b(source, R.id.spinnerVideoDetails, "field 'spinnerVideoDetails'"), R.id.spinnerVideoDetails, "field 'spinnerVideoDetails'", ProgressBar.class);
    c.a(c.b(source, R.id.imageViewExit, "field 'imageViewExit'"), R.id.imageViewExit, "field 'imageViewExit'", ImageView.class);
    target.parentVideo = c.a(c.b(source, R.id.parent_video, "field 'parentVideo'"), R.id.parent_video, "field 'parentVideo'", ConstraintLayout.class);
    view = c.b(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    // The arrow views are stored both in the activity, where updatePage toggles their visibility,
    // and here in leftView and rightView so unbind can detach their listeners.
    target.ivLeft = c.a(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    leftView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = c.b(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = c.a(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    rightView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDescription = c.a(c.b(source, R.id.tv_description, "field 'tvDescription'"), R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.tvReadMore = c.a(c.b(source, R.id.tv_read_more, "field 'tvReadMore'"), R.id.tv_read_more, "field 'tvReadMore'", TextView.class);
    target.layoutDescription = c.a(c.b(source, R.id.layout_description, "field 'layoutDescription'"), R.id.layout_description, "field 'layoutDescription'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FullScreenImageActivity target = this.target;
    // Copying target to a local lets the activity fields be cleared after this.target is nulled. A
    // second unbind finds null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are null, the activity's view-based methods such as updatePage and
    // onViewClicked must not run.
    target.viewPager = null;
    target.videoFullScreenPlayer = null;
    target.videoFullScreenPlayerAudio = null;
    target.spinnerVideoDetails = null;
    target.parentVideo = null;
    target.ivLeft = null;
    target.ivRight = null;
    target.tvDescription = null;
    target.tvReadMore = null;
    target.layoutDescription = null;

    // Each listener is removed before its field is cleared, which drops the listener's reference
    // to the activity. This relies on the constructor having set all three fields.
    closeView.setOnClickListener(null);
    closeView = null;
    leftView.setOnClickListener(null);
    leftView = null;
    rightView.setOnClickListener(null);
    rightView = null;
  }
}
