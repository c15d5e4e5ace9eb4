package i.b.a.b.m.callbacks;

/**
 * Declares no methods, so any class can implement it.
 */
public interface RecordingCallback {

}
