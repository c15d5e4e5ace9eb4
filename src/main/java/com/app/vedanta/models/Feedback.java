/*
 * Carries one feedback text together with the ids of the user who wrote it and the post it
 * concerns.
 */
package com.app.vedanta.models;

public class Feedback {
    public String userId;
    public String postId;
    public String feedbackString;

    /**
     * Takes the user id, then the post id, then the text; all three are Strings, so swapped
     * arguments still compile.
     */
    public Feedback(String userId, String postId, String feedbackString) {
        this.userId = userId;
        this.postId = postId;
        this.feedbackString = feedbackString;
    }

    public String getFeedbackString() {
        return feedbackString;
    }

    public String getPostId() {
        return postId;
    }

    public String getUserId() {
        return userId;
    }

    public void setFeedbackString(String feedbackString) {
        this.feedbackString = feedbackString;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
