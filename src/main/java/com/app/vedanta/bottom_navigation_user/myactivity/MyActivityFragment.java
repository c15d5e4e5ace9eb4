/*
 * Shows a tabbed "my activity" screen: a ViewPager with a TabLayout, whose pages come from the
 * decrypted user role. onCreateView creates the three child fragments, reads the session, builds
 * the pager through setupViewPager, links the tabs, registers a page change listener and spaces
 * the tab views. refreshCurrentPage asks whichever page is visible to reload its data. It relies
 * on the fixed order in which setupViewPager adds tabs.
 */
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

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.Fragment;

import app.myactivity.listeners.MyActivityPageChangeListener;
import app.support.CryptoHelper;
import app.support.WelcomePreferences;

import java.util.ArrayList;
import java.util.List;

public class MyActivityFragment extends Fragment {

    public View rootView;

    @BindView(R.id.tab_layout)
    public TabLayout tabLayout;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;

    public Context context;
    public Unbinder unbinder;
    public WelcomePreferences session;
    /**
     * True for every stored user_type other than "contributor".
     */
    public boolean isNotContributor;
    public TabPagerAdapter pagerAdapter;

    public Fragment likesFragment;
    public Fragment postsFragment;
    public Fragment allPostsFragment;

    /**
     * Tabs are added in a fixed order: likes, then posts, then all posts. Example: role "Admin"
     * gives three tabs at indexes 0, 1 and 2; "user" gives only likes at 0. A role that matches no
     * case, including the empty default, leaves the pager without pages.
     */
    public final void setupViewPager(ViewPager viewPager) {
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager());
        String role = CryptoHelper.decrypt(session.preferences.getString("user_role", ""));
        switch (role) {
            case "contributor":
                pagerAdapter.addFragment(likesFragment, getString(R.string.my_likes));
                pagerAdapter.addFragment(postsFragment, getString(R.string.my_posts));
                break;

            case "Admin":
            case "Super Admin":
                pagerAdapter.addFragment(likesFragment, getString(R.string.my_likes));
                pagerAdapter.addFragment(postsFragment, getString(R.string.my_posts));
                pagerAdapter.addFragment(allPostsFragment, getString(R.string.all_posts));
                break;

            case "Resource Manager":
            case "user":
                pagerAdapter.addFragment(likesFragment, getString(R.string.my_likes));
                break;
        }

        viewPager.setAdapter(pagerAdapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_my_activity, container, false);
            context = container.getContext();
        }

        unbinder = ButterKnife.bind(this, rootView);

        // New child fragment instances are made on every onCreateView, even when rootView is
        // reused.
        likesFragment = new MyLikesFragment();
        postsFragment = new MyPostsFragment();
        allPostsFragment = new AllPostsFragment();
        // Built from the application context, so the session does not hold on to the activity.
        session = new WelcomePreferences(context.getApplicationContext());

        if (CryptoHelper.decrypt(session.preferences.getString("user_type", "")).equals("contributor")) {
            isNotContributor = false;
        } else {
            isNotContributor = true;
        }

        setupViewPager(viewPager);
        // Tab titles come from TabPagerAdapter.getPageTitle, so this must run after setupViewPager
        // has set the adapter.
        tabLayout.setupWithViewPager(viewPager);

        // Register the page change listener on the pager
        MyActivityPageChangeListener pageChangeListener = new MyActivityPageChangeListener(this);
        // The listener list is created when first needed. Each call appends another listener, and earlier ones
        // stay registered.
        viewPager.addOnPageChangeListener(pageChangeListener);

        // Set margins on each tab view
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            // Tab views are reached as children of the TabLayout's first child; setMargins takes
            // pixels, giving 25 on the left and 15 on the right.
            View tabLayoutView = ((ViewGroup) tabLayout.getChildAt(0)).getChildAt(i);
            ViewGroup.MarginLayoutParams marginLayoutParams =
                    (ViewGroup.MarginLayoutParams) tabLayoutView.getLayoutParams();
            marginLayoutParams.setMargins(25, 0, 15, 0);
            tabLayoutView.requestLayout();
        }

        return rootView;
    }

    /**
     * The casts depend on the tab order from setupViewPager: index 1 exists only when the posts
     * tab was added, and index 2 only for admin roles. getItem returns the stored instance, so the
     * visible fragment is the one that gets invalidated.
     */
    public void refreshCurrentPage() {
        switch (viewPager.getCurrentItem()) {
            case 0:
                ((MyLikesFragment) pagerAdapter.getItem(0)).invalidateDataSource();
                break;

            case 1:
                ((MyPostsFragment) pagerAdapter.getItem(1)).invalidateData();
                break;

            case 2:
                ((AllPostsFragment) pagerAdapter.getItem(2)).invalidateDataSource();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Keeps fragments and titles in two parallel lists; addFragment appends to both so that index
     * i in one always matches index i in the other.
     */
    public class TabPagerAdapter extends FragmentPagerAdapter {

        public final List<Fragment> fragments = new ArrayList<>();
        public final List<String> titles = new ArrayList<>();

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

        @Override
        public Fragment getItem(int index) {
            return fragments.get(index);
        }

        @Override
        public CharSequence getPageTitle(int index) {
            return titles.get(index);
        }
    }
}
