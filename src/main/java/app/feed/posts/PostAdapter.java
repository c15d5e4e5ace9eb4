/*
 * Binds feed posts into cards, reading them either from a paged list or from a fixed list handed
 * to the constructor. Each bind fills the author header, description, preview comments, feedback
 * label, like state, optional admin stats and an asset grid. It also attaches small listener
 * objects that receive this adapter and call back into its listener, context, openProfile,
 * setFeedbackText and animateOutAndRefreshFeedback. onCreateViewHolder reads the signed-in user
 * from WelcomePreferences and refreshes the shared isCommentBlocked flag, so binding relies on a
 * holder having been created first.
 */
package app.feed.posts;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.aapkaanil.R;
import com.app.vedanta.Utils.CustomClasses;
import com.app.vedanta.bottom_navigation_user.admin_profile.AdminProfileActivity;
import com.app.vedanta.models.Comment;
import com.app.vedanta.models.FeedbackDesign;
import com.app.vedanta.models.Post;
import com.app.vedanta.models.User;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mikhaellopez.circularimageview.CircularImageView;

import app.comments.CommentActionCallback;
import app.comments.CommentAdapter;
import app.callbacks.FeedbackListener;
import app.callbacks.PostActionListener;
import app.helpers.AppHelpers;
import app.support.UiHelper;
import app.support.WelcomePreferences;
import app.util.common.CommonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.paging.PagedListAdapter;
import com.bumptech.glide.Glide;

public class PostAdapter extends PagedListAdapter {

    /**
     * Public because the click listener classes call it; LikeListClickListener casts it to
     * PostTrackerImpl.
     */
    public PostActionListener listener;
    public Context context;
    /**
     * Display switches fixed at construction, except isCommentBlocked. onCreateViewHolder
     * overwrites that flag from the stored user, and it then applies to every row bound
     * afterwards.
     */
    boolean showLikeButton = true, showAdminStats = false, showMenuButton = false, useListSource = false, hideActions = false, isCommentBlocked = false;
    /**
     * Read only when useListSource is true; otherwise rows come from the paged list.
     */
    List<Post> posts = new ArrayList<>();
    /**
     * One list shared by every row's FeedbackAdapter and by setFeedbackText.
     */
    List<FeedbackDesign> feedbackItems = new ArrayList<>();

    {
        // The four reactions, in the order setFeedbackText reads them.
        feedbackItems.add(new FeedbackDesign("relevant", "Relevant", 0));
        feedbackItems.add(new FeedbackDesign("meaningful", "Meaningful", 0));
        feedbackItems.add(new FeedbackDesign("knowMore", "Know more", 0));
        feedbackItems.add(new FeedbackDesign("celebrate", "Celebrate", 0));
    }
    /**
     * Set in onCreateViewHolder and read in onBindViewHolder; RecyclerView creates a holder before
     * binding it, so this is set by the first bind.
     */
    WelcomePreferences userSession;

    /**
     * Paged mode: rows come from the list submitted to the PagedListAdapter, compared with
     * Post.CALLBACK, and useListSource stays false.
     */
    public PostAdapter(Context context, PostActionListener listener, boolean showLikeButton, boolean showAdminStats, boolean hide, boolean showMenu) {
        super(Post.CALLBACK);
        this.listener = listener;
        this.showLikeButton = showLikeButton;
        this.showAdminStats = showAdminStats;
        this.showMenuButton = showMenu;
        this.hideActions = hide;
        this.context = context;
    }

    /**
     * List mode when parentIsAdmin is true, with rows taken from posts. With false the adapter
     * still reads the paged list, and the given posts are not shown. The like button, admin stats
     * and menu keep their defaults: shown, hidden, hidden.
     */
    public PostAdapter(Context context, PostActionListener listener, List<Post> posts, boolean parentIsAdmin, boolean hide) {
        super(Post.CALLBACK);
        this.listener = listener;
        this.posts = posts;
        this.useListSource = parentIsAdmin;
        this.hideActions = hide;
        this.context = context;
    }

