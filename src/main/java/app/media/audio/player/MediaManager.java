/*
 * Lazily created singleton whose only job is to start the shared AudioRecorder once the permission
 * result comes in; the first getInstance call creates the instance.
 */
package app.media.audio.player;

import audiorecorder.AudioRecorder;

/**
 * One instance for the app. Starts the audio recording that was held back until the user granted
 * RECORD_AUDIO (StartRecordListener asks for it with request code 1).
 */
public class MediaManager {

    public static MediaManager instance;

    public static MediaManager getInstance() {
        if (instance == null)
            instance = new MediaManager();
        return instance;
    }

    public void onPermissionGranted() {
        AudioRecorder.getInstance().start();
    }
}
