/*
 * Opens the full-screen image viewer for a tapped tile. It passes the adapter's whole asset list
 * as JSON along with the tapped index, so the viewer can start at that item.
 */
package app.medialibrary.adapter;

import android.content.Intent;
import android.view.View;

import com.app.vedanta.bottom_navigation_user.newsfeed.FullScreenImageActivity;
import com.google.gson.Gson;

public class FullScreenOpenListener implements View.OnClickListener {
    public final MediaAssetAdapter adapter;
    public final int position;

    public FullScreenOpenListener(MediaAssetAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, FullScreenImageActivity.class);
        // The list is serialized at click time, so the viewer gets the assets as they are when
        // tapped.
        intent.putExtra("assets", new Gson().toJson(adapter.assets));
        intent.putExtra("current_position", position);
        intent.putExtra("is_bottom_touch_enabled", false);
        intent.putExtra("is_show_arrow_key", true);
        adapter.context.startActivity(intent);
    }
}
