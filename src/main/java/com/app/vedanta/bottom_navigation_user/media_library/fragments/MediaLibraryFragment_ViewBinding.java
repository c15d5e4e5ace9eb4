/*
 * Connects the ids in the media library layout to MediaLibraryFragment. The constructor stores the
 * results for the seven fields the fragment declares and installs DebouncedClickListener handlers
 * on iv_search, tv_no_post and btn_signin. The ids searchview, tv_title, top_relative_layout and
 * image_view go through the same two calls, but their results are not kept. The constructor must
 * run before the fragment touches its bound fields. A second unbind() throws.
 */
package com.app.vedanta.bottom_navigation_user.media_library.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import butterknife.Unbinder;

import com.app.aapkaanil.R;

import app.clicks.DebouncedClickListener;
import app.clicks.c;

/**
 * Binds the media library layout to the fragment and routes three click targets to onViewClicked.
 * unbind() undoes all of this.
 */
public class MediaLibraryFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind(); a null value marks the bindings as already cleared.
     */
    public MediaLibraryFragment target;

    public View ivSearchView;

    public View tvNoPostView;

    public View btnSigninView;

    /**
     * target is final because the anonymous listeners capture it and call back into it.
     */
    public MediaLibraryFragment_ViewBinding(final MediaLibraryFragment target, View source) {
        this.target = target;

        View view;
        view = c.b(source, R.id.searchview, "field 'searchview'");
        c.a(view, R.id.searchview, "field 'searchview'", SearchView.class);
        view = c.b(source, R.id.tv_title, "field 'tvTitle'");
        c.a(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = c.b(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
        // The clickable views are kept here so that unbind() can detach their listeners later.
        ivSearchView = view;
        // onDebouncedClick passes on the clicked view itself, so onViewClicked can tell the three
        // sources apart by id.
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        c.a(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
        view = c.b(source, R.id.top_relative_layout, "field 'topRelativeLayout'");
        c.a(view, R.id.top_relative_layout, "field 'topRelativeLayout'", RelativeLayout.class);
        view = c.b(source, R.id.parent_get_posts, "field 'parentGetPosts'");
        // Values stored in target fields are the ones the fragment later reads in loadMedia and
        // its observers.
        target.parentGetPosts = c.a(view, R.id.parent_get_posts, "field 'parentGetPosts'", RelativeLayout.class);
        view = c.b(source, R.id.listView, "field 'listView'");
        target.listView = c.a(view, R.id.listView, "field 'listView'", RecyclerView.class);
        view = c.b(source, R.id.image_view, "field 'imageView'");
        c.a(view, R.id.image_view, "field 'imageView'", ImageView.class);
        view = c.b(source, R.id.tv_no_post, "field 'tvNoPost' and method 'onViewClicked'");
        target.tvNoPost = c.a(view, R.id.tv_no_post, "field 'tvNoPost'", TextView.class);
        tvNoPostView = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = c.b(source, R.id.tv_no_post_description, "field 'tvNoPostDescription'");
        target.tvNoPostDescription = c.a(view, R.id.tv_no_post_description, "field 'tvNoPostDescription'", TextView.class);
        view = c.b(source, R.id.btn_signin, "field 'btnSignin' and method 'onViewClicked'");
        target.btnSignin = c.a(view, R.id.btn_signin, "field 'btnSignin'", CircularProgressButton.class);
        btnSigninView = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = c.b(source, R.id.layout_no_post, "field 'layoutNoPost'");
        target.layoutNoPost = c.a(view, R.id.layout_no_post, "field 'layoutNoPost'", RelativeLayout.class);
        view = c.b(source, R.id.pull_to_refresh, "field 'pullToRefresh'");
        target.pullToRefresh = c.a(view, R.id.pull_to_refresh, "field 'pullToRefresh'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        // A local copy lets the fields be cleared after this.target is nulled; the null check
        // makes a repeated unbind throw IllegalStateException.
        MediaLibraryFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        // Only the seven fields assigned in the constructor are nulled; the unstored ids need no
        // cleanup.
        target.parentGetPosts = null;
        target.listView = null;
        target.tvNoPost = null;
        target.tvNoPostDescription = null;
        target.btnSignin = null;
        target.layoutNoPost = null;
        target.pullToRefresh = null;

        // Removing the listeners drops the anonymous classes that hold the fragment, so these
        // views no longer reach it.
        ivSearchView.setOnClickListener(null);
        ivSearchView = null;
        tvNoPostView.setOnClickListener(null);
        tvNoPostView = null;
        btnSigninView.setOnClickListener(null);
        btnSigninView = null;
    }
}
