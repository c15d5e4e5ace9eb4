package com.app.vedanta.bottom_navigation_user.custom_activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.app.aapkaanil.R;
import com.google.android.youtube.player.YouTubePlayerView;

import app.clicks.c;

/**
 * Binds iv_youtube to ivYoutube. relative_layout is looked up only into a local, so it is not kept
 * on target and unbind() does not clear it.
 */
public class YoutubeFullScreenActivity_ViewBinding implements Unbinder {
  public YoutubeFullScreenActivity target;

  public YoutubeFullScreenActivity_ViewBinding(YoutubeFullScreenActivity target, View source) {
    this.target = target;

    target.ivYoutube = c.a(c.b(source, R.id.iv_youtube, "field 'ivYoutube'"), R.id.iv_youtube, "field 'ivYoutube'", YouTubePlayerView.class);
    RelativeLayout relativeLayout = c.a(c.b(source, R.id.relative_layout, "field 'relativeLayout'"), R.id.relative_layout, "field 'relativeLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    YoutubeFullScreenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first, so a second unbind() call fails the check above and throws.
    this.target = null;

    target.ivYoutube = null;
  }
}
