/*
 * Binds a list of media Asset items (image, video, YouTube link or audio) to rows that each show
 * one of three containers. Every bind attaches fresh listeners that capture the asset and its
 * position: the three close listeners mark or drop items in the public items list and refresh the
 * whole adapter, and the two open listeners start playback screens through the context saved in
 * onCreateViewHolder. The editable flag decides whether close buttons appear. Items whose action
 * is "remove" stay in the list but bind as an empty row.
 */
package app.feed.posts;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.app.aapkaanil.R;
import com.app.vedanta.Utils.CustomClasses;
import com.app.vedanta.models.Asset;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.rygelouv.audiosensei.player.AudioSenseiPlayerView;

import java.util.ArrayList;
import java.util.List;

import app.helpers.AppHelpers;

public class MediaAdapter extends RecyclerView.Adapter {
    /**
     * Shared with the close listeners, which remove entries from it by position; the constructor
     * stores the caller's list reference.
     */
    public List<Asset> items = new ArrayList<>();
    public boolean editable;
    /**
     * Set in onCreateViewHolder and read both by binding and by the click listeners to start
     * activities.
     */
    public Context context;

    public MediaAdapter(List<Asset> items, boolean editable) {
        this.items = items;
        this.editable = editable;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = AppHelpers.inflateView(parent, R.layout.rv_posts_medias, parent, false);
        context = parent.getContext();
        return new MediaViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final MediaViewHolder viewHolder = (MediaViewHolder) holder;
        final Asset asset = items.get(position);
        // An asset marked "remove" (one with a non-null id whose close button was pressed) keeps
        // its slot; hiding all three containers and returning early also skips attaching any
        // listeners.
        if (asset.getAction() != null) {
            if (asset.getAction().equals("remove")) {
                viewHolder.audioContainer.setVisibility(View.GONE);
                viewHolder.imageContainer.setVisibility(View.GONE);
                viewHolder.videoContainer.setVisibility(View.GONE);
                return;
            }
        }
        // New listeners are made on every bind and capture this position; removing a null-id item
        // calls notifyDataSetChanged, so every row is rebound and receives its new position.
        viewHolder.closeImageButton.setOnClickListener(new ImageCloseListener(this, asset, position));

        viewHolder.clearAudioButton.setOnClickListener(new AudioClearListener(this, asset, position));

        viewHolder.closeVideoButton.setOnClickListener(new VideoCloseListener(this, asset, position));

        viewHolder.playButton.setOnClickListener(new MediaClickListener(this, asset));

        // The card listener is attached whatever the type; for an image or audio item its
        // non-YouTube branch sends the asset URL to VideoActivity.
        viewHolder.cardView.setOnClickListener(new MediaClickFallbackListener(this, asset));

        // Each case makes exactly one container visible and hides the other two, because a
        // recycled holder may still show the container of the item it last bound.
        switch (asset.getType()) {
            case "image": {
                if (editable) {
                    viewHolder.closeImageButton.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.closeImageButton.setVisibility(View.GONE);
                }
                // items.get(position) is the same asset read above; the image placeholder drawable
                // covers both loading and errors.
                Glide.with(context.getApplicationContext())
                        .load(items.get(position).getUrl())
                        .placeholder(R.drawable.ic_image_placeholder)
                        .error(R.drawable.ic_image_placeholder)
                        .into(viewHolder.imageView);
                viewHolder.audioContainer.setVisibility(View.GONE);
                viewHolder.videoContainer.setVisibility(View.GONE);
                viewHolder.imageContainer.setVisibility(View.VISIBLE);
                break;
            }

            case "video": {
                RequestOptions options = new RequestOptions();
                options.placeholder(R.drawable.ic_default_video)
                        .error(R.drawable.ic_default_video);;
                // The play button icon tells an uploaded video (ic_pause_video) apart from a
                // YouTube link (ic_youtube_play).
                viewHolder.playButton.setImageResource(R.drawable.ic_pause_video);
                if (editable) {
                    viewHolder.closeVideoButton.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.closeVideoButton.setVisibility(View.GONE);
                }
                // Glide is given the video URL itself plus a thumbnail request for the same URL,
                // so thumbnailView shows whatever Glide can decode from it, with the default video
                // drawable while loading and on error.
                Glide.with(context.getApplicationContext())
                        .load(asset.getUrl())
                        .apply(options)
                        .thumbnail(Glide.with(context.getApplicationContext()).load(asset.getUrl()))
                        .into(viewHolder.thumbnailView);
                viewHolder.audioContainer.setVisibility(View.GONE);
                viewHolder.imageContainer.setVisibility(View.GONE);
                viewHolder.videoContainer.setVisibility(View.VISIBLE);

                break;
            }
            case "youtube_url": {
                RequestOptions options = new RequestOptions();
                options.placeholder(R.drawable.ic_default_video)
                        .error(R.drawable.ic_default_video);;
                viewHolder.playButton.setImageResource(R.drawable.ic_youtube_play);
                if (editable) {
                    viewHolder.closeVideoButton.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.closeVideoButton.setVisibility(View.GONE);
                }
                CustomClasses.getYoutubeThumbnailUrl(asset.getUrl());
                // The image loaded here is the thumbnail URL that
                // CustomClasses.getYoutubeThumbnailUrl derives from the YouTube link.
                Glide.with(context.getApplicationContext()).load(CustomClasses.getYoutubeThumbnailUrl(asset.getUrl()))
                        .apply(options)
                        .into(viewHolder.thumbnailView);
                viewHolder.audioContainer.setVisibility(View.GONE);
                viewHolder.imageContainer.setVisibility(View.GONE);
                viewHolder.videoContainer.setVisibility(View.VISIBLE);
                break;
            }
            case "audio": {
                // The player takes the asset URL as its source; only the clear button's visibility
                // depends on editable.
                viewHolder.audioPlayerView.setAudioTarget(asset.getUrl());
                if (editable) {
                    viewHolder.clearAudioButton.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.clearAudioButton.setVisibility(View.GONE);
                }
                viewHolder.audioContainer.setVisibility(View.VISIBLE);
                viewHolder.imageContainer.setVisibility(View.GONE);
                viewHolder.videoContainer.setVisibility(View.GONE);
                break;
            }
        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Holds the views of all three layouts at once, since a row can switch among them at each
     * bind.
     */
    public class MediaViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout imageContainer, audioContainer, videoContainer;
        public ImageView imageView, thumbnailView;
        public AudioSenseiPlayerView audioPlayerView;
        public ImageButton playButton, closeVideoButton, clearAudioButton, closeImageButton;
        public CardView cardView;

        public MediaViewHolder(@NonNull View itemView) {
            super(itemView);
            imageContainer = itemView.findViewById(R.id.linear_layout_image);
            audioContainer = itemView.findViewById(R.id.linear_layout_audio);
            videoContainer = itemView.findViewById(R.id.linear_layout_video);
            imageView = itemView.findViewById(R.id.iv_image);
            thumbnailView = itemView.findViewById(R.id.imageViewThumbnail);
            audioPlayerView = itemView.findViewById(R.id.audio_player);
            playButton = itemView.findViewById(R.id.imageButtonPlay);
            closeVideoButton = itemView.findViewById(R.id.ib_close_video);
            clearAudioButton = itemView.findViewById(R.id.ib_audio_clear);
            closeImageButton = itemView.findViewById(R.id.ib_image_close);
            cardView = itemView.findViewById(R.id.card_view);
        }
    }
}
