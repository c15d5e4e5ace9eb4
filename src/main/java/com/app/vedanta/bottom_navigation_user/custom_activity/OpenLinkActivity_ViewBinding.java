/*
 * The constructor's single assignment and unbind's single null cover the same field, webView, and
 * target refers to the activity only between those two calls.
 */
package com.app.vedanta.bottom_navigation_user.custom_activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;

import com.app.aapkaanil.R;

import app.clicks.c;

/**
 * Binds web_view to webView. unbind() clears it once, and a second call throws IllegalStateException.
 */
public class OpenLinkActivity_ViewBinding implements Unbinder {
  public OpenLinkActivity target;

  public OpenLinkActivity_ViewBinding(OpenLinkActivity target, View source) {
    this.target = target;

    target.webView = c.a(c.b(source, R.id.web_view, "field 'webView'"), R.id.web_view, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    OpenLinkActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
