/*
 * Binds a post's asset list into at most three cells. Each cell shows an image, video, YouTube or
 * audio view, picked from the asset's type string. onCreateViewHolder inflates three_media_layout
 * and keeps the parent's context, which the binds, onViewRecycled and openMediaList all use, so
 * openMediaList only works once a holder has been created. Each bind sets the click listeners,
 * loads one image view through CommonUtils.loadImage and clears the other through Glide, then
 * picks which of the cell's layouts is visible. With more than one asset the listeners get only
 * the adapter; a lone asset's listeners also get that asset.
 */
package app.feed.posts;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.app.aapkaanil.R;
import com.app.vedanta.Utils.CustomClasses;
import com.app.vedanta.bottom_navigation_user.newsfeed.OpenMediaInListActivity;
import com.app.vedanta.models.Asset;
import com.google.gson.Gson;
import com.rygelouv.audiosensei.player.AudioSenseiPlayerView;

import app.util.common.CommonUtils;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows up to three of a post's media assets, one per cell. getItemCount counts at most three
 * positions. With more than three assets the third cell gets a "+N"
 * overlay.
 */
public class ThreeMediaAdapter extends RecyclerView.Adapter {
    /**
     * Holds the caller's list by reference once the constructor runs, so the empty default is
     * replaced; it must not be null, since getItemCount and every bind call size() on it.
     */
    public List<Asset> assets = new ArrayList<>();
    /**
     * Null until the first onCreateViewHolder; every Glide call and openMediaList read it.
     */
    public Context context;


    public ThreeMediaAdapter(List<Asset> assets) {
        this.assets = assets;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.three_media_layout, parent, false);
        // Stored for the later binds and for openMediaList, which has no parent view to take a
        // context from.
        context = parent.getContext();
        return new ThreeMediaViewHolder(view);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A null asset returns before anything is set, leaving the holder as its previous bind
        // left it.
        final Asset currentDetailItem = assets.get(position);
        ThreeMediaViewHolder viewHolder = (ThreeMediaViewHolder) holder;
        if (currentDetailItem == null) {
            return;
        }
        // Only the first three assets are shown
        if (position > 2) {
            return;
        }

        // postCountText gets its listener on every bind, though its text is set only for the third
        // cell of a list with more than three assets.
        viewHolder.postCountText.setOnClickListener(new ReloadClickListener(this));

        // Example: five assets give three cells; position 2 shows the shadow card with "+2", and
        // positions 0 and 1 hide it. The else branch is needed because holders are reused across
        // positions.
        if (assets.size() > 3 && position == 2) {

            viewHolder.shadowCard.setVisibility(View.VISIBLE);
            viewHolder.postCountText.setText("+" + (assets.size() - 3));

        } else {
            viewHolder.shadowCard.setVisibility(View.GONE);
        }




