/*
 * Plays one video full screen from a URI string passed in the launching intent under "video_uri".
 * A VideoPlayer is created in onCreate and its SimpleExoPlayer is attached to the bound
 * PlayerView. The activity registers itself as that player's listener, and only
 * onPlayerStateChanged does any work: it shows the spinner while buffering and hides it once the
 * player is ready. Lifecycle callbacks pause playback in onPause, resume it in onRestart and
 * release the player in onDestroy, all through the same playerManager.
 */
package com.app.vedanta.bottom_navigation_user.newsfeed;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.aapkaanil.R;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.PlayerView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import app.support.VideoPlayer;

public class VideoActivity extends AppCompatActivity implements Player.EventListener{

    @BindView(R.id.videoFullScreenPlayer)
    public PlayerView videoFullScreenPlayer;
    @BindView(R.id.spinnerVideoDetails)
    public ProgressBar spinnerVideoDetails;
    @BindView(R.id.imageViewExit)
    public ImageView imageViewExit;
    @BindView(R.id.parent_video)
    public ConstraintLayout parentVideo;


    /**
     * Stays null when the intent has no "video_uri" extra, and in that case nothing is played.
     */
    public String videoUri;
    /**
     * Created in onCreate and used by every later lifecycle callback, so those callbacks assume
     * onCreate has already run.
     */
    public VideoPlayer playerManager;
    public static final int zeroValue = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        // This must come after setContentView, because ButterKnife looks up the annotated views in
        // the layout that has just been set.
        ButterKnife.bind(this);
        ///To remove Status bar from the app(For full screen app view)
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // This is a static, process-wide switch, so it affects vector loading in every activity,
        // not only this one.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        //Getting the Video Uri from intent
        if (getIntent().hasExtra("video_uri")) {
            videoUri = getIntent().getStringExtra("video_uri");
        }
        imageViewExit.setVisibility(View.VISIBLE);
        parentVideo.setVisibility(View.VISIBLE);
        playerManager = new VideoPlayer(this);
        SimpleExoPlayer exoPlayer = playerManager.getPlayer();
        // A missing URI or a null player leaves the view without a player, and the listener is
        // never added, so the spinner keeps its layout visibility.
        if (videoUri != null) {
            if (exoPlayer != null) {
                //To set player into playerView
                videoFullScreenPlayer.setPlayer(exoPlayer);
                playerManager.playUri(Uri.parse(videoUri));
                // The listener is added after playUri, so state changes that happen before this
                // call are not seen here.
                exoPlayer.addListener(this);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing only sets playWhenReady to false, so the player keeps its position and loaded
        // media for onRestart.
        if (playerManager.player != null) {
            playerManager.player.setPlayWhenReady(false);
            playerManager.player.getPlaybackState();
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // onRestart runs only when the activity returns from the stopped state, so a pause that
        // never reached onStop does not resume playback here.
        if (playerManager.player != null) {
            playerManager.player.setPlayWhenReady(true);
            playerManager.player.getPlaybackState();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releasing here ends the player that onCreate obtained; the player is not reused after
        // this point.
        playerManager.release();
    }


    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {

    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

    }

    @Override
    public void onLoadingChanged(boolean isLoading) {

    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // Only READY and BUFFERING change the spinner, so IDLE and ENDED leave it in whatever
        // state it was last set to.
        switch (playbackState) {
            case Player.STATE_READY:
                spinnerVideoDetails.setVisibility(View.GONE);
                break;
            case Player.STATE_BUFFERING:
                spinnerVideoDetails.setVisibility(View.VISIBLE);
                break;
        }
    }



    @Override
    public void onRepeatModeChanged(int repeatMode) {

    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {

    }

    @Override
    public void onPositionDiscontinuity(int reason) {

    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

    }

    @Override
    public void onSeekProcessed() {

    }
}
