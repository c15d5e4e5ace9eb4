/*
 * Builds a tabbed page: inflates its layout, fills the view pager with three child fragments
 * through an inline FragmentPagerAdapter, and links the tab layout to the pager so the tab labels
 * come from getPageTitle.
 */
package app.module.main.ui.dashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.app.aapkaanil.R;
import com.app.vedanta.bottom_navigation_user.analytics.AnalyticsAdminFragment;
import com.app.vedanta.bottom_navigation_user.media_library.fragments.MediaLibraryFragment;
import com.google.android.material.tabs.TabLayout;

import app.analytics.admin.BarChartFragment;

/**
 * The admin navigation's dashboard tab: the yearly chart, the date-range analytics and the media
 * library, one tab each, in the way MyActivityFragment shows its tabs.
 */
public class DashboardFragment extends Fragment {

    /**
     * Index i of fragments and titles belongs together: fragments.length sets the page count and
     * titles is read at the same position, so both arrays must keep the same length and order.
     */
    public final Fragment[] fragments = {new BarChartFragment(), new AnalyticsAdminFragment(), new MediaLibraryFragment()};
    public final int[] titles = {R.string.my_engagement_analytics, R.string.analytics_dashboard, R.string.media_library};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_dashboard, container, false);
        ViewPager viewPager = rootView.findViewById(R.id.view_pager);
        // The child fragment manager is used because the pages live inside this fragment;
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the visible page resumed while the
        // others stay started.
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Hands back the instances created with this fragment instead of making a new
                // fragment on each call.
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // getString resolves the title at call time, so it relies on this fragment being
                // attached.
                return getString(titles[position]);
            }
        });
        ((TabLayout) rootView.findViewById(R.id.tab_layout)).setupWithViewPager(viewPager);
        return rootView;
    }
}
