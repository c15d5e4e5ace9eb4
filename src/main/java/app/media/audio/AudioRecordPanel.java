/*
 * Holds the state of the audio-recording dialog while a post is being created. The recording flag
 * and the dialog are static, so every panel instance and the record listeners share them.
 * timerHandler runs a Stopwatch and keeps the timer text updated. finishRecording releases the
 * MediaRecorder held by the shared AudioRecorder singleton and clears the recording flag. When
 * asked to cache, it also gives the recorded file's path to the CreatePostActivity reached through
 * the host and closes the dialog. The start, stop, send and delete listeners all change state
 * through this class.
 */
package app.media.audio;

import android.app.Dialog;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import com.app.vedanta.bottom_navigation_user.newsfeed.CreatePostActivity;

import app.support.Stopwatch;
import audiorecorder.AudioRecorder;
import app.newsfeed.listeners.CreatePostHolder;
import app.callbacks.MediaListener;

public class AudioRecordPanel {
    public MediaListener host;
    public String audioPath;
    public TextView timerView;
    public Stopwatch timer = new Stopwatch();

    /**
     * Static, so the recording state is the same for every panel and survives a new panel being
     * created.
     */
    public static boolean isRecording;
    /**
     * Static and set from outside this class. It must not be null when finishRecording(true) runs.
     */
    public static Dialog dialog;

    // 0 starts the stopwatch, 1 stops it, 2 refreshes the shown time every 100 ms
    public Handler timerHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The no-argument Handler binds to the Looper of the thread that creates the panel, so
            // construction has to happen on a thread that has a Looper, such as the main thread.
            super.handleMessage(msg);

            switch (msg.what) {
            case 0:
                timer.startTime = System.currentTimeMillis();
                timer.running = true;
                // This starts the refresh loop that message 2 keeps going.
                timerHandler.sendEmptyMessage(2);
                break;
            case 1:
                // Removing the pending refreshes first stops the loop before the final time is
                // written.
                timerHandler.removeMessages(2);
                timer.stopTime = System.currentTimeMillis();
                timer.running = false;
                timerView.setText(timer.formatElapsed());
                break;
            case 2:
                timerView.setText(timer.formatElapsed());
                // Each refresh queues the next one 100 ms later, until message 1 removes it.
                timerHandler.sendEmptyMessageDelayed(2, 100L);
                break;
            }
        }
    };

    public void finishRecording(boolean toCache) {
        AudioRecorder recorder = AudioRecorder.getInstance();
        MediaRecorder mediaRecorder = recorder.mediaRecorder;
        // A null recorder means nothing is recording. The flag below is still cleared.
        if (mediaRecorder != null) {
            try {
                mediaRecorder.stop();
            } catch (RuntimeException e) {
                // stop() throws when no audio data was captured yet; release still follows.
            }
            recorder.mediaRecorder.release();
            // Clearing the reference makes later calls skip the stop and release steps.
            recorder.mediaRecorder = null;
            recorder.config = null;
        }
        // Whoever ends the recording (stop, reset, cancel or send), the next tap starts a new one.
        isRecording = false;
        if (toCache) {
            // A null path adds no asset, but the dialog is still dismissed.
            String path = AudioRecorder.getInstance().getFilePath();

            if (path != null) {
                audioPath = path;
                // The cast requires the host to be a CreatePostHolder.
                CreatePostActivity activity = ((CreatePostHolder) host).activity;
                activity.audioPath = path;
                // The file is attached to the post under the type "audio".
                activity.addAsset(path, "audio");
            }

            dialog.dismiss();
        }
    }
}
