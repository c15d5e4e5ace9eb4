// Stand-in for the YouTube Android Player API's YouTubePlayerView (not served by Maven Central): only the
// members the app calls. Like the real one it needs the YouTube app: without it, initialization fails
// with SERVICE_MISSING; with it, the listener gets a player that plays nothing.
package com.google.android.youtube.player;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {

    private static final String YOUTUBE_PACKAGE = "com.google.android.youtube";

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        try {
            getContext().getPackageManager().getPackageInfo(YOUTUBE_PACKAGE, 0);
        } catch (PackageManager.NameNotFoundException e) {
            listener.onInitializationFailure(this, YouTubeInitializationResult.SERVICE_MISSING);
            return;
        }
        listener.onInitializationSuccess(this, new Player(), false);
    }

    private static final class Player implements YouTubePlayer {
        @Override
        public void loadVideo(String videoId, int timeMillis) {
        }
    }
}