        // A null type skips the switch, so only the shadow card and the count listener are
        // updated.
        if (assets.get(position).getType() != null) {
            switch (assets.get(position).getType()) {

                case "youtube_url": {

                    // With several assets the card's listener gets no asset; only the single-asset
                    // case also wires the play button, with the asset. setOnClickListener replaces
                    // any listener left by an earlier bind.
                    if (assets.size() > 1) {
                        viewHolder.cardView.setOnClickListener(new DismissClickListener(this));
                    } else {
                        viewHolder.cardView.setOnClickListener(new YoutubeLinkListener(this, currentDetailItem));
                        viewHolder.playButton.setOnClickListener(new YoutubeLinkFallbackListener(this, currentDetailItem));
                    }


                    viewHolder.playButton.setImageResource(R.drawable.ic_youtube_play);
                    // The YouTube thumbnail goes into thumbnailView, as in the "video" case,
                    // and imageView is passed to Glide.with(context).clear.
                    final String thumbnailUrl = CustomClasses.getYoutubeThumbnailUrl(assets.get(position).getUrl());
                    // The stored URL is turned into a thumbnail URL by
                    // CustomClasses.getYoutubeThumbnailUrl before loading, and clearing imageView
                    // stops any image load left from this holder's earlier bind.
                    CommonUtils.loadImage(context, thumbnailUrl, R.drawable.ic_default_video, R.drawable.ic_default_video, viewHolder.thumbnailView);
                    Glide.with(context).clear(viewHolder.imageView);

                    viewHolder.audioCardView.setVisibility(View.GONE);
                    viewHolder.imageCardView.setVisibility(View.GONE);
                    viewHolder.videoLayout.setVisibility(View.VISIBLE);
                    viewHolder.audioLayout.setVisibility(View.GONE);
                    break;
                }


                case "image": {

                    // Image cells take the click on imageView rather than cardView, with the same
                    // several-versus-one split as the other types.
                    if (assets.size() > 1) {
                        viewHolder.imageView.setOnClickListener(new BackClickListener(this));
                    } else {
                        viewHolder.imageView.setOnClickListener(new FullScreenImageListener(this, currentDetailItem));
                    }

                    // ic_image_placeholder is passed for both drawable arguments; thumbnailView is
                    // cleared because only the image card stays visible.
                    CommonUtils.loadImage(context, assets.get(position).getUrl(), R.drawable.ic_image_placeholder, R.drawable.ic_image_placeholder, viewHolder.imageView);
                    Glide.with(context).clear(viewHolder.thumbnailView);

                    viewHolder.audioCardView.setVisibility(View.GONE);
                    viewHolder.imageCardView.setVisibility(View.VISIBLE);
                    viewHolder.videoLayout.setVisibility(View.GONE);
                    viewHolder.audioLayout.setVisibility(View.GONE);

                    break;
                }
                case "video":
                    if (assets.size() > 1) {
                        viewHolder.cardView.setOnClickListener(new CloseClickListener(this));
                    } else {
                        viewHolder.cardView.setOnClickListener(new VideoOpenListener(this, currentDetailItem));
                        viewHolder.playButton.setOnClickListener(new VideoOpenFallbackListener(this, currentDetailItem));
                    }


                    // Unlike the YouTube case, the asset URL itself goes to CommonUtils.loadImage,
                    // and the play button shows ic_pause_video instead of ic_youtube_play.
                    viewHolder.playButton.setImageResource(R.drawable.ic_pause_video);
                    CommonUtils.loadImage(context, assets.get(position).getUrl(), R.drawable.ic_default_video, R.drawable.ic_default_video, viewHolder.thumbnailView);
                    Glide.with(context).clear(viewHolder.imageView);

                    viewHolder.audioCardView.setVisibility(View.GONE);
                    viewHolder.imageCardView.setVisibility(View.GONE);
                    viewHolder.videoLayout.setVisibility(View.VISIBLE);
                    viewHolder.audioLayout.setVisibility(View.GONE);

                    break;

                case "audio":

                    // Audio cells load no image. Several assets show audioCardView with a
                    // listener; a single asset hides it and points audioPlayer at the asset URL
                    // instead.
                    if (assets.size() > 1) {
                        viewHolder.audioCardView.setVisibility(View.VISIBLE);
                        viewHolder.audioLayout.setVisibility(View.GONE);
                        viewHolder.audioCardView.setOnClickListener(new RetryClickListener(this));
                    } else {


                        viewHolder.audioPlayer.setAudioTarget(currentDetailItem.getUrl());
                        viewHolder.audioCardView.setVisibility(View.GONE);
                        viewHolder.audioLayout.setVisibility(View.VISIBLE);
                    }
                    // imageCardView and videoLayout are hidden in both branches, so only one audio
                    // view remains visible.
                    viewHolder.imageCardView.setVisibility(View.GONE);
                    viewHolder.videoLayout.setVisibility(View.GONE);


                    break;

                // An unknown type only clears both images; layout visibility and listeners stay as
                // the holder's last bind set them.
                default:
                    Glide.with(context).clear(viewHolder.thumbnailView);
                    Glide.with(context).clear(viewHolder.imageView);
                    break;
            }
        }


    }


    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        final ThreeMediaViewHolder viewHolder = (ThreeMediaViewHolder) holder;

        // Clearing both views as a holder leaves the screen cancels its pending loads, so a reused
        // holder cannot receive an image meant for an earlier position.
        Glide.with(context.getApplicationContext()).clear(viewHolder.imageView);
        Glide.with(context.getApplicationContext()).clear(viewHolder.thumbnailView);
    }

    @Override
    public int getItemCount() {
        return Math.min(assets.size(), 3);
    }


    /**
     * Looks up each cell view once per inflation, so binds only change visibility, images and
     * listeners.
     */
    public class ThreeMediaViewHolder extends RecyclerView.ViewHolder {


        //image
        public CardView imageCardView;
        public ImageView imageView;
        public CardView audioCardView;

        public AudioSenseiPlayerView audioPlayer;

        //video
        public LinearLayout videoLayout,audioLayout;
        public CardView cardView;
        public ImageView playButton;
        public ImageView thumbnailView;

        public TextView postCountText;
        public CardView shadowCard;

        public ThreeMediaViewHolder(final View itemView) {
            super(itemView);

            imageCardView = itemView.findViewById(R.id.image_view_card_view);
            audioCardView = itemView.findViewById(R.id.audio);

            videoLayout = itemView.findViewById(R.id.linear_layout_video);
            audioLayout = itemView.findViewById(R.id.linear_layout_audio);
            cardView = itemView.findViewById(R.id.card_view);

            audioPlayer = itemView.findViewById(R.id.audio_player);

            imageView = itemView.findViewById(R.id.iv_image);
            playButton = itemView.findViewById(R.id.imageButtonPlay);
            thumbnailView = itemView.findViewById(R.id.imageViewThumbnail);

            postCountText = itemView.findViewById(R.id.tv_post_count);
            shadowCard = itemView.findViewById(R.id.shadow_card);

        }
    }

    /**
     * Serializes the whole list with Gson, including any assets past the third, under the "assets"
     * extra, using the context stored by onCreateViewHolder.
     */
    public void openMediaList(){


        Intent intent = new Intent(context, OpenMediaInListActivity.class);
        intent.putExtra("assets", new Gson().toJson(assets));
        context.startActivity(intent);

    }
}
