package app.feed.posts;

import android.view.View;

import com.app.vedanta.models.Asset;

public class ImageCloseListener implements View.OnClickListener {
    public final MediaAdapter adapter;
    public final Asset asset;
    public final int position;

    /**
     * Removes an image item when its close button is clicked.
     * 
     * @param adapter    the MediaAdapter
     * @param asset      the image Asset
     * @param position   item position
     */
    public ImageCloseListener(MediaAdapter adapter, Asset asset, int position) {
        this.adapter = adapter;
        this.asset = asset;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Assets with an id stay in the list marked "remove", and MediaAdapter then binds them as
        // an empty row. Assets without an id are dropped at the bound position.
        if (asset.getId() != null) {
            asset.setAction("remove");
        } else {
            adapter.items.remove(position);
        }
        adapter.notifyDataSetChanged();
    }
}
