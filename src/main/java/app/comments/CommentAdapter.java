/*
 * Binds a post's comments into RecyclerView rows. Each row shows the author's name together with
 * the comment text, a profile image with an initials placeholder, a relative date, and edit and
 * delete icons. The edit icon appears only on the current user's own comments. The delete icon
 * appears on those, and on every comment when the current user wrote the post. Clicks go to small
 * listener classes that call the CommentActionCallback, and long text is collapsed to three lines
 * after layout with a read-more toggle. When swipeEnabled is set, the swipe library's item manager
 * mItemManger tracks each row's swipe state.
 */
package app.comments;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.aapkaanil.R;
import com.app.vedanta.Utils.CustomClasses;
import com.app.vedanta.models.Comment;
import com.app.vedanta.models.Post;
import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.daimajia.swipe.implments.SwipeItemMangerImpl;
import com.daimajia.swipe.interfaces.SwipeAdapterInterface;
import com.mikhaellopez.circularimageview.CircularImageView;

import app.helpers.AppHelpers;
import app.util.common.CommonUtils;
import app.support.UiHelper;
import app.support.WelcomePreferences;

import java.util.ArrayList;
import java.util.List;
import com.bumptech.glide.Glide;

public class CommentAdapter extends RecyclerSwipeAdapter {

    /**
     * Set in onCreateViewHolder from the parent view, so it is null until the first row is
     * created; onBindViewHolder and onViewRecycled depend on that order.
     */
    public Context context;
    public List<Comment> comments = new ArrayList<>();
    /**
     * The author of this post may delete every comment on it, so the post and its author must be
     * non-null when rows are bound.
     */
    public Post post;
    /**
     * When false, swiping is turned off on every row, though the edit and delete icons still get
     * their visibility.
     */
    public boolean swipeEnabled;
    /**
     * Recreated on each onCreateViewHolder; it supplies the current user id for the ownership
     * checks.
     */
    public WelcomePreferences preferences;
    public CommentActionCallback listener;

