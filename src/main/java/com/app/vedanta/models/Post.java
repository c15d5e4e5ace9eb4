/*
 * Holds one post as a plain data object whose public fields use snake_case names, with getters and
 * setters around them. Some integer flags are turned into booleans by comparing against 1, while
 * others are returned as raw ints. getDescription is the only getter that transforms its field: it
 * unescapes and unquotes the text on every call. is_in_the_future compares publish_date with the
 * current clock. The static CALLBACK lets DiffUtil-based list diffing match posts by id and decide
 * when a row needs rebinding.
 */
package com.app.vedanta.models;

import android.text.TextUtils;

import com.app.vedanta.Utils.CustomClasses;

import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Has no equals or hashCode override, so outside CALLBACK two posts compare by reference even when
 * every field matches.
 */
public class Post {

    /**
     * CALLBACK treats two posts as the same item when their ids are equal. Because the comparison
     * is null-safe, two posts with null ids also count as the same item.
     */
    public String id;
    public String description;
    public String post_type;
    public String group_id;
    public String user_id;
    /**
     * Stored independently of the sector object below. Constructors and setters assign each one
     * separately, and nothing keeps the two in step.
     */
    public int sector_id;
    public int view_count;
    public int like_count;
    /**
     * Returned unchanged by getIs_deleted, unlike exists and is_send_email, which are read as
     * booleans.
     */
    public int is_deleted;
    /**
     * Only the value 1 counts as existing in getExists; 0, 2 or any other value reads as false.
     */
    public int exists;
    /**
     * Holds 1 or 0 when written through setIs_send_email, which takes a boolean. Direct field
     * writes or the full constructor can store other values, and those read as false.
     */
    public int is_send_email;
    /**
     * The dates are boxed Longs and may be null. is_in_the_future only gives a meaningful answer
     * when publish_date holds epoch milliseconds.
     */
    public Long created_date;
    public Long deleted_date;
    public Long updated_date;
    public Long publish_date;
    public User created_by;
    public Sector sector;
    public List<Asset> assets;
    public String feedback;
    public Asset asset;
    public String access_type;
    /**
     * The viewer lists start out empty, so a post made by the no-arg or shorter constructors never
     * returns null from their getters. The full constructor and the setters can replace them with
     * null.
     */
    public List<String> viewers_company_role = new ArrayList<>();
    public List<String> viewers_user = new ArrayList<>();
    public List<String> hashtags;
    public User author;
    public User user;
    /**
     * The comment lists start out empty for the same reason. The full constructor and the setters
     * overwrite them with whatever is passed, including null.
     */
    public List<Comment> display_comments = new ArrayList<>();
    public List<Comment> all_comments = new ArrayList<>();
    /**
     * Returned as a raw int. It is one of the four values that CALLBACK compares when deciding
     * whether a row's content changed.
     */
    public int is_comment_enabled;


    /**
     * Leaves every field null or zero except the four lists initialised above, which start empty.
     */
    public Post() {
    }


    /**
     * Leaves group_id, feedback, asset, access_type, hashtags, user and publish_date null, and
     * leaves is_send_email and is_comment_enabled at 0.
     */
    public Post(String id, String description, String post_type, String user_id, int sector_id, int view_count, int like_count, int is_deleted, int exists, Long created_date, Long deleted_date, Long updated_date, User created_by, Sector sector, List<Asset> assets, User author) {
        this.id = id;
        this.description = description;
        this.post_type = post_type;
        this.user_id = user_id;
        this.sector_id = sector_id;
        this.view_count = view_count;
        this.like_count = like_count;
        this.is_deleted = is_deleted;
        this.exists = exists;
        this.created_date = created_date;
        this.deleted_date = deleted_date;
        this.updated_date = updated_date;
        this.created_by = created_by;
        this.sector = sector;
        this.assets = assets;
        this.author = author;
    }

    /**
     * Same assignments as the previous constructor, plus user. publish_date, hashtags and the
     * other omitted fields keep their defaults.
     */
    public Post(String id, String description, String post_type, String user_id, int sector_id, int view_count, int like_count, int is_deleted, int exists, Long created_date, Long deleted_date, Long updated_date, User created_by, Sector sector, List<Asset> assets, User author, User user) {
        this.id = id;
        this.description = description;
        this.post_type = post_type;
        this.user_id = user_id;
        this.sector_id = sector_id;
        this.view_count = view_count;
        this.like_count = like_count;
        this.is_deleted = is_deleted;
        this.exists = exists;
        this.created_date = created_date;
        this.deleted_date = deleted_date;
        this.updated_date = updated_date;
        this.created_by = created_by;
        this.sector = sector;
        this.assets = assets;
        this.author = author;
        this.user = user;
    }

