package app.feed.posts;

import android.view.View;

import com.app.vedanta.models.Asset;

public class VideoCloseListener implements View.OnClickListener {
    public final MediaAdapter adapter;
    public final Asset asset;
    public final int position;

    /**
     * Removes a video item when its close button is clicked.
     * 
     * @param adapter    the MediaAdapter
     * @param asset      the video Asset
     * @param position   item position
     */
    public VideoCloseListener(MediaAdapter adapter, Asset asset, int position) {
        this.adapter = adapter;
        this.asset = asset;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // A video asset with an id stays in the list and is hidden by the "remove" action.
        // Otherwise it is deleted at the position captured at bind time.
        if (asset.getId() != null) {
            asset.setAction("remove");
        } else {
            adapter.items.remove(position);
        }
        adapter.notifyDataSetChanged();
    }
}
