/*
 * Runs once after the caption's first layout, when its line count is known. More than three lines
 * clamps it to three and shows the read-more label; otherwise the label is hidden.
 */
package app.feed.posts;

import android.view.View;
import android.view.ViewTreeObserver;

public class ReadMoreLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final AssetPagerAdapter.AssetViewHolder holder;

    public ReadMoreLayoutListener(AssetPagerAdapter assetPagerAdapter, AssetPagerAdapter.AssetViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onGlobalLayout() {
        // Removed first so later layouts, including those caused by the toggle, don't clamp the
        // caption again.
        holder.descriptionText.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        if (holder.descriptionText.getLineCount() > 3) {
            holder.descriptionText.setMaxLines(3);
            holder.readMoreText.setVisibility(View.VISIBLE);
        } else
            holder.readMoreText.setVisibility(View.GONE);
    }
}
