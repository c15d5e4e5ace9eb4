/*
 * Declares no methods. FeedbackClickListener casts it to PostFeedbackListener to reach the post
 * being rated.
 */
package app.callbacks;

public interface FeedbackListener {
}
