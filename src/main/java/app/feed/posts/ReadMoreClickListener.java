/*
 * Toggles an asset caption between collapsed and expanded, with the current label deciding the
 * direction. When the label reads the read_more string, the caption grows to twenty lines and the
 * label becomes "Less". Any other label collapses the caption back to three lines and restores
 * read_more.
 */
package app.feed.posts;

import android.view.View;

import com.app.aapkaanil.R;

public class ReadMoreClickListener implements View.OnClickListener {
    private final AssetPagerAdapter adapter;
    private final AssetPagerAdapter.AssetViewHolder holder;

    public ReadMoreClickListener(AssetPagerAdapter assetPagerAdapter, AssetPagerAdapter.AssetViewHolder holder) {
        this.adapter = assetPagerAdapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (holder.readMoreText.getText().toString().equals(adapter.context.getString(R.string.read_more))){
            holder.descriptionText.setMaxLines(20);
            holder.readMoreText.setSingleLine(false);
            holder.readMoreText.setText("Less");
        } else {
            holder.descriptionText.setMaxLines(3);
            holder.readMoreText.setSingleLine(true);
            holder.readMoreText.setText(adapter.context.getString(R.string.read_more));
        }
    }
}
