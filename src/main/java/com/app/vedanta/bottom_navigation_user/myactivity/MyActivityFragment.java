package com.app.vedanta.bottom_navigation_user.myactivity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.app.aapkaanil.R;
import com.app.vedanta.bottom_navigation_user.myactivity.fragments.AllPostsFragment;
import com.app.vedanta.bottom_navigation_user.myactivity.fragments.MyLikesFragment;
import com.app.vedanta.bottom_navigation_user.myactivity.fragments.MyPostsFragment;
import com.google.android.material.tabs.TabLayout;

import f.m.a.c0;
import f.m.a.h0;
import f.m.a.m_2;

import app.myactivity.listeners.MyActivityPageChangeListener;
import app.support.CryptoHelper;
import app.support.WelcomePreferences;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows activity tabs, and which tabs appear depends on the user_role stored in preferences.
 */
public class MyActivityFragment extends m_2 {

    public View rootView;

    @BindView(R.id.tab_layout)
    public TabLayout tabLayout;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;

    public Context context;
    public Unbinder unbinder;
    public WelcomePreferences session;
    public boolean isNotContributor;
    public TabPagerAdapter pagerAdapter;

    public m_2 likesFragment;
    public m_2 postsFragment;
    public m_2 allPostsFragment;

    /**
     * Role matching is exact and case-sensitive: contributor gets two tabs, Admin and Super Admin
     * get three, Resource Manager and user get one. Any other value adds no tabs and leaves the
     * pager empty.
     */
    public final void setupViewPager(ViewPager viewPager) {
        pagerAdapter = new TabPagerAdapter(p0().o());
        String role = CryptoHelper.decrypt(session.preferences.getString("user_role", ""));
        switch (role) {
            case "contributor":
                pagerAdapter.addFragment(likesFragment, D(R.string.my_likes));
                pagerAdapter.addFragment(postsFragment, D(R.string.my_posts));
                break;

            case "Admin":
            case "Super Admin":
                pagerAdapter.addFragment(likesFragment, D(R.string.my_likes));
                pagerAdapter.addFragment(postsFragment, D(R.string.my_posts));
                pagerAdapter.addFragment(allPostsFragment, D(R.string.all_posts));
                break;

            case "Resource Manager":
            case "user":
                pagerAdapter.addFragment(likesFragment, D(R.string.my_likes));
                break;
        }

        viewPager.setAdapter(pagerAdapter);
    }

    @Override
    public View S(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_my_activity, container, false);
            context = container.getContext();
        }

        unbinder = ButterKnife.a(this, rootView);

        // New child fragments are created on every call, even when rootView is reused.
        likesFragment = new MyLikesFragment();
        postsFragment = new MyPostsFragment();
        allPostsFragment = new AllPostsFragment();
        session = new WelcomePreferences(context.getApplicationContext());

        // This flag reads user_type, not the user_role key that selects the tabs.
        if (CryptoHelper.decrypt(session.preferences.getString("user_type", "")).equals("contributor")) {
            isNotContributor = false;
        } else {
            isNotContributor = true;
        }

        setupViewPager(viewPager);
        // Must come after setupViewPager so the adapter is already in place when the tabs are
        // built.
        tabLayout.setupWithViewPager(viewPager);

        // Register the page change listener on the pager
        MyActivityPageChangeListener pageChangeListener = new MyActivityPageChangeListener(this);
        // d0 is created when first needed. Each call appends another listener, and earlier ones
        // stay registered.
        if (viewPager.d0 == null) {
            viewPager.d0 = new ArrayList<>();
        }
        viewPager.d0.add(pageChangeListener);

        // Set margins on each tab view
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            // Assumes the tab views are the children of the TabLayout's first child. setMargins
            // takes pixels, not dp.
            View tabLayoutView = ((ViewGroup) tabLayout.getChildAt(0)).getChildAt(i);
            ViewGroup.MarginLayoutParams marginLayoutParams =
                    (ViewGroup.MarginLayoutParams) tabLayoutView.getLayoutParams();
            marginLayoutParams.setMargins(25, 0, 15, 0);
            tabLayoutView.requestLayout();
        }

        return rootView;
    }

    /**
     * Positions follow the order used in setupViewPager: 0 likes, 1 posts, 2 all posts. For a
     * single-tab role only position 0 exists.
     */
    public void refreshCurrentPage() {
        switch (viewPager.getCurrentItem()) {
            case 0:
                ((MyLikesFragment) pagerAdapter.g(0)).invalidateDataSource();
                break;

            case 1:
                ((MyPostsFragment) pagerAdapter.g(1)).invalidateData();
                break;

            case 2:
                ((AllPostsFragment) pagerAdapter.g(2)).invalidateDataSource();
                break;
        }
    }

    @Override
    public void P(Bundle savedInstanceState) {
        super.P(savedInstanceState);
    }

    /**
     * fragments and titles are parallel lists. addFragment is the only place that adds to them and
     * always adds to both.
     */
    public class TabPagerAdapter extends h0 {

        public final List<m_2> fragments = new ArrayList<>();
        public final List<String> titles = new ArrayList<>();

        public TabPagerAdapter(c0 fm) {
            super(fm);
        }

        @Override
        public int c() {
            return fragments.size();
        }

        public void addFragment(m_2 fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

        @Override
        public m_2 g(int index) {
            return fragments.get(index);
        }
    }
}
