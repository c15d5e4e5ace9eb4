/*
 * Supplies Glide's RequestManagerRetriever with the managers it hands out, one per lifecycle it
 * tracks (an activity, fragment or the application).
 */
package com.bumptech.glide;

import android.content.Context;

import app.image.ImageRequestManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;

public final class GeneratedRequestManagerFactory implements RequestManagerRetriever.RequestManagerFactory {

  /**
   * Every argument is passed through unchanged, so ImageRequestManager behaves like a stock
   * RequestManager built for the same lifecycle.
   */
  @Override
  public RequestManager build(Glide loader, final Lifecycle lifecycle,
      RequestManagerTreeNode treeNode, Context context) {

    // Every manager built through this factory is an ImageRequestManager.
    return new ImageRequestManager(loader, lifecycle, treeNode, context);
  }
}