    /**
     * Omits view_count and like_count, so both start at 0. Also omits created_by, so it stays
     * null. This is the only shorter constructor that sets hashtags.
     */
    public Post(String id, String description, String post_type, String user_id, int sector_id, int is_deleted, int exists, Long created_date, Long deleted_date, Long updated_date, Sector sector, List<Asset> assets, User author, List<String> hashtags) {
        this.id = id;
        this.description = description;
        this.post_type = post_type;
        this.user_id = user_id;
        this.sector_id = sector_id;
        this.is_deleted = is_deleted;
        this.exists = exists;
        this.created_date = created_date;
        this.deleted_date = deleted_date;
        this.updated_date = updated_date;
        this.sector = sector;
        this.assets = assets;
        this.author = author;
        this.hashtags = hashtags;
    }

    /**
     * Assigns every field. Any null list passed here replaces the empty default, so getters can
     * then return null.
     */
    public Post(String id, String description, String post_type, String group_id, String user_id, int sector_id, int view_count, int like_count, int is_deleted, int exists, int is_send_email, Long created_date, Long deleted_date, Long updated_date, Long publish_date, User created_by, Sector sector, List<Asset> assets, String feedback, Asset asset, String access_type, List<String> viewers_company_role, List<String> viewers_user, List<String> hashtags, User author, User user, List<Comment> display_comments, List<Comment> all_comments, int is_comment_enabled) {
        this.id = id;
        this.description = description;
        this.post_type = post_type;
        this.group_id = group_id;
        this.user_id = user_id;
        this.sector_id = sector_id;
        this.view_count = view_count;
        this.like_count = like_count;
        this.is_deleted = is_deleted;
        this.exists = exists;
        this.is_send_email = is_send_email;
        this.created_date = created_date;
        this.deleted_date = deleted_date;
        this.updated_date = updated_date;
        this.publish_date = publish_date;
        this.created_by = created_by;
        this.sector = sector;
        this.assets = assets;
        this.feedback = feedback;
        this.asset = asset;
        this.access_type = access_type;
        this.viewers_company_role = viewers_company_role;
        this.viewers_user = viewers_user;
        this.hashtags = hashtags;
        this.author = author;
        this.user = user;
        this.display_comments = display_comments;
        this.all_comments = all_comments;
        this.is_comment_enabled = is_comment_enabled;
    }

    public List<Comment> getAll_comments() {
        return all_comments;
    }

    public Asset getAsset() {
        return asset;
    }

    public List<Asset> getAssets() {
        return assets;
    }

    public User getAuthor() {
        return author;
    }

    public User getCreated_by() {
        return created_by;
    }

    public Long getCreated_date() {
        return created_date;
    }

    public Long getDeleted_date() {
        return deleted_date;
    }

    /**
     * Rebuilds the display text on every call; the stored field is never modified. Two-character
     * backslash-n sequences become real line breaks first, then the text goes through
     * CustomClasses.escape.
     */
    public String getDescription() {
        if (!TextUtils.isEmpty(description)) {
            String escaped = description.replace("\\n", "\n");
            escaped = CustomClasses.escape(escaped);
            // Strips one pair of surrounding double quotes. For example, a result that is quote,
            // Hi, quote comes back as Hi. A quote at only one end is left in place.
            if (escaped.startsWith("\"") && escaped.endsWith("\"")) {
                return escaped.substring(1, escaped.length() - 1);
            }
            return escaped;
        }
        // A null or empty description is returned as is, so callers can still receive null.
        return description;
    }

    public List<Comment> getDisplay_comments() {
        return display_comments;
    }


    /**
     * Converts the int flag to a boolean: exists == 1 gives true, anything else gives false.
     */
    public boolean getExists() {
        return exists == 1;
    }

    public String getFeedback() {
        return feedback;
    }

    public String getGroup_id() {
        return group_id;
    }

    public List<String> getHashtags() {
        return hashtags;
    }

    public String getId() {
        return id;
    }

    public int getIs_comment_enabled() {
        return is_comment_enabled;
    }

    public int getIs_deleted() {
        return is_deleted;
    }

    /**
     * True only when the stored value is 1, which matches what setIs_send_email writes for true.
     */
    public boolean getIs_send_email() {
        return is_send_email == 1;
    }

    public int getLike_count() {
        return like_count;
    }

    public String getPost_type() {
        return post_type;
    }

    public Long getPublish_date() {
        return publish_date;
    }

    public Sector getSector() {
        return sector;
    }

    public int getSector_id() {
        return sector_id;
    }

    public Long getUpdated_date() {
        return updated_date;
    }

    public User getUser() {
        return user;
    }

    public String getUser_id() {
        return user_id;
    }

    public int getView_count() {
        return view_count;
    }

    public List<String> getViewers_company_role() {
        return viewers_company_role;
    }

    public List<String> getViewers_user() {
        return viewers_user;
    }

