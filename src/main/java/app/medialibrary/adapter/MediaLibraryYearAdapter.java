/*
 * Shows one collapsible card per year, with a cover image from that year's first media item. Each
 * card holds a nested MediaAssetAdapter in preview mode for its tiles. Tapping the title flips the
 * card's open flag through CardToggleListener, which rebinds every card, and each bind rebuilds
 * that card's layout manager and asset adapter from the library entry.
 */
package app.medialibrary.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.aapkaanil.R;
import com.app.vedanta.Utils.SpannedGridLayoutManager;
import com.app.vedanta.models.MediaLibrary;

import app.helpers.AppHelpers;

import java.util.List;
import com.bumptech.glide.Glide;

public class MediaLibraryYearAdapter extends RecyclerView.Adapter {
    public List<MediaLibrary> libraries;
    public Context context;

    public MediaLibraryYearAdapter(List<MediaLibrary> libraries) {
        this.libraries = libraries;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = AppHelpers.inflateView(parent, R.layout.rv_media_library, parent, false);
        context = parent.getContext();
        return new YearViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        YearViewHolder viewHolder = (YearViewHolder) holder;
        MediaLibrary library = libraries.get(position);
        library.toString();

        // The cover uses the first item's URL if that item is an image, and its thumbnail_url
        // otherwise. Each library therefore needs at least one media item, or get(0) throws.
        String url = library.getMedias().get(0).getType().equals("image") ?
                library.getMedias().get(0).getUrl() :
                library.getMedias().get(0).getThumbnail_url();

        // Appending "" turns the year into text, whatever its type.
        viewHolder.titleView.setText(library.getYear() + "");

        Glide
                .with(context.getApplicationContext())
                .load(url)
                .placeholder(R.drawable.ic_image_placeholder)
                .error(R.drawable.ic_image_placeholder)
                .into(viewHolder.thumbnail);

        // A single item gets a plain linear list. Larger sets use the spanned grid, sized by
        // SpanCallback so that tile 3 is 2-by-2.
        if (library.getMedias().size() == 1) {
            viewHolder.mediasList.setLayoutManager(new LinearLayoutManager(context));
        } else {
            SpannedGridLayoutManager spannedLayoutManager = new SpannedGridLayoutManager(
                    new SpanCallback(this),
                    3,
                    1f);
            viewHolder.mediasList.setLayoutManager(spannedLayoutManager);
        }

        MediaAssetAdapter assetAdapter;
        // A new asset adapter is built on every bind, with captions off and media_count passed as
        // the count behind the "+N" overlay.
        assetAdapter = new MediaAssetAdapter(library.getMedias(), false, library.getMedia_count(), library.getYear().toString());
        viewHolder.mediasList.setAdapter(assetAdapter);

        // The open flag is the only expanded state. Both the grid's visibility and the arrow
        // drawable follow it.
        if (library.isIs_card_opened()) {
            viewHolder.mediasList.setVisibility(View.VISIBLE);
            viewHolder.titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_angle_arrow_up, 0);
        } else {
            viewHolder.mediasList.setVisibility(View.GONE);
            viewHolder.titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_angle_arrow_down, 0);
        }

        // Each bind attaches a fresh listener bound to this row's library entry, so a reused view
        // toggles the right year.
        viewHolder.titleView.setOnClickListener(new CardToggleListener(this, library));
    }


    /**
     * Holds the cover, title and nested media list views for one year card.
     */
    public class YearViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;
        public TextView titleView;
        public RecyclerView mediasList;

        public YearViewHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.iv_profile);
            titleView = itemView.findViewById(R.id.tv_name);
            mediasList = itemView.findViewById(R.id.recyclerView);
        }
    }


    @Override
    public int getItemCount() {
        return libraries.size();
    }
}
