package com.app.vedanta.bottom_navigation_user.newsfeed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.app.aapkaanil.R;

import app.clicks.c;

/**
 * Binds only the media list into the activity. unbind() clears that one field.
 */
public class OpenMediaInListActivity_ViewBinding implements Unbinder {
  public OpenMediaInListActivity target;

  public OpenMediaInListActivity_ViewBinding(OpenMediaInListActivity target, View source) {
    this.target = target;

    View view;
    // tv_title is looked up but kept only in a local, so unbind() has nothing to clear for it.
    view = c.b(source, R.id.tv_title, "field 'tvTitle'");
    TextView titleView = c.a(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.multipleClickRecyclerView = c.a(c.b(source, R.id.multiple_click_recycler_view, "field 'multipleClickRecyclerView'"), R.id.multiple_click_recycler_view, "field 'multipleClickRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OpenMediaInListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.multipleClickRecyclerView = null;
  }
}