    /**
     * Returns false when publish_date is null. For example, a publish_date one hour past the
     * current System.currentTimeMillis() returns true, and one that is equal to it returns false.
     */
    public boolean is_in_the_future() {
        return publish_date != null && publish_date > System.currentTimeMillis();
    }

    public void setAll_comments(List<Comment> all_comments) {
        this.all_comments = all_comments;
    }

    public void setAsset(Asset asset) {
        this.asset = asset;
    }

    public void setAssets(List<Asset> assets) {
        this.assets = assets;
    }

    public void setAuthor(User author) {
        this.author = author;
    }

    public void setCreated_by(User created_by) {
        this.created_by = created_by;
    }

    public void setCreated_date(Long created_date) {
        this.created_date = created_date;
    }

    public void setDeleted_date(Long deleted_date) {
        this.deleted_date = deleted_date;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDisplay_comments(List<Comment> display_comments) {
        this.display_comments = display_comments;
    }

    public void setExists(int exists) {
        this.exists = exists;
    }

    public void setFeedback(String feedback) {
        this.feedback = feedback;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public void setHashtags(List<String> hashtags) {
        this.hashtags = hashtags;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_comment_enabled(int is_comment_enabled) {
        this.is_comment_enabled = is_comment_enabled;
    }

    public void setIs_deleted(int is_deleted) {
        this.is_deleted = is_deleted;
    }

    /**
     * Takes a boolean but stores 1 or 0, so the field stays an int like the other flags.
     */
    public void setIs_send_email(boolean is_send_email) {
        this.is_send_email = is_send_email ? 1 : 0;
    }

    public void setLike_count(int like_count) {
        this.like_count = like_count;
    }

    public void setPost_type(String post_type) {
        this.post_type = post_type;
    }

    public void setPublish_date(Long publish_date) {
        this.publish_date = publish_date;
    }

    public void setSector(Sector sector) {
        this.sector = sector;
    }

    public void setSector_id(int sector_id) {
        this.sector_id = sector_id;
    }

    public void setUpdated_date(Long updated_date) {
        this.updated_date = updated_date;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setView_count(int view_count) {
        this.view_count = view_count;
    }

    public void setViewers_company_role(List<String> viewers_company_role) {
        this.viewers_company_role = viewers_company_role;
    }

    public void setViewers_user(List<String> viewers_user) {
        this.viewers_user = viewers_user;
    }

    public String getaccess_type() {
        return access_type;

    }

    public void setaccess_type(String access_type) {
        this.access_type = access_type;
    }

    /**
     * Supplies DiffUtil with two checks. areItemsTheSame runs first to pair old and new rows.
     * areContentsTheSame then runs only on paired rows to decide whether each one must be rebound.
     */
    public static final DiffUtil.ItemCallback<Post> CALLBACK = new DiffUtil.ItemCallback<Post>() {
        @Override
        public boolean areItemsTheSame(Post oldItem, Post newItem) {
            // TextUtils.equals is null-safe, so a null id on either side never throws.
            return TextUtils.equals(oldItem.id, newItem.id);
        }

        @Override
        public boolean areContentsTheSame(Post oldItem, Post newItem) {
            // Compares the text, counts and comment flag. A change to other fields alone triggers
            // no rebind through DiffUtil.
            return TextUtils.equals(oldItem.description, newItem.description)
                    && oldItem.like_count == newItem.like_count
                    && oldItem.view_count == newItem.view_count
                    && oldItem.is_comment_enabled == newItem.is_comment_enabled;
        }
    };

    /**
     * Leaves out description. created_by, author and user print with Object's default format,
     * because User has no toString override.
     */
    @Override
    public String toString() {
        return "Post{" +
                "id='" + id + '\'' +
                ", post_type='" + post_type + '\'' +
                ", group_id='" + group_id + '\'' +
                ", user_id='" + user_id + '\'' +
                ", sector_id=" + sector_id +
                ", view_count=" + view_count +
                ", like_count=" + like_count +
                ", is_deleted=" + is_deleted +
                ", exists=" + exists +
                ", is_send_email=" + is_send_email +
                ", is_comment_enabled=" + is_comment_enabled +
                ", created_date=" + created_date +
                ", deleted_date=" + deleted_date +
                ", updated_date=" + updated_date +
                ", publish_date=" + publish_date +
                ", created_by=" + created_by +
                ", sector=" + sector +
                ", assets=" + assets +
                ", feedback='" + feedback + '\'' +
                ", asset=" + asset +
                ", access_type='" + access_type + '\'' +
                ", viewers_company_role=" + viewers_company_role +
                ", viewers_user=" + viewers_user +
                ", hashtags=" + hashtags +
                ", author=" + author +
                ", user=" + user +
                ", display_comments=" + display_comments +
                ", all_comments=" + all_comments +
                '}';
    }
}
