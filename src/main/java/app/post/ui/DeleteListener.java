/*
 * Marker type with no methods, used to carry delete details through to the dialog handlers.
 */
package app.post.ui;

public interface DeleteListener {
}
