/*
 * Declares no methods, so it serves only as a type to pass around.
 */
package app.callbacks;

public interface RecordingCallback {

}
