/*
 * ViewPager2 page-change callback for the full-screen image screen that forwards each newly
 * selected page index to the activity's updatePage; scroll events are ignored.
 */
package app.newsfeed.listeners;

import androidx.viewpager2.widget.ViewPager2;

import com.app.vedanta.bottom_navigation_user.newsfeed.FullScreenImageActivity;

public class FullScreenPageListener extends ViewPager2.OnPageChangeCallback {
    public final FullScreenImageActivity activity;

    public FullScreenPageListener(FullScreenImageActivity fullScreenImageActivity) {
        this.activity = fullScreenImageActivity;
    }

    @Override
    public void onPageScrollStateChanged(int i2) {
    }

    @Override
    public void onPageScrolled(int i2, float f2, int i3) {
    }

    @Override
    public void onPageSelected(int i2) {
        this.activity.updatePage(i2);
    }
}
