/*
 * Assigns the activity's three view fields and wires the close icon. unbind() nulls the fields and
 * removes that listener once, and a second call throws. The close click calls finish() directly,
 * not a method on the activity.
 */
package com.app.vedanta.bottom_navigation_user.newsfeed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.app.aapkaanil.R;

import app.clicks.DebouncedClickListener;
import app.clicks.c;

public class OnlyOneImageFullScreenActivity_ViewBinding implements Unbinder {
  public OnlyOneImageFullScreenActivity target;

  public View closeClickView;

  public OnlyOneImageFullScreenActivity_ViewBinding(final OnlyOneImageFullScreenActivity target,
      View source) {
    this.target = target;

    View view;
    target.imageView = c.a(c.b(source, R.id.imageView, "field 'imageView'"), R.id.imageView, "field 'imageView'", ImageView.class);
    view = c.b(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = c.a(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    closeClickView = view;
    // Only the close icon gets a click listener. The image and its container are assigned without
    // one.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.finish();
      }
    });
    target.relativeImage = c.a(c.b(source, R.id.relative_image, "field 'relativeImage'"), R.id.relative_image, "field 'relativeImage'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    OnlyOneImageFullScreenActivity target = this.target;
    // target is cleared first, so a repeated unbind() fails here before touching any views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.ivClose = null;
    target.relativeImage = null;

    // closeClickView is held only for this, so the close click stops calling finish() on an
    // unbound activity.
    closeClickView.setOnClickListener(null);
    closeClickView = null;
  }
}
