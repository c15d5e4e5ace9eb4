/*
 * Shows a full-screen viewer for a list of assets passed in the launching intent as JSON. Images
 * are paged through a ViewPager2 backed by AssetPagerAdapter. Video and audio items replace the
 * pager with a PlayerView driven by the shared VideoPlayer helper. updatePage sets up one item: it
 * sets the arrows, drops any previous player, then shows either the pager or the player with its
 * caption. Arrow clicks move the pager one item, and lifecycle callbacks pause, resume or release
 * playback.
 */
package com.app.vedanta.bottom_navigation_user.newsfeed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.aapkaanil.R;
import com.app.vedanta.models.Asset;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.PlayerView;

import androidx.appcompat.app.AppCompatActivity;

import app.helpers.AppHelpers;
import app.support.UiHelper;
import app.support.VideoPlayer;
import app.newsfeed.listeners.FullScreenPageListener;
import app.newsfeed.listeners.ReadMoreClickListener;
import app.feed.posts.AssetPagerAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FullScreenImageActivity extends AppCompatActivity {

    /**
     * onCreate replaces this with the fixed-size list from Arrays.asList, so items cannot be added
     * or removed later.
     */
    public List<Asset> assets = new ArrayList<>();
    public int currentPosition;
    public Context context;
    /**
     * The player currently attached to a PlayerView. updatePage clears it and releases
     * playerHelper before setting up the next item.
     */
    public SimpleExoPlayer player;
    /**
     * Created once in onCreate and shared by every page. onPause, onRestart and onDestroy act on
     * playback through it.
     */
    public VideoPlayer playerHelper;
    public boolean isShowArrowKey;
    public boolean isBottomTouchEnabled;
    @BindView(R.id.viewpager)
    public ViewPager2 viewPager;
    @BindView(R.id.videoFullScreenPlayer)
    public PlayerView videoFullScreenPlayer;
    @BindView(R.id.videoFullScreenPlayerAudio)
    public PlayerView videoFullScreenPlayerAudio;
    @BindView(R.id.spinnerVideoDetails)
    public ProgressBar spinnerVideoDetails;
    @BindView(R.id.parent_video)
    public ConstraintLayout parentVideo;
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_description)
    public TextView tvDescription;
    @BindView(R.id.tv_read_more)
    public TextView tvReadMore;
    @BindView(R.id.layout_description)
    public LinearLayout layoutDescription;

    public AssetPagerAdapter pagerAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.full_screen_image);
        ButterKnife.bind(this, getWindow().getDecorView());

        context = this;
        Intent getDataIntent = getIntent();
        playerHelper = new VideoPlayer(context);

        if (getDataIntent != null) {
            // Extras read here: assets as JSON text, current_position defaulting to 0,
            // is_bottom_touch_enabled defaulting to true, and is_show_arrow_key defaulting to
            // false.
            String assetsData = getDataIntent.getStringExtra("assets");
            currentPosition = getDataIntent.getIntExtra("current_position", 0);
            isBottomTouchEnabled = getDataIntent.getBooleanExtra("is_bottom_touch_enabled", true);
            isShowArrowKey = getDataIntent.getBooleanExtra("is_show_arrow_key", false);
            // The JSON is parsed into an Asset array and wrapped by Arrays.asList, which gives a
            // list backed by that array.
            assets = Arrays.asList((Asset[]) AppHelpers.fromJson2(assetsData, Asset[].class));
        }

        if (isShowArrowKey) {
            ivRight.setVisibility(View.VISIBLE);
            ivLeft.setVisibility(View.VISIBLE);
        } else {
            ivRight.setVisibility(View.GONE);
            ivLeft.setVisibility(View.GONE);
        }

        // The adapter receives the asset list, the literal true and isBottomTouchEnabled.
        pagerAdapter = new AssetPagerAdapter(context, assets, true, isBottomTouchEnabled);
        viewPager.setAdapter(pagerAdapter);
        // This jumps to the requested page without animation and then calls updatePage directly.
        // The page-change callback is only registered afterwards, so it cannot set up this first
        // page. assets must hold an entry at currentPosition, or the get calls in updatePage
        // throw.
        viewPager.setCurrentItem(currentPosition, false);
        updatePage(currentPosition);

        viewPager.registerOnPageChangeCallback(new FullScreenPageListener(this));

        // Swiping is turned off, so the pager moves only through setCurrentItem calls such as
        // those in onViewClicked.
        viewPager.setUserInputEnabled(false);

        tvReadMore.setOnClickListener(new ReadMoreClickListener(this));
    }

    @OnClick({R.id.iv_left, R.id.iv_right})
    public void onViewClicked(View view) {
        // Steps one item back or forward with animation. For example, at item 2 of 5, left goes to
        // 1 and right goes to 3. At item 0 updatePage has hidden the left arrow with GONE, so it
        // cannot be clicked.
        switch (view.getId()) {
            case R.id.iv_left:
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1, true);
                break;
            case R.id.iv_right:
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the helper only when the item shown at destroy time is video or audio; an image
        // page releases nothing. The check reads the pager's current item, so assets must not be
        // empty.
        if (assets.get(viewPager.getCurrentItem()).getType().equals("video") || assets.get(viewPager.getCurrentItem()).getType().equals("audio")) {
            playerHelper.release();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Stops playback without releasing the player, so onRestart can resume it.
        if (assets.get(viewPager.getCurrentItem()).getType().equals("video") || assets.get(viewPager.getCurrentItem()).getType().equals("audio")) {
            if (playerHelper.player != null) {
                playerHelper.player.setPlayWhenReady(false);
                playerHelper.player.getPlaybackState();
            }
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Resumes whenever the helper has a player, whatever the current page type. onRestart
        // follows only onStop, so a pause without a stop leaves playback paused.
        if (playerHelper.player != null) {
            playerHelper.player.setPlayWhenReady(true);
            playerHelper.player.getPlaybackState();
        }
    }

    public void updatePage(int position) {
        // The arrows follow the position. With 3 assets, position 0 hides left and shows right,
        // and position 2 shows left and hides right. A single asset hides both.
        if (position == 0) {
            ivLeft.setVisibility(View.GONE);
        } else {
            ivLeft.setVisibility(View.VISIBLE);
        }

        if (position == assets.size() - 1) {
            ivRight.setVisibility(View.GONE);
        } else {
            ivRight.setVisibility(View.VISIBLE);
        }

        // The old player reference is dropped and the helper is released before the new item is
        // examined. A media page then obtains its player again from playerHelper.getPlayer().
        if (player != null) {
            player = null;
            playerHelper.release();
        }

        // Video and audio replace the pager with the parentVideo container. Audio uses
        // videoFullScreenPlayerAudio, video uses videoFullScreenPlayer, and the other PlayerView
        // is hidden.
        if (assets.get(position).getType().equals("video") || assets.get(position).getType().equals("audio")) {
            parentVideo.setVisibility(View.VISIBLE);
            viewPager.setVisibility(View.GONE);

            if (assets.get(position).getType().equals("audio")) {
                videoFullScreenPlayer.setVisibility(View.GONE);
                videoFullScreenPlayerAudio.setVisibility(View.VISIBLE);
            } else {
                videoFullScreenPlayer.setVisibility(View.VISIBLE);
                videoFullScreenPlayerAudio.setVisibility(View.GONE);
            }

            player = playerHelper.getPlayer();

            // With no URL, the player container is already shown but nothing is attached or
            // played, and the description block keeps its previous visibility.
            if (assets.get(position).getUrl() == null) {
                return;
            }

            if (player != null) {
                PlayerView target;

                // TextUtils.isEmpty is true for both null and "", so either kind of caption hides
                // the description block.
                if (TextUtils.isEmpty(assets.get(position).getCaption())) {
                    layoutDescription.setVisibility(View.GONE);
                } else {
                    layoutDescription.setVisibility(View.VISIBLE);
                    UiHelper.linkifyText(assets.get(position).getCaption(), null, tvDescription, context);

                    if (assets.get(position).getType().equals("audio")) {
                        target = videoFullScreenPlayerAudio;
                        if (target.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                            ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) target.getLayoutParams();
                            // setMargins takes pixels, so the chosen PlayerView gets a 300-pixel
                            // bottom margin, which requestLayout then applies. The margin only
                            // changes when the caption is non-empty and the view's layout params
                            // support margins.
                            marginParams.setMargins(0, 0, 0, 300);
                            target.requestLayout();
                        }
                    } else {
                        target = videoFullScreenPlayer;
                        if (target.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                            ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) target.getLayoutParams();
                            marginParams.setMargins(0, 0, 0, 300);
                            target.requestLayout();
                        }
                    }
                }

                // The line count is measured with no limit first. After the next layout pass the
                // listener removes itself so it runs once. A caption longer than 3 lines is then
                // cut to 3 and Read more is shown. For example, a 5-line caption ends at 3 lines
                // with Read more visible, while a 2-line caption keeps both lines and hides it.
                tvDescription.setMaxLines(Integer.MAX_VALUE);
                tvDescription.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        tvDescription.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        if (tvDescription.getLineCount() > 3) {
                            tvDescription.setMaxLines(3);
                            tvReadMore.setVisibility(View.VISIBLE);
                        } else {
                            tvReadMore.setVisibility(View.GONE);
                        }
                    }
                });

                // The player is attached to the visible PlayerView before playUri starts loading
                // the asset URL.
                if (assets.get(position).getType().equals("audio")) {
                    videoFullScreenPlayerAudio.setPlayer(player);
                } else {
                    videoFullScreenPlayer.setPlayer(player);
                }

                playerHelper.playUri(Uri.parse(assets.get(position).getUrl()));

                // Only two states matter here: buffering shows the spinner and ready hides it.
                // Idle and ended leave the spinner as it is, and the other callbacks are empty.
                player.addListener(new Player.EventListener() {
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
                        switch (playbackState) {
                            case Player.STATE_BUFFERING:
                                spinnerVideoDetails.setVisibility(View.VISIBLE);
                                break;
                            case Player.STATE_READY:
                                spinnerVideoDetails.setVisibility(View.GONE);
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
                });
            }
        } else {
            // Images show the pager again and hide the player container and the description. Any
            // earlier player was already released above.
            parentVideo.setVisibility(View.GONE);
            viewPager.setVisibility(View.VISIBLE);
            layoutDescription.setVisibility(View.GONE);
        }
    }
}
