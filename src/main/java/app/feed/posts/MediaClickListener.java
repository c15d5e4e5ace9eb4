/*
 * Handles taps on a media item's play button, launching a playback screen from the adapter's
 * context.
 */
package app.feed.posts;

import android.content.Intent;
import android.view.View;

import com.app.vedanta.Utils.CustomClasses;
import com.app.vedanta.bottom_navigation_user.custom_activity.YoutubeFullScreenActivity;
import com.app.vedanta.bottom_navigation_user.newsfeed.VideoActivity;
import com.app.vedanta.models.Asset;

public class MediaClickListener implements View.OnClickListener {
    public final MediaAdapter adapter;
    public final Asset asset;

    /**
     * Listener for clicks on the play button of a media item.
     * 
     * @param adapter    the MediaAdapter
     * @param asset      the media Asset
     */
    public MediaClickListener(MediaAdapter adapter, Asset asset) {
        this.adapter = adapter;
        this.asset = asset;
    }

    @Override
    public void onClick(View v) {
        // The branch follows the type string: "youtube_url" sends the id parsed by
        // CustomClasses.getYoutubeId to YoutubeFullScreenActivity, and any other type sends the
        // URL unchanged to VideoActivity, both under "video_uri".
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
