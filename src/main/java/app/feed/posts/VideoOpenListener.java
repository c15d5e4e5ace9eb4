package app.feed.posts;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.app.vedanta.bottom_navigation_user.newsfeed.VideoActivity;
import com.app.vedanta.models.Asset;

/**
 * Plays a video in VideoActivity. Unlike the YouTube listeners, it passes the full URL rather than
 * an id under the same "video_uri" key.
 */
public class VideoOpenListener implements View.OnClickListener {
    public final ThreeMediaAdapter host;
    public final Asset asset;

    /**
     * Click listener to open a video in VideoActivity.
     * 
     * @param host   the ThreeMediaAdapter instance
     * @param asset  the Asset to play
     */
    public VideoOpenListener(ThreeMediaAdapter host, Asset asset) {
        this.host = host;
        this.asset = asset;
    }

    @Override
    public void onClick(View v) {
        Context context = host.context;
        String url = asset.getUrl();
        Intent intent = new Intent(context, VideoActivity.class);
        intent.putExtra("video_uri", url);
        context.startActivity(intent);
    }
}
