/*
 * Handles the send button. It finishes the recording and caches it, which attaches the file to the
 * post and closes the dialog.
 */
package app.media.audio;

import android.view.View;

public class SendRecordingListener implements View.OnClickListener {
    public final AudioRecordPanel panel;

    public SendRecordingListener(AudioRecordPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View view) {
        panel.finishRecording(true);
    }
}
