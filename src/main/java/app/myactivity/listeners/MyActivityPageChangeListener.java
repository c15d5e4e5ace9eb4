/*
 * ViewPager listener for the my-activity screen. Pages 0, 1 and 2 correspond to the likes, posts
 * and all-posts fragments held by the owning fragment.
 */
package app.myactivity.listeners;

import androidx.viewpager.widget.ViewPager;

import com.app.vedanta.bottom_navigation_user.myactivity.MyActivityFragment;

import androidx.fragment.app.Fragment;

public class MyActivityPageChangeListener implements ViewPager.OnPageChangeListener {
    public final MyActivityFragment fragment;

    public MyActivityPageChangeListener(MyActivityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Every selected position, including any beyond 2, ends in the same refreshCurrentPage
        // call below.
        switch (position) {
            case 0:
                Fragment likesFragment = fragment.likesFragment;
                break;
            case 1:
                Fragment postsFragment = fragment.postsFragment;
                break;
            case 2:
                Fragment allPostsFragment = fragment.allPostsFragment;
                break;
        }
        // The refresh runs after selection, so it applies to the newly selected page; the scroll
        // callbacks do nothing.
        fragment.refreshCurrentPage();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
