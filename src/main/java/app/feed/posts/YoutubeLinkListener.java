package app.feed.posts;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.app.vedanta.Utils.CustomClasses;
import com.app.vedanta.bottom_navigation_user.custom_activity.YoutubeFullScreenActivity;
import com.app.vedanta.models.Asset;

/**
 * Opens the full-screen YouTube player. "video_uri" carries the id extracted from the asset URL,
 * not the URL itself. Behaves exactly like YoutubeLinkFallbackListener.
 */
public class YoutubeLinkListener implements View.OnClickListener {
    public final ThreeMediaAdapter host;
    public final Asset asset;

    /**
     * Click listener to launch full screen video for YouTube links.
     * 
     * @param host   the ThreeMediaAdapter instance
     * @param asset  the Asset to display
     */
    public YoutubeLinkListener(ThreeMediaAdapter host, Asset asset) {
        this.host = host;
        this.asset = asset;
    }

    @Override
    public void onClick(View v) {
        Context context = host.context;
        String videoId = CustomClasses.getYoutubeId(asset.getUrl());
        Intent intent = new Intent(context, YoutubeFullScreenActivity.class);
        intent.putExtra("video_uri", videoId);
        context.startActivity(intent);
    }
}
