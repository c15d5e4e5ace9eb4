/*
 * Connects the ids in the my activity layout to MyActivityFragment. Only tabLayout and viewPager
 * are stored in the fragment; tv_title, middle_tabs and parent_my_activity go through the same
 * calls and are then dropped. No click listeners are set, so unbind() only nulls the two fields,
 * and a second call throws IllegalStateException.
 */
package com.app.vedanta.bottom_navigation_user.myactivity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.app.aapkaanil.R;
import com.google.android.material.tabs.TabLayout;

import app.clicks.c;

public class MyActivityFragment_ViewBinding implements Unbinder {
    public MyActivityFragment target;

    public MyActivityFragment_ViewBinding(MyActivityFragment target, View source) {
        this.target = target;

        View view;
        view = c.b(source, R.id.tv_title, "field 'tvTitle'");
        c.a(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = c.b(source, R.id.tab_layout, "field 'tabLayout'");
        target.tabLayout = c.a(view, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        view = c.b(source, R.id.middle_tabs, "field 'middleTabs'");
        c.a(view, R.id.middle_tabs, "field 'middleTabs'", LinearLayout.class);
        view = c.b(source, R.id.view_pager, "field 'viewPager'");
        target.viewPager = c.a(view, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        view = c.b(source, R.id.parent_my_activity, "field 'parentMyActivity'");
        c.a(view, R.id.parent_my_activity, "field 'parentMyActivity'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        MyActivityFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Nulling target first means a second unbind() fails the check above instead of clearing
        // the fields again.
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;
    }
}
