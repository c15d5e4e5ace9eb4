/*
 * Handles taps on a media item's card by opening a full-screen player chosen by the asset's type.
 */
package app.feed.posts;

import android.content.Intent;
import android.view.View;

import com.app.vedanta.Utils.CustomClasses;
import com.app.vedanta.bottom_navigation_user.custom_activity.YoutubeFullScreenActivity;
import com.app.vedanta.bottom_navigation_user.newsfeed.VideoActivity;
import com.app.vedanta.models.Asset;

public class MediaClickFallbackListener implements View.OnClickListener {
    public final MediaAdapter adapter;
    public final Asset asset;

    /**
     * Listener for clicks on the card of a media item.
     * 
     * @param adapter    the MediaAdapter
     * @param asset      the media Asset
     */
    public MediaClickFallbackListener(MediaAdapter adapter, Asset asset) {
        this.adapter = adapter;
        this.asset = asset;
    }

    @Override
    public void onClick(View v) {
        // YouTube links pass only the id extracted from the URL, other types pass the raw URL;
        // both use the key "video_uri", so the receiving screen gets an id in one case and a URL
        // in the other. Every type other than youtube_url, including image and audio, takes the
        // VideoActivity branch.
        if (asset.getType().equals("youtube_url")) {
            Intent intent = new Intent(adapter.context, YoutubeFullScreenActivity.class);
            intent.putExtra("video_uri", CustomClasses.getYoutubeId(asset.getUrl()));
            adapter.context.startActivity(intent);
        } else {
            // Handle video
            Intent intent = new Intent(adapter.context, VideoActivity.class);
            intent.putExtra("video_uri", asset.getUrl());
            adapter.context.startActivity(intent);
        }
    }
}