    @NonNull
    @Override
    public PostViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = AppHelpers.inflateView(parent, R.layout.rv_posts_layout, parent, false);
        // The user is decoded from the session's JSON each time a holder is created, so a change
        // to the stored comment block reaches rows bound after the next creation.
        userSession = new WelcomePreferences(context);
        User user = AppHelpers.createGson().fromJson(userSession.getUser(), User.class);
        isCommentBlocked = user.getIs_blocked_for_comment();
        return new PostViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Count and item lookup follow the same source switch, so positions line up with whichever
        // list the rows come from.
        return useListSource ? posts.size() : super.getItemCount();
    }

    public Post getItem(int position) {
        // The cast is needed because the superclass is used raw and returns Object.
        return (Post) (useListSource ? posts.get(position) : super.getItem(position));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        PostViewHolder holder = (PostViewHolder) viewHolder;
        // Recycled holders may still show state from the previous post, so these views are hidden
        // before binding; nothing later in this method shows them again.
        holder.feedbackText.setVisibility(View.GONE);
        holder.arrowImage.setVisibility(View.GONE);
        holder.dividerView.setVisibility(View.GONE);
        // In paged mode getItem can return null for a placeholder position that is not loaded yet;
        // such a row keeps the reset state above.
        Post feed = useListSource ? posts.get(position) : getItem(position);
        if (feed != null) {

            String initials = UiHelper.initials(feed.getAuthor().getFirst_name(), feed.getAuthor().getLast_name());
            // The author's initials, drawn as a bitmap, are passed to the author photo load
            // further down.
            final BitmapDrawable bd = UiHelper.createTextBitmap(context, initials);

            if (feed.getExists())
                holder.likeImage.setImageResource(R.drawable.ic_noun_liked);
            else
                holder.likeImage.setImageResource(R.drawable.ic_like);

            holder.nameText.setText(feed.getAuthor().getFirst_name() + " " + feed.getAuthor().getLast_name());
            // The publish date is preferred; the created date shows only when no publish date is
            // set.
            holder.dateText.setText(CustomClasses.timeAgo(feed.getPublish_date() == null ? feed.getCreated_date() : feed.getPublish_date()));
            // With both fields set the line reads "designation, company", for example "Manager,
            // Sales". Without a designation the company name shows alone, and the line stays
            // visible even if that is empty too.
            if (!TextUtils.isEmpty(feed.getAuthor().getDesignation())) {
                holder.designationText.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(feed.getAuthor().getCompany_name()))
                    holder.designationText.setText(feed.getAuthor().getDesignation() + ", " + feed.getAuthor().getCompany_name());
                else
                    holder.designationText.setText(feed.getAuthor().getDesignation());
            } else {
                holder.designationText.setVisibility(View.VISIBLE);
                holder.designationText.setText(feed.getAuthor().getCompany_name());
            }

            // A fresh CommentAdapter is made on each bind over an empty list, which is then filled
            // with the post's display comments, if any. The callback answers profile taps with
            // openProfile.
            CommentActionCallback callback = new CommentAdapterListener(this);
            ArrayList<Comment> comments = new ArrayList<>();
            CommentAdapter adapter = new CommentAdapter(callback, comments, false, feed);
            holder.commentsRecycler.setAdapter(adapter);

            if (feed.getDisplay_comments() != null && feed.getDisplay_comments().size() > 0) {
                comments.clear();
                comments.addAll(feed.getDisplay_comments());
                adapter.notifyDataSetChanged();
            } else
                holder.viewCommentsText.setVisibility(View.GONE);

            // The view-comments link appears only when there are more than two comments in total;
            // with 5 comments the string gets "5". This overrides the visibility set just above.
            if (feed.getAll_comments().size() > 2) {
                holder.viewCommentsText.setVisibility(View.VISIBLE);
                holder.viewCommentsText.setText(context.getString(R.string.view_comment, "" + feed.getAll_comments().size()));
            } else
                holder.viewCommentsText.setVisibility(View.GONE);

            // Both comment listeners keep the position from this bind.
            holder.viewCommentsText.setOnClickListener(new CommentsToggleClickListener(this, feed, position));

            holder.commentInput.setOnClickListener(new CommentsOpenClickListener(this, feed, position));

            Gson gson = new GsonBuilder().create();
            // The signed-in user is read again here for the avatar beside the comment input.
            User user = gson.fromJson(userSession.getUser(), User.class);
            String userInitials = UiHelper.initials(user.getFirst_name(), user.getLast_name());
            final BitmapDrawable ubd = UiHelper.createTextBitmap(context, userInitials);

            if (showLikeButton)
                holder.likeImage.setVisibility(View.VISIBLE);
            else
                holder.likeImage.setVisibility(View.GONE);

            // hideActions hides the whole action area. The menu button's final visibility is still
            // set by showMenuButton further down, which runs after this.
            if (hideActions) {
                holder.menuButton.setVisibility(View.GONE);
                holder.bottomView.setVisibility(View.GONE);
                holder.commentLayout.setVisibility(View.GONE);
            } else {
                holder.bottomView.setVisibility(View.VISIBLE);
                holder.commentLayout.setVisibility(View.VISIBLE);
                // The comment entry row needs comments enabled on the post (value 1) and a user
                // who is not blocked from commenting.
                if (feed.getIs_comment_enabled() == 1 && !isCommentBlocked)
                    holder.commentBottomLayout.setVisibility(View.VISIBLE);
                else
                    holder.commentBottomLayout.setVisibility(View.GONE);

                // The like-list link shows only when the post has at least one like.
                if (feed.getLike_count() > 0)
                    holder.likeListText.setVisibility(View.VISIBLE);
                else
                    holder.likeListText.setVisibility(View.GONE);
            }

            // Either flag shows the stats strip, with like and view counts formatted by
            // CustomClasses.formatCount.
            if (showAdminStats || showMenuButton) {
                holder.likesText.setText(CustomClasses.formatCount(feed.getLike_count()));
                holder.viewsText.setText(CustomClasses.formatCount(feed.getView_count()));
                holder.adminBottomView.setVisibility(View.VISIBLE);
            } else
                holder.adminBottomView.setVisibility(View.GONE);

            if (showMenuButton) {
                holder.menuButton.setVisibility(View.VISIBLE);
            } else
                holder.menuButton.setVisibility(View.GONE);

            holder.likeListText.setOnClickListener(new LikeListClickListener(this, feed));

            //initiating adapter for feedback icon
            FeedbackListener feedbackListener = new PostFeedbackListener(this, holder, feed);

            // feedbackItems holds the four reactions; setFeedbackText reads indices 0 to 3 for known keys, so
            // the list needs those four entries in order first.
            FeedbackAdapter feedbackAdapter = new FeedbackAdapter(feedbackListener, feedbackItems);
            // A new FeedbackAdapter is attached per bind, sharing feedbackItems and a listener
            // tied to this holder and post. An empty or missing feedback key then falls to
            // setFeedbackText's default case.
            holder.feedbackRecycler.setAdapter(feedbackAdapter);

            //set feedback name in text view
            if (!TextUtils.isEmpty(feed.getFeedback()))
                setFeedbackText(holder.feedbackText, feed.getFeedback(), feedbackItems);
            else
                setFeedbackText(holder.feedbackText, "", feedbackItems);

            holder.feedbackText.setOnClickListener(new PostCommentToggleListener(this, holder, feed));


            holder.likeImage.setOnClickListener(new PostLikeToggleListener(this ,feed, holder));

            // The initials bitmap is passed for both drawable arguments of the avatar load.
            CommonUtils.loadImageWithThumbnail(context, user.getProfile_url(), ubd, ubd, holder.userProfileImage);

            if (!TextUtils.isEmpty(feed.getDescription())) {
                // long descriptions are cut near 200 characters and a read-more link is shown
                String text, desc = feed.getDescription() + " ";
                // Only texts over 400 characters, counting the added space, are cut, at the first
                // space found from index 200 on. For example, in a 450-character text whose first
                // such space sits at index 230, i is 30 and the first 230 characters are shown.
                // The search stops before the appended space.
                if (desc.length() > 400) {
                    int i = desc.substring(200, desc.length() - 1).indexOf(' ');
                    if (i == 200)
                        text = desc.substring(0, 200);
                    else
                        text = desc.substring(0, i + 200);
                    holder.readMoreText.setVisibility(View.VISIBLE);
                } else {
                    holder.readMoreText.setVisibility(View.GONE);
                    // Short texts use the description without the added space.
                    text = feed.getDescription();
                }
                UiHelper.linkifyText(text, null, holder.descriptionText, context);
                holder.descriptionText.setVisibility(View.VISIBLE);
            } else
                holder.descriptionText.setVisibility(View.GONE);


            // Tap targets: the author photo opens the author, read-more goes to
            // ShareDescriptionListener, the description to PostItem, and the menu to
            // PostOptionsListener with this bind's position.
            holder.profileImage.setOnClickListener(new AuthorClickListener(this, feed));

            holder.readMoreText.setOnClickListener(new ShareDescriptionListener(this, feed, holder));

            holder.descriptionText.setOnClickListener(new PostItem(this, feed, holder));

            CommonUtils.loadImageWithThumbnail(context, feed.getAuthor().getProfile_url(), bd, bd, holder.profileImage);

            holder.menuButton.setOnClickListener(new PostOptionsListener(this, feed, position));

            // The grid appears only for posts that have a post type and at least one asset.
            if (!TextUtils.isEmpty(feed.getPost_type()) && feed.getAssets() != null && feed.getAssets().size() > 0) {

                holder.assetsRecycler.setVisibility(View.VISIBLE);

                ThreeMediaAdapter assetAdapter = new ThreeMediaAdapter(feed.getAssets());
                // Two columns; PostSpanSizeLookup, built from the post, sets how many columns each
                // asset takes.
                GridLayoutManager assetLayoutManager = new GridLayoutManager(context, 2);
                assetLayoutManager.setSpanSizeLookup(new PostSpanSizeLookup(this, feed));
                holder.assetsRecycler.setLayoutManager(assetLayoutManager);
                holder.assetsRecycler.setAdapter(assetAdapter);
            } else
                holder.assetsRecycler.setVisibility(View.GONE);
        }
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder viewHolder) {
        PostViewHolder holder = (PostViewHolder) viewHolder;
        // Clears Glide requests on the avatars so a recycled holder doesn't get an image from a
        // load started for its previous post.
        Glide.with(context.getApplicationContext()).clear(holder.profileImage);
        Glide.with(context.getApplicationContext()).clear(holder.profileImage);
        Glide.with(context.getApplicationContext()).clear(holder.userProfileImage);
    }


    /**
     * Views of one post card, looked up once in the constructor so binding doesn't search the view
     * tree again.
     */
    public class PostViewHolder extends RecyclerView.ViewHolder {
        TextView nameText, dateText, likesText, viewsText, feedbackText, likeListText, readMoreText, designationText, viewCommentsText;
        public AppCompatTextView descriptionText;
        public RecyclerView assetsRecycler, feedbackRecycler, commentsRecycler;
        View dividerView;
        public CircularImageView profileImage, userProfileImage;
        public ImageButton menuButton;
        RelativeLayout bottomView, adminBottomView;
        public ImageView likeImage, arrowImage;
        LinearLayout feedbackLayout, commentLayout, commentBottomLayout;
        public AppCompatEditText commentInput;

        public PostViewHolder(@NonNull View itemView) {

            super(itemView);
            nameText = itemView.findViewById(R.id.tv_name);
            dateText = itemView.findViewById(R.id.tv_date);
            descriptionText = itemView.findViewById(R.id.tv_desc);
            profileImage = itemView.findViewById(R.id.iv_profile);
            userProfileImage = itemView.findViewById(R.id.iv_user_profile);
            CardView parentCard = itemView.findViewById(R.id.parent_card);
            ImageView thumbnailImage = itemView.findViewById(R.id.imageViewThumbnail);
            menuButton = itemView.findViewById(R.id.iv_three_dots);
            ImageButton playButton = itemView.findViewById(R.id.imageButtonPlay);
            likeImage = itemView.findViewById(R.id.iv_like);
            arrowImage = itemView.findViewById(R.id.iv_arrow);
            feedbackText = itemView.findViewById(R.id.tv_feedback_post);
            bottomView = itemView.findViewById(R.id.bottom_view);
            adminBottomView = itemView.findViewById(R.id.bottom_admin_post_view);
            dividerView = itemView.findViewById(R.id.view);
            viewsText = itemView.findViewById(R.id.tv_views);
            TextView shareText = itemView.findViewById(R.id.tv_views_news_feed);
            likesText = itemView.findViewById(R.id.tv_likes);
            TextView commentText = itemView.findViewById(R.id.tv_likes_news_feed);
            readMoreText = itemView.findViewById(R.id.tv_read_more);
            likeListText = itemView.findViewById(R.id.tv_get_like_list);
            LinearLayout mainLayout = itemView.findViewById(R.id.main_linear);
            feedbackLayout = itemView.findViewById(R.id.linea_feedback);
            designationText = itemView.findViewById(R.id.tv_designation);
            assetsRecycler = itemView.findViewById(R.id.multiple_click_recycler_view);
            feedbackRecycler = itemView.findViewById(R.id.rv_feedback);
            commentsRecycler = itemView.findViewById(R.id.rv_comments);
            commentInput = itemView.findViewById(R.id.et_comment);
            TextView postCommentInput = itemView.findViewById(R.id.tv_post);
            ProgressBar progressBar = itemView.findViewById(R.id.progress_bar);
            viewCommentsText = itemView.findViewById(R.id.tv_view_comments);
            commentLayout = itemView.findViewById(R.id.layout_comment);
            commentBottomLayout = itemView.findViewById(R.id.linear_layout_comment_bottom);
        }
    }

    /**
     * Maps a feedback key to the matching entry of feedbackItems by fixed index, for example
     * "knowMore" to index 2, and shows its name with its drawable at the start. Any other key,
     * including an empty one, shows the generic feedback string and clears the drawable, since 0
     * means none.
     */
    public void setFeedbackText(TextView textView, String feedbackName, List<FeedbackDesign> feedbackItems) {
        switch (feedbackName) {
            case "relevant":
                textView.setText(feedbackItems.get(0).getName());
                textView.setCompoundDrawablesWithIntrinsicBounds(feedbackItems.get(0).getDrawable(), 0, 0, 0);
                break;
            case "meaningful":
                textView.setText(feedbackItems.get(1).getName());
                textView.setCompoundDrawablesWithIntrinsicBounds(feedbackItems.get(1).getDrawable(), 0, 0, 0);
                break;
            case "knowMore":
                textView.setText(feedbackItems.get(2).getName());
                textView.setCompoundDrawablesWithIntrinsicBounds(feedbackItems.get(2).getDrawable(), 0, 0, 0);
                break;
            case "celebrate":
                textView.setText(feedbackItems.get(3).getName());
                textView.setCompoundDrawablesWithIntrinsicBounds(feedbackItems.get(3).getDrawable(), 0, 0, 0);
                break;

            default:
                textView.setText(context.getText(R.string.feedback));
                textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                break;
        }
    }

    /**
     * Opens AdminProfileActivity for any user, passing the picture URL, names, role, designation,
     * company and email as string extras under fixed keys.
     */
    public void openProfile(User author, Context context) {
        Intent intent = new Intent(context, AdminProfileActivity.class);
        intent.putExtra("profile_pic", author.getProfile_url());
        intent.putExtra("first_name", author.getFirst_name());
        intent.putExtra("last_name", author.getLast_name());
        intent.putExtra("role_name", author.getRole_name());
        intent.putExtra("designation", author.getDesignation());
        intent.putExtra("company_name", author.getCompany_name());
        intent.putExtra("email", author.getEmail());
        context.startActivity(intent);
    }
    /**
     * Fades v to full transparency over 300 ms with no vertical offset, then hides it and turns
     * the arrow to the down icon. If an item was chosen, it also shows that item's label through
     * setFeedbackText; with a null item only the hide and arrow change happen. The listener must
     * be non-null, or the end callback throws NullPointerException.
     */
    public void animateOutAndRefreshFeedback(View v, TextView textView, FeedbackDesign feedbackItem, ImageView arrowImage, Post feed) {

        v.animate().translationY(0).alpha(0.0f).setDuration(300).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                v.setVisibility(View.GONE);
                arrowImage.setImageResource(R.drawable.ic_angle_arrow_down);
                if(feedbackItem != null) {
                    feedbackItem.getId();
                    Objects.requireNonNull(listener);
                    setFeedbackText(textView, feedbackItem.getId(), feedbackItems);
                }
            }
        });
    }

}
