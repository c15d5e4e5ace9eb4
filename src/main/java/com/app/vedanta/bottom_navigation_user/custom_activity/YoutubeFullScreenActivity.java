/*
 * Plays a YouTube video full screen from the "video_uri" extra. onCreate binds the player view and
 * gives the window a black status bar. It then builds a YoutubeVideoListener from this activity
 * and the URI, and initializes the player with that listener and a key Base64-decoded from
 * CustomClasses.getYoutube(). onActivityResult repeats the same initialization when the request
 * code is 1, so both paths share the playerListener field.
 */
package com.app.vedanta.bottom_navigation_user.custom_activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.aapkaanil.R;
import com.app.vedanta.Utils.CustomClasses;
import com.google.android.youtube.player.YouTubePlayerView;

import app.support.WelcomePreferences;
import app.post.ui.YoutubeVideoListener;
import com.google.common.base.Preconditions;
import android.text.TextUtils;
import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubePlayer;

import java.util.Map;
import java.util.Objects;

public class YoutubeFullScreenActivity extends YouTubeBaseActivity {

    /**
     * Always 0. The requestCode parameter of onActivityResult shadows it, so the check there
     * compares the incoming code, not this field.
     */
    public static final int requestCode;

    static {
        requestCode = 0;
    }

    @BindView(R.id.iv_youtube)
    public YouTubePlayerView ivYoutube;

    public String videoUri;
    public YouTubePlayer.OnInitializedListener playerListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youtube_full_screen);
        // Binding follows setContentView so that iv_youtube already exists in the decor view.
        ButterKnife.bind(this, this.getWindow().getDecorView());
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(Color.BLACK);

        View decorView = getWindow().getDecorView();
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        // Keeps the screen on
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Check if we have video uri
        if (getIntent().hasExtra("video_uri")) {
            // Without the extra, nothing below runs, playerListener stays null and the player is
            // not initialized here.
            videoUri = getIntent().getStringExtra("video_uri");
            playerListener = new YoutubeVideoListener(this, videoUri);
            YouTubePlayerView ytPlayer = ivYoutube;
            WelcomePreferences pref = CustomClasses.prefs;
            String decodedString = "";

            // A decode failure is swallowed and leaves decodedString empty, so checkArgument below
            // then throws IllegalArgumentException before initialize is reached.
            try {
                decodedString = new String(Base64.decode(CustomClasses.getYoutube(), Base64.DEFAULT));
            } catch (Exception ignored) {
            }

            YouTubePlayer.OnInitializedListener runnable = playerListener;
            Objects.requireNonNull(ytPlayer);
            Preconditions.checkArgument(!TextUtils.isEmpty(decodedString), "Developer key cannot be null or empty");
            ytPlayer.initialize(decodedString, runnable);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request codes other than 1 are ignored, and otherwise this repeats the onCreate
        // initialization with the stored playerListener.
        if (requestCode == 1) {
            YouTubePlayerView ytPlayer = ivYoutube;
            WelcomePreferences pref = CustomClasses.prefs;
            String decodedString = "";

            try {
                decodedString = new String(Base64.decode(CustomClasses.getYoutube(), Base64.DEFAULT));
            } catch (Exception ignored) {
            }

            YouTubePlayer.OnInitializedListener runnable = playerListener;
            Objects.requireNonNull(ytPlayer);
            Preconditions.checkArgument(!TextUtils.isEmpty(decodedString), "Developer key cannot be null or empty");
            ytPlayer.initialize(decodedString, runnable);
        }
    }

}
