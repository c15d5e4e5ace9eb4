package app.post.ui;

import com.app.vedanta.bottom_navigation_user.custom_activity.YoutubeFullScreenActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;

import java.util.Objects;

/**
 * Starts playback of a given YouTube video id once the YouTube player finishes initializing. Only
 * the id passed at construction is kept; the activity argument is not stored, and only the success
 * callback does any work.
 */
public class YoutubeVideoListener implements YouTubePlayer.OnInitializedListener {
    public final String videoId;

    public YoutubeVideoListener(YoutubeFullScreenActivity ytActivity, String id) {
        this.videoId = id;
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider db, YouTubeInitializationResult cr) {

    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider db, YouTubePlayer d, boolean completed) {
        // The restored-player flag is not checked, so playback is loaded again even for a restored
        // player.
        YouTubePlayer pl = d;
        Objects.requireNonNull(pl);
        // Playback starts at offset 0.
        pl.loadVideo(this.videoId, 0);
    }
}
