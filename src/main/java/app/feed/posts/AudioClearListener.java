package app.feed.posts;

import android.view.View;

import com.app.vedanta.models.Asset;

public class AudioClearListener implements View.OnClickListener {
    public final MediaAdapter adapter;
    public final Asset asset;
    public final int position;

    /**
     * Removes an audio item when its clear button is clicked.
     * 
     * @param adapter    the MediaAdapter
     * @param asset      the audio Asset
     * @param position   item position
     */
    public AudioClearListener(MediaAdapter adapter, Asset asset, int position) {
        this.adapter = adapter;
        this.asset = asset;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // An audio asset with an id is only marked "remove" so it is hidden on the next bind. One
        // without an id is removed at its bound position.
        if (asset.getId() != null) {
            asset.setAction("remove");
        } else {
            adapter.items.remove(position);
        }
        adapter.notifyDataSetChanged();
    }
}
