/*
 * Holds one ExoPlayer for a Context. getPlayer builds the player with a custom load control the
 * first time, playUri prepares a progressive source for a URI and starts playback, and release
 * frees the player and clears the field. getPlayer must run before playUri, which uses the field
 * directly. After release, getPlayer can build a new player.
 */
package app.support;

import android.content.Context;
import android.net.Uri;

import com.app.aapkaanil.R;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultAllocator;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

public class VideoPlayer {

    public SimpleExoPlayer player;
    public Context context;

    public VideoPlayer(Context context) {
        this.context = context;
    }

    public void playUri(Uri uri) {
        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        // The user agent is built from the app name. The bandwidth meter is passed so that
        // transfers from this factory are measured.
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(context,
                Util.getUserAgent(context, context.getString(R.string.app_name)), bandwidthMeter);
        // ProgressiveMediaSource plays single-file media such as MP4, not adaptive HLS or DASH
        // streams.
        ProgressiveMediaSource videoSource = new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(uri));
        // Preparing a new source replaces whatever was loaded, and playback starts once enough has
        // been buffered.
        player.prepare(videoSource);
        player.setPlayWhenReady(true);
    }

    // Creates the player only once; returns null when it already exists
    // (the buffer after a rebuffer may not exceed the minimum buffer, 3000 ms, in this ExoPlayer)
    public SimpleExoPlayer getPlayer() {
        if (player == null) {
            // Playback starts after 1500 ms are buffered, and loading keeps the buffer between
            // 3000 and 5000 ms. Time is prioritized over size, so these durations, not a byte
            // target, control loading.
            DefaultLoadControl loadControl = new DefaultLoadControl.Builder().setAllocator(new DefaultAllocator(true, 16)).setBufferDurationsMs(3000, 5000, 1500,
                    3000).setTargetBufferBytes(-1).setPrioritizeTimeOverSizeThresholds(true).build();
            DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
            AdaptiveTrackSelection.Factory trackSelectionFactory = new AdaptiveTrackSelection.Factory();
            DefaultTrackSelector trackSelector = new DefaultTrackSelector(trackSelectionFactory);
            return player = new SimpleExoPlayer.Builder(context, new DefaultRenderersFactory(context)).setTrackSelector(trackSelector).setLoadControl(loadControl).setBandwidthMeter(bandwidthMeter).build();
        }
        return null;
    }

    public void release() {
        if (player != null) {
            // Frees the player's resources. The field is set to null so a later getPlayer builds a
            // new player instead of returning null.
            player.release();
            player = null;
        }
    }
}
