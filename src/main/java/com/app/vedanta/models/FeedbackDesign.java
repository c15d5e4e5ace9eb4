/*
 * An immutable-by-accessor reaction choice. drawable is an Android resource id and id is the key
 * used for the reaction.
 */
package com.app.vedanta.models;

/**
 * One quick-reaction choice under a post: its key (id), label and drawable resource.
 */
public class FeedbackDesign {
    public String id;
    public String name;
    public int drawable;

    public FeedbackDesign(String id, String name, int drawable) {
        this.id = id;
        this.name = name;
        this.drawable = drawable;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getDrawable() {
        return drawable;
    }
}
