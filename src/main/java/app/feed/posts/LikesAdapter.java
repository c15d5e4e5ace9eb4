/*
 * Shows a list of Post entries as rows about each post's user: full name, designation and profile
 * photo. onCreateViewHolder inflates the row layout and saves the parent's context in a field,
 * which onBindViewHolder then needs for the initials placeholder and the Glide load. The row count
 * is the size of the list given to the constructor, which is held by reference.
 */
package app.feed.posts;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.aapkaanil.R;
import com.app.vedanta.models.Post;
import com.bumptech.glide.Glide;

import app.helpers.AppHelpers;
import app.support.UiHelper;

import java.util.ArrayList;
import java.util.List;

public class LikesAdapter extends RecyclerView.Adapter {
    public List<Post> items = new ArrayList<>();
    public Context context;

    public LikesAdapter(List<Post> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = AppHelpers.inflateView(parent,R.layout.rv_likes_view,parent,false);
        // Stored because onBindViewHolder reads it; a holder is always created before it is bound,
        // so the field is set by then.
        context = parent.getContext();
        return new LikeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LikeViewHolder viewHolder = (LikeViewHolder) holder;
        Post post = items.get(position);
        // Get user initials from the first letters of first and last name
        String userInitials = UiHelper.initials(post.getUser().getFirst_name(), post.getUser().getLast_name());
        // Create a bitmap with the initials as a placeholder
        BitmapDrawable placeholderDrawable = UiHelper.createTextBitmap(context, userInitials);
        viewHolder.titleText.setText(post.getUser().getFirst_name() + " " +
                post.getUser().getLast_name());
        // The second text view is written only when the designation is non-empty; otherwise this
        // bind leaves its text as it was.
        if (!TextUtils.isEmpty(post.getUser().getDesignation())) {
            viewHolder.dateText.setText(post.getUser().getDesignation());
        }
        // Loading through the application context ties the request to the app rather than the
        // screen; the initials bitmap covers both the wait and a missing or failing photo URL.
        Glide.with(context.getApplicationContext())
                .load(post.getUser().getProfile_url())
                .placeholder(placeholderDrawable) // Use the initials-based bitmap as the placeholder
                .error(placeholderDrawable)
                .into(viewHolder.profileImage);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class LikeViewHolder extends RecyclerView.ViewHolder {
        public ImageView profileImage;
        public TextView titleText;
        public TextView dateText;

        public LikeViewHolder(@NonNull View itemView) {
            super(itemView);
            profileImage = itemView.findViewById(R.id.iv_profile);
            titleText = itemView.findViewById(R.id.tv_title);
            dateText = itemView.findViewById(R.id.tv_date);
        }
    }

}
