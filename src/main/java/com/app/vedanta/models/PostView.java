/*
 * The snake_case field names become the JSON keys when the object is serialised.
 */
package com.app.vedanta.models;

/**
 * One seen post, sent as a JSON string in the view_array of addview.
 */
public class PostView {
    public String post_id;
    public String user_id;

    public PostView(String post_id, String user_id) {
        this.post_id = post_id;
        this.user_id = user_id;
    }
}
