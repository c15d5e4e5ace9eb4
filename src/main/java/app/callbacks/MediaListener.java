/*
 * Declares no methods. AudioRecordPanel casts its host of this type to CreatePostHolder.
 */
package app.callbacks;

public interface MediaListener {
}
