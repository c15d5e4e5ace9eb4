package app.common.markers;

/**
 * Declares no methods. Users cast it to CreateGroupSelectedListener.
 */
public interface SelectedUserListener {
}
