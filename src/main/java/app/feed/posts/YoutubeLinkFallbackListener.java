package app.feed.posts;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.app.vedanta.Utils.CustomClasses;
import com.app.vedanta.bottom_navigation_user.custom_activity.YoutubeFullScreenActivity;
import com.app.vedanta.models.Asset;

/**
 * Launches the same way as YoutubeLinkListener: the id extracted from the asset URL goes to
 * YoutubeFullScreenActivity as "video_uri". host.context must be non-null when clicked.
 */
public class YoutubeLinkFallbackListener implements View.OnClickListener {
    public final ThreeMediaAdapter host;
    public final Asset asset;

    /**
     * Second click listener to launch full screen video for YouTube links.
     * 
     * @param host   the ThreeMediaAdapter instance
     * @param asset  the Asset to display
     */
    public YoutubeLinkFallbackListener(ThreeMediaAdapter host, Asset asset) {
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
