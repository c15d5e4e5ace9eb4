/*
 * Holds one notification: its title, id, type, description, creation time, author User, related
 * Post and an int read status. CALLBACK lets a RecyclerView adapter compute list updates with
 * DiffUtil. Items are matched by id, and their contents are always reported equal, so a diff never
 * marks a matched notification as changed even when its other fields differ.
 */
package com.app.vedanta.models;

import androidx.recyclerview.widget.DiffUtil;

import java.util.Objects;

public class Notification {
    public String title;
    public String id;
    public Long created_at;
    public String notification_type;
    public String notification_description;
    public User author;
    public Post post;
    /**
     * The read status is an int, not a boolean, and the code here gives no meaning to its values.
     */
    public int read_status;

    /**
     * Parameter order differs from field order: post comes before author, and created_at sits near
     * the end, so arguments must follow this signature.
     */
    public Notification(String title, String id, String notification_type, Post post, User author, int read_status, Long created_at, String notification_description) {
        this.title = title;
        this.id = id;
        this.notification_type = notification_type;
        this.post = post;
        this.author = author;
        this.read_status = read_status;
        this.created_at = created_at;
        this.notification_description = notification_description;
    }

    public User getAuthor() {
        return author;
    }

    public Long getCreated_at() {
        return created_at;
    }

    public String getId() {
        return id;
    }

    public String getNotification_description() {
        return notification_description;
    }

    public String getNotification_type() {
        return notification_type;
    }

    public Post getPost() {
        return post;
    }

    public int getRead_status() {
        return read_status;
    }

    public String getTitle() {
        return title;
    }

    public void setAuthor(User author) {
        this.author = author;
    }

    public void setCreated_at(Long created_at) {
        this.created_at = created_at;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNotification_description(String notification_description) {
        this.notification_description = notification_description;
    }

    public void setNotification_type(String notification_type) {
        this.notification_type = notification_type;
    }

    public void setPost(Post post) {
        this.post = post;
    }

    public void setRead_status(int read_status) {
        this.read_status = read_status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Static and stateless, so one instance can serve every adapter.
     */
    public static final DiffUtil.ItemCallback<Notification> CALLBACK = new DiffUtil.ItemCallback<Notification>() {
        @Override
        public boolean areContentsTheSame(Notification oldItem, Notification newItem) {
            // Returns true for every pair, so DiffUtil reports no content change for items whose
            // ids match.
            return true;
        }

        @Override
        public boolean areItemsTheSame(Notification oldItem, Notification newItem) {
            // Objects.equals treats two null ids as equal, so notifications without an id all
            // match one another.
            return Objects.equals(oldItem.id, newItem.id);
        }
    };
}
