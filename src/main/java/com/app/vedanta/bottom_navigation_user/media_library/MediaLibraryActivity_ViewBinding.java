/*
 * Connects MediaLibraryActivity's annotated fields and its onViewClicked handler to views found
 * under a source view, and releases them in unbind. The constructor assigns searchview, tvTitle,
 * ivSearch, ivBack, parentGetPosts, listView, pullToRefresh and layout_no_post. It gives iv_search
 * and iv_back each a DebouncedClickListener that forwards to target.onViewClicked. Those two
 * clickable views are also kept in fields so unbind can detach their listeners.
 */
package com.app.vedanta.bottom_navigation_user.media_library;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.app.aapkaanil.R;

import app.clicks.DebouncedClickListener;
import app.clicks.c;

public class MediaLibraryActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, after which a second unbind throws IllegalStateException.
   */
  public MediaLibraryActivity target;

  /**
   * Kept only so unbind can detach this view's listener; viewIvSearch serves the same purpose.
   */
  public View viewIvBack;

  public View viewIvSearch;

  public MediaLibraryActivity_ViewBinding(final MediaLibraryActivity target, View source) {
    this.target = target;

    View view;
    target.searchview = c.a(c.b(source, R.id.searchview, "field 'searchview'"), R.id.searchview, "field 'searchview'", SearchView.class);
    target.tvTitle = c.a(c.b(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = c.b(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = c.a(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    viewIvSearch = view;
    // The listener captures the final target, so the view references the activity until unbind
    // removes the listener.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = c.b(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = c.a(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The activity has no top_relative_layout field, so this lookup's result is not stored.
    c.a(c.b(source, R.id.top_relative_layout, "field 'topRelativeLayout'"), R.id.top_relative_layout, "field 'topRelativeLayout'", RelativeLayout.class);
    target.parentGetPosts = c.a(c.b(source, R.id.parent_get_posts, "field 'parentGetPosts'"), R.id.parent_get_posts, "field 'parentGetPosts'", RelativeLayout.class);
    target.listView = c.a(c.b(source, R.id.listView, "field 'listView'"), R.id.listView, "field 'listView'", RecyclerView.class);
    target.pullToRefresh = c.a(c.b(source, R.id.pull_to_refresh, "field 'pullToRefresh'"), R.id.pull_to_refresh, "field 'pullToRefresh'", SwipeRefreshLayout.class);
    target.layout_no_post = c.a(c.b(source, R.id.layout_no_post, "field 'layout_no_post'"), R.id.layout_no_post, "field 'layout_no_post'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MediaLibraryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Sets to null each of the eight view fields the constructor assigned on the activity.
    target.searchview = null;
    target.tvTitle = null;
    target.ivSearch = null;
    target.ivBack = null;
    target.parentGetPosts = null;
    target.listView = null;
    target.pullToRefresh = null;
    target.layout_no_post = null;

    // Removing the listeners cuts the chain from the views through the captured target to the
    // activity.
    viewIvSearch.setOnClickListener(null);
    viewIvSearch = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
