package app.callbacks;

/**
 * Declares no methods. Users cast it to app.newsfeed.listeners.DialogDismissListener.
 */
public interface HashtagListener {
}