    public CommentAdapter(CommentActionCallback listener, List<Comment> comments, boolean swipeEnabled, Post post) {
        this.listener = listener;
        this.comments = comments;
        this.swipeEnabled = swipeEnabled;
        this.post = post;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = AppHelpers.inflateView(viewGroup, R.layout.rv_comments, viewGroup, false);
        context = viewGroup.getContext();
        preferences = new WelcomePreferences(context);
        return new CommentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        final CommentViewHolder holder = (CommentViewHolder) viewHolder;
        Comment comment = comments.get(i);
        if (comment.getUser() != null) {
            // The name and the comment text share nameView: the whole "first last text" string and
            // its leading name part are both passed to linkifyText.
            UiHelper.linkifyText(comment.getUser().getFirst_name() + " " + comment.getUser().getLast_name() + " " + comment.getText(), comment.getUser().getFirst_name() + " " + comment.getUser().getLast_name(), holder.nameView, context);
            // Initials take the first letter of each name; for example, first name Sam and last
            // name Lee give SL. An empty first or last name contributes no letter.
            String name = UiHelper.initials(comment.getUser().getFirst_name(), comment.getUser().getLast_name());
            BitmapDrawable placeholderDrawable = UiHelper.createTextBitmap(context, name);
            CommonUtils.loadImageWithThumbnail(context.getApplicationContext(), comment.getUser().getProfile_url(), placeholderDrawable, placeholderDrawable, holder.profileView);
        }
        // Each listener holds this comment and the bind-time index i, so every bind replaces the
        // listeners left from the row's previous comment.
        holder.deleteView.setOnClickListener(new CommentDeleteClickListener(CommentAdapter.this, holder, comment, i));
        holder.editView.setOnClickListener(new CommentEditClickListener(CommentAdapter.this, holder, comment, i));
        holder.profileView.setOnClickListener(new CommentProfileClickListener(CommentAdapter.this, comment));
        // The created date must be a numeric string, because Long.valueOf parses it before timeAgo
        // formats it.
        holder.dateView.setText(CustomClasses.timeAgo(Long.valueOf(comment.getCreated_date())));
        // Ownership is decided by comparing ids with equals, so a present user's id must be
        // non-null. A comment without a user is not owned by the current user.
        if (comment.getUser() != null && comment.getUser().getId().equals(preferences.getUserId())) {
            holder.editView.setVisibility(View.VISIBLE);
        } else {
            holder.editView.setVisibility(View.GONE);
        }
        // Delete is shown when the current user wrote the post or this comment. For example, on
        // someone else's comment under your own post, edit stays hidden but delete is visible.
        if (post.getAuthor().getId().equals(preferences.getUserId()) || (comment.getUser() != null && comment.getUser().getId().equals(preferences.getUserId()))) {
            holder.deleteView.setVisibility(View.VISIBLE);
        } else {
            holder.deleteView.setVisibility(View.GONE);
        }

        if (swipeEnabled) {
            // Adds 50 pixels of padding on the left and right of the main layout on every bind
            // where swiping is enabled.
            holder.mainLayout.setPadding(50, 0, 50, 0);
            // A row with neither icon visible has nothing to reveal, so its swipe is turned off.
            if (holder.deleteView.getVisibility() == View.GONE && holder.editView.getVisibility() == View.GONE) {
                holder.swipeLayout.setSwipeEnabled(false);
            } else {
                holder.swipeLayout.setSwipeEnabled(true);
                // register the item's swipe layout with the item manager, or update the position of its stored listeners
                SwipeItemMangerImpl itemManager = mItemManger;
                View itemView = holder.itemView;
                // The id comes from the adapter registered with the item manager; for this adapter
                // it is always swipeRevealLayout. With no adapter, -1 is used, findViewById finds
                // nothing, and the exception below is thrown.
                RecyclerView.Adapter swipeAdapter = itemManager.mAdapter;
                int layoutId;
                if (swipeAdapter != null) {
                    layoutId = ((SwipeAdapterInterface) swipeAdapter).getSwipeLayoutResourceId(i);
                } else {
                    layoutId = -1;
                }
                SwipeItemMangerImpl.OnLayoutListener layoutListener = itemManager.new OnLayoutListener(i);
                SwipeLayout swipeLayout = (SwipeLayout) itemView.findViewById(layoutId);
                if (swipeLayout == null) {
                    throw new IllegalStateException("can not find SwipeLayout in target view");
                }
                // The layout id doubles as the tag key. An untagged layout is being seen for the
                // first time, so it gets a SwipeMemory and an OnLayoutListener for position i,
                // stored together in a ValueBox and added to the manager's shown layouts. A
                // tagged, recycled layout only has both moved to the new position.
                if (swipeLayout.getTag(layoutId) == null) {
                    SwipeItemMangerImpl.SwipeMemory swipeMemory = itemManager.new SwipeMemory(i);
                    swipeLayout.addSwipeListener(swipeMemory);
                    // The list of layout listeners is created here when the layout has none yet.
                    if (swipeLayout.mOnLayoutListeners == null) {
                        swipeLayout.mOnLayoutListeners = new ArrayList<>();
                    }
                    swipeLayout.mOnLayoutListeners.add(layoutListener);
                    swipeLayout.setTag(layoutId, itemManager.new ValueBox(i, swipeMemory, layoutListener));
                    itemManager.mShownLayouts.add(swipeLayout);
                } else {
                    SwipeItemMangerImpl.ValueBox tag = (SwipeItemMangerImpl.ValueBox) swipeLayout.getTag(layoutId);
                    tag.swipeMemory.setPosition(i);
                    tag.onLayoutListener.setPosition(i);
                }
                // CommentSwipeListener closes every other open row through the item manager when
                // this row starts to open.
                holder.swipeLayout.addSwipeListener(new CommentSwipeListener(CommentAdapter.this));
            }
        } else {
            holder.swipeLayout.setSwipeEnabled(false);
        }

        // Read more lifts the line limit for this holder only.
        holder.readMoreView.setOnClickListener(new CommentReadMoreClickListener(CommentAdapter.this, holder));
        // The limit is reset to unlimited first, so a rebound row can measure its full line count;
        // CommentTextLayoutListener then clamps it to three after the next layout pass.
        holder.nameView.setMaxLines(Integer.MAX_VALUE);
        holder.nameView.getViewTreeObserver().addOnGlobalLayoutListener(new CommentTextLayoutListener(CommentAdapter.this, holder));
    }


    @Override
    public int getItemCount() {
        return comments.size();
    }

    /**
     * The swipe library finds each row's SwipeLayout by this id, the same view the holder binds as
     * swipeLayout.
     */
    @Override
    public int getSwipeLayoutResourceId(int i) {
        return R.id.swipeRevealLayout;
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // Clearing Glide's request on the recycled profile view keeps a late image load from
        // landing on the row's next comment.
        Glide.with(context).clear(((CommentViewHolder) holder).profileView);
    }

    /**
     * Holds the views of one rv_comments row, looked up once when the row is created.
     */
    public class CommentViewHolder extends RecyclerView.ViewHolder {

        public TextView nameView, dateView, readMoreView;
        public ImageView deleteView, editView;
        public CircularImageView profileView;
        public RelativeLayout mainLayout;
        public SwipeLayout swipeLayout;

        public CommentViewHolder(View itemView) {
            super(itemView);

            nameView = itemView.findViewById(R.id.tv_name);
            dateView = itemView.findViewById(R.id.tv_date);
            readMoreView = itemView.findViewById(R.id.tv_read_more);
            profileView = itemView.findViewById(R.id.iv_profile);
            editView = itemView.findViewById(R.id.iv_edit);
            deleteView = itemView.findViewById(R.id.iv_delete);
            swipeLayout = itemView.findViewById(R.id.swipeRevealLayout);
            mainLayout = itemView.findViewById(R.id.main_linear);
        }
    }

}
