/*
 * Connects the activity's views by resource id: each required view is looked up in the source
 * view, and the bound ones are assigned onto the target activity's fields. The add button opens
 * CreatePostActivity with request code 10, the code the admin menu also uses, so onActivityResult
 * treats both alike. unbind clears the fields and the click listener, and a second call throws.
 */
package com.app.vedanta.bottom_navigation_user;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.aapkaanil.R;
import com.app.vedanta.bottom_navigation_user.newsfeed.CreatePostActivity;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class UserBottomNavigationActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null means the bindings were already released.
     */
    public UserBottomNavigationActivity target;

    /**
     * Kept so unbind can detach the click listener from the add button.
     */
    public View addFabView;

    public UserBottomNavigationActivity_ViewBinding(UserBottomNavigationActivity target, View source) {
        this.target = target;
        View view = source;
        // These lookups still require each view to exist in the layout, even where the result is
        // held only in a local.
        FrameLayout frameContainer = Utils.findRequiredViewAsType(source, R.id.frame_container, "field 'frame_container'", FrameLayout.class);
        target.bottomNavigationView = Utils.findRequiredViewAsType(source, R.id.bottom_navigation_view, "field 'bottomNavigationView'", BottomNavigationView.class);
        target.bottomNavigation = Utils.findRequiredViewAsType(source, R.id.bottom_navigation, "field 'bottomNavigation'", BottomNavigationView.class);
        view = Utils.findRequiredView(source, R.id.view, "field 'view'");
        target.userLayout = Utils.findRequiredViewAsType(source, R.id.user_layout, "field 'userLayout'", CoordinatorLayout.class);
        FrameLayout dd=Utils.findRequiredViewAsType(source, R.id.frame_container_admin, "field 'frameContainerAdmin'", FrameLayout.class);
        BottomAppBar ddff=Utils.findRequiredViewAsType(source, R.id.bottom_app_bar, "field 'bottomAppBar'", BottomAppBar.class);
        view = Utils.findRequiredView(source, R.id.addFab, "field 'addFab' and method 'onViewClicked'");
        FloatingActionButton addFab = Utils.castView(view, R.id.addFab, "field 'addFab'", FloatingActionButton.class);
        addFabView = view;
        // DebouncingOnClickListener ignores a click that comes in while a previous click is still
        // being handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.startActivityForResult(new Intent(target, CreatePostActivity.class), 10);
            }
        });
        target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    }

    @Override
    public void unbind() {
        UserBottomNavigationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.bottomNavigationView = null;
        target.bottomNavigation = null;
        target.userLayout = null;
        target.coordinatorLayout = null;
        addFabView.setOnClickListener(null);
        addFabView = null;
    }
}
