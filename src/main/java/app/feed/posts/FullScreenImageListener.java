package app.feed.posts;

import android.content.Intent;
import android.view.View;

import com.app.vedanta.bottom_navigation_user.newsfeed.OnlyOneImageFullScreenActivity;
import com.app.vedanta.models.Asset;

/**
 * Opens a single image full screen, passing its URL in the "URL" extra. host.context must be set
 * by the time of the click.
 */
public class FullScreenImageListener implements View.OnClickListener {
    public final ThreeMediaAdapter host;
    public final Asset asset;

    /**
     * Click listener to open an image in full screen.
     * 
     * @param host   the ThreeMediaAdapter instance
     * @param asset  the Asset to display
     */
    public FullScreenImageListener(ThreeMediaAdapter host, Asset asset) {
        this.host = host;
        this.asset = asset;
    }

    @Override
    public void onClick(View v) {
        String url = asset.getUrl();
        Intent intent = new Intent(host.context, OnlyOneImageFullScreenActivity.class);
        intent.putExtra("URL", url);
        host.context.startActivity(intent);
    }
}
