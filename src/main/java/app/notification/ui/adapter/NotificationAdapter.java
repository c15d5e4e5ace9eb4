/*
 * Binds paged notifications into rows of rv_notification_layout. Each row shows a relative date, a
 * title and the author's avatar, plus a media preview picked by post type when the notification
 * has a post. Only USER_POST rows forward clicks, through NotificationClickListener, to the
 * PostClickCallback given at construction. The context captured in onCreateViewHolder feeds the
 * avatar bitmap and the Glide loads in onBindViewHolder.
 */
package app.notification.ui.adapter;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.app.aapkaanil.R;
import com.app.vedanta.Utils.CustomClasses;
import com.app.vedanta.models.Asset;
import com.app.vedanta.models.Notification;
import com.app.vedanta.models.User;
import com.mikhaellopez.circularimageview.CircularImageView;

import app.notification.ui.PostClickCallback;
import app.support.UiHelper;

import androidx.paging.PagedListAdapter;
import com.bumptech.glide.Glide;

/**
 * The Class NotificationAdapter.
 */
public class NotificationAdapter extends PagedListAdapter {

    public Context context;
    public PostClickCallback callback;


    /**
     * Instantiates a new notification adapter.
     *
     * @param postClickCallback the post click callback
     */
    public NotificationAdapter(PostClickCallback postClickCallback) {
        // Notification.CALLBACK is the item callback PagedListAdapter uses to diff submitted
        // lists.
        super(Notification.CALLBACK);
        callback = postClickCallback;
    }

    /**
     * On create view holder.
     *
     * @param parent   the parent
     * @param viewType the view type
     * @return the notification view holder
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_notification_layout, parent, false);
        context = parent.getContext();
        return new NotificationViewHolder(view);
    }

    /**
     * On bind view holder.
     *
     * @param viewHolder the holder
     * @param position   the position
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        NotificationViewHolder holder = (NotificationViewHolder) viewHolder;
        // Each bind reads the item at this position through getItem.
        Notification notification = (Notification) getItem(position);

        holder.dateText.setText(CustomClasses.timeAgo(notification.getCreated_at()));

        // The type must be non-null, since equals is called on it. Setting null matters because
        // rows are reused: a non-USER_POST row would otherwise keep a listener from an earlier
        // bind.
        if (notification.getNotification_type().equals("USER_POST")) {
            holder.parentLayout.setOnClickListener(new NotificationClickListener(this, notification));
        } else {
            holder.parentLayout.setOnClickListener(null);
        }
        String title = "" + notification;


        // The author must be non-null; its names give the initials and its profile URL gives the
        // avatar.
        User author = notification.getAuthor();

        title = notification.getTitle();
        // Author initials, e.g. "Ada" and "Lovelace" give "AL". An empty name adds no initial.
        String authorPlaceHolder =
                UiHelper.initials(author.getFirst_name(), author.getLast_name());

        // Built on every bind, this bitmap is both the placeholder and the error image for the
        // avatar.
        BitmapDrawable authorPlaceholder = UiHelper.createTextBitmap(context, authorPlaceHolder);

        // With a post, the title may get a shortened post description; without one, it gets the
        // notification's own description.
        if(notification.getPost() != null){
            String description = notification.getPost().getDescription();

            // Shorten long descriptions and quote them
            if (!TextUtils.isEmpty(description) && description.length() > 15) {
                // Example: "Hello wonderful world" (21 characters) becomes "Hello wonderful..."
                // wrapped in double quotes; descriptions of 15 characters or fewer stay as they
                // are, unquoted.
                description = description.substring(0, Math.min(description.length(), 15)) + "...";
                description = "\"" + description + "\"";

            }

            Asset asset = null;

            // The post type must be non-null, since switching on a null String throws; a type not
            // listed leaves the media views as an earlier bind set them.
            switch (notification.getPost().getPost_type()) {

                case "text":
                    holder.mediaHolder.setVisibility(View.GONE);
                    break;
                case "video": {
                    holder.audioCard.setVisibility(View.GONE);
                    holder.mediaHolder.setVisibility(View.VISIBLE);
                    holder.placeholderImage.setVisibility(View.VISIBLE);
                    // The same asset URL is loaded as the main request and as its thumbnail
                    // request; a null asset skips the load.
                    asset = notification.getPost().getAsset();
                    if (asset != null)
                        Glide.with(context.getApplicationContext())
                                .load(asset.getUrl())
                                .thumbnail(Glide.with(context.getApplicationContext())
                                        .load(asset.getUrl())
                                ).into(holder.placeholderImage);

                    break;
                }
                // Both image post types show the single asset from getAsset, with
                // ic_image_placeholder as placeholder and error image.
                case "image":
                case "multiple_images": {
                    holder.audioCard.setVisibility(View.GONE);
                    holder.mediaHolder.setVisibility(View.VISIBLE);
                    holder.placeholderImage.setVisibility(View.VISIBLE);
                    asset = notification.getPost().getAsset();
                    if (asset != null)
                        Glide.with(context.getApplicationContext())
                                .load(asset.getUrl())
                                .placeholder(R.drawable.ic_image_placeholder)
                                .error(R.drawable.ic_image_placeholder)
                                .into(holder.placeholderImage);
                    break;
                }
                // Audio posts show only audioCard; no image is loaded.
                case "audio": {

                    holder.audioCard.setVisibility(View.VISIBLE);
                    holder.mediaHolder.setVisibility(View.VISIBLE);
                    holder.placeholderImage.setVisibility(View.GONE);
                    break;
                }

            }

            // Example: title "New post" with the quoted description above gives New post :
            // followed by the quoted "Hello wonderful...".
            if (!TextUtils.isEmpty(description)) {
                title = title + " : " + description;
            }
            holder.titleText.setText(title);


        }else {
            holder.mediaHolder.setVisibility(View.GONE);
            // String concatenation prints "null" for a missing title or description instead of
            // throwing.
            title = notification.getTitle() + " : " + notification.getNotification_description();
        }
        holder.titleText.setText(title);
        // Uses the application context, so the request follows the application's lifecycle rather
        // than the screen's.
        Glide.with(context.getApplicationContext()).load(notification.getAuthor().getProfile_url())
                .placeholder(authorPlaceholder).error(authorPlaceholder)
                .into(holder.profileImage);

    }


    /**
     * The Class NotificationViewHolder.
     */
    public class NotificationViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText, dateText;
        public CircularImageView profileImage;

        public ImageView placeholderImage;
        public RelativeLayout mediaHolder;
        public LinearLayout parentLayout;
        public CardView audioCard;


        /**
         * Instantiates a new notification view holder.
         *
         * @param itemView the item view
         */
        public NotificationViewHolder(View itemView) {
            super(itemView);

            // Each view is looked up once per inflated row, so binds only update them.
            titleText = itemView.findViewById(R.id.tv_title);
            dateText = itemView.findViewById(R.id.tv_date);
            profileImage = itemView.findViewById(R.id.iv_profile);

            placeholderImage = itemView.findViewById(R.id.image_place_holder);
            mediaHolder = itemView.findViewById(R.id.media_holder);
            audioCard = itemView.findViewById(R.id.audio);
            parentLayout = itemView.findViewById(R.id.parent_layout);
        }
    }
}
