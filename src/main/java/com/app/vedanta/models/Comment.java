/*
 * A post comment whose user and created_date may each be null, since the date is a boxed Long.
 */
package com.app.vedanta.models;

/**
 * A comment on a post, as the comment endpoints return it. text is kept escaped.
 */
public class Comment {
    public String id;
    public String text;
    public User user;
    public Long created_date;

    public String getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public User getUser() {
        return user;
    }

    public Long getCreated_date() {
        return created_date;
    }
}
