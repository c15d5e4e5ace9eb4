/*
 * Binds media assets into image tiles. Each bind picks the picture source through Glide by asset
 * type, sets caption visibility from the position, and in preview mode may put a "+N" overlay on
 * the last tile that opens that year's library. The context captured when holders are created is
 * needed by every bind, click and recycle.
 */
package app.medialibrary.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.aapkaanil.R;
import com.app.vedanta.models.Asset;

import app.helpers.AppHelpers;

import java.util.ArrayList;
import java.util.List;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public class MediaAssetAdapter extends RecyclerView.Adapter {
    /**
     * Replaced by the list passed to the constructor. The adapter keeps that reference, so changes
     * to the list show after a notify.
     */
    public List<Asset> assets = new ArrayList<>();
    /**
     * When true, captions follow the 32-position pattern. When false, the adapter is in preview
     * mode: there is a single caption at position 3 and the "+N" overlay may appear.
     */
    public boolean showCaptions;
    /**
     * The year's total media count. The overlay shows this value minus 7.
     */
    public int remainingCount;
    /**
     * Sent as the "year" extra when the overlay is tapped.
     */
    public String year;
    /**
     * Set in onCreateViewHolder, so it is null until the first holder is created.
     */
    public Context context;

    public MediaAssetAdapter(List<Asset> assets, boolean showCaptions, int remainingCount, String year) {
        this.assets = assets;
        this.showCaptions = showCaptions;
        this.remainingCount = remainingCount;
        this.year = year;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = AppHelpers.inflateView(parent, R.layout.media_library_image_layout, parent, false);
        context = parent.getContext();
        return new AssetViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AssetViewHolder viewHolder = (AssetViewHolder) holder;
        Asset asset = assets.get(position);
        asset.toString();

        RequestBuilder<Drawable> mediaType;
        // 65535 marks an unknown type and matches no branch below. Such an asset therefore keeps
        // the image and overlay state left on the recycled holder.
        char c = 65535;
        // The hash picks a case, then equals confirms the string, mapping "audio", "image" and
        // "video" to 0, 1 and 2.
        switch (asset.getType().hashCode()) {
            case 93166550:
                if (asset.getType().equals("audio")) {
                    c = 0;
                    break;
                }
                break;
            case 100313435:
                if (asset.getType().equals("image")) {
                    c = 1;
                    break;
                }
                break;
            case 112202875:
                if (asset.getType().equals("video")) {
                    c = 2;
                    break;
                }
                break;
        }
        // Audio has no picture of its own, so a bundled audio drawable is loaded and the videoIcon
        // overlay is shown.
        if (c == 0) {
            viewHolder.shadowView.setVisibility(View.GONE);
            viewHolder.videoIcon.setVisibility(View.VISIBLE);

            mediaType = Glide.with(context.getApplicationContext())
                    .load(R.drawable.ic_audio_gradient);

            mediaType
                    .placeholder(R.drawable.ic_image_placeholder)
                    .error(R.drawable.ic_image_placeholder)
                    .into(viewHolder.imageView);
        } else if (c == 1) {
            // Images load from their own URL with both overlays hidden.
            viewHolder.shadowView.setVisibility(View.GONE);
            viewHolder.videoIcon.setVisibility(View.GONE);
            mediaType = Glide.with(context.getApplicationContext()).load(asset.getUrl());
            mediaType
                    .placeholder(R.drawable.ic_image_placeholder)
                    .error(R.drawable.ic_image_placeholder)
                    .into(viewHolder.imageView);
        } else if (c == 2) {
            // Videos load their thumbnail_url and show both the shadow and the video icon.
            viewHolder.shadowView.setVisibility(View.VISIBLE);
            viewHolder.videoIcon.setVisibility(View.VISIBLE);

            mediaType = Glide.with(context.getApplicationContext()).load(asset.getThumbnail_url());
            mediaType
                    .placeholder(R.drawable.ic_image_placeholder)
                    .error(R.drawable.ic_image_placeholder)
                    .into(viewHolder.imageView);
        }

        // In caption mode, a non-empty caption shows only at positions 6, 10, 19 and 27 of each 32
        // cycle, the same tiles SpanSizeProvider enlarges. For example, position 42 gives 42 % 32
        // = 10, so its caption shows.
        if (showCaptions) {
            if (!TextUtils.isEmpty(asset.getCaption())) {
                if (position % 32 == 6 ||
                        position % 32 == 19 ||
                        position % 32 == 10 ||
                        position % 32 == 27) {
                    viewHolder.captionView.setVisibility(View.VISIBLE);
                    viewHolder.captionView.setText(asset.getCaption());
                } else {
                    viewHolder.captionView.setVisibility(View.GONE);
                }


            } else {
                viewHolder.captionView.setVisibility(View.GONE);
            }
        } else {
            // Preview mode shows a caption only on tile 3, which SpanCallback makes 2-by-2.
            if (!TextUtils.isEmpty(asset.getCaption()) && position == 3) {
                viewHolder.captionView.setVisibility(View.VISIBLE);
                viewHolder.captionView.setText(asset.getCaption());
            } else {
                viewHolder.captionView.setVisibility(View.GONE);
            }
        }

        // This runs after the type branch so it can override that branch's overlays. It applies to
        // the last tile when the year has more than 7 media; for example, a remainingCount of 12
        // shows "+5".
        if (!showCaptions && position == assets.size() - 1 && remainingCount > 7) {
            viewHolder.shadowView.setVisibility(View.VISIBLE);
            viewHolder.sizeView.setVisibility(View.VISIBLE);
            viewHolder.videoIcon.setVisibility(View.GONE);
            viewHolder.sizeView.setText(AppHelpers.newBuilder("+")
                    .append(remainingCount - 7)
                    .toString());

            // The count and the shadow both open the same year library screen.
            viewHolder.sizeView.setOnClickListener(new OpenYearListener(this));
            viewHolder.shadowView.setOnClickListener(new YearCardClickListener(this));
        } else {
            // Only sizeView is reset here; shadowView keeps whatever the type branch set.
            viewHolder.sizeView.setVisibility(View.GONE);
        }

        // Each tile opens the full-screen viewer at its own position.
        viewHolder.imageView.setOnClickListener(new FullScreenOpenListener(this, position));
    }


    /**
     * Looks up the five tile views once per holder, so binds do not repeat findViewById.
     */
    public class AssetViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public ImageView videoIcon;
        public TextView captionView;
        public ImageView shadowView;
        public TextView sizeView;

        public AssetViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_image);
            videoIcon = itemView.findViewById(R.id.iv_video);
            captionView = itemView.findViewById(R.id.tv_caption);
            shadowView = itemView.findViewById(R.id.iv_shadow);
            sizeView = itemView.findViewById(R.id.tv_size);
        }
    }

    @Override
    public int getItemCount() {
        return assets.size();
    }


    /**
     * Cancels or clears the holder's Glide load so that a reused view does not receive an old
     * image.
     */
    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        AssetViewHolder viewHolder = (AssetViewHolder) holder;
        Glide.with(context.getApplicationContext()).clear(viewHolder.imageView);
    }
}
