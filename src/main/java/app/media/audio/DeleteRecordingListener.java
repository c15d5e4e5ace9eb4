/*
 * Handles the discard button. It stops the recording without attaching it, deletes the recorded
 * file if it exists, and closes the dialog if it is showing.
 */
package app.media.audio;

import android.view.View;

import java.io.File;

import audiorecorder.AudioRecorder;

public class DeleteRecordingListener implements View.OnClickListener {
    public final AudioRecordPanel panel;

    public DeleteRecordingListener(AudioRecordPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View view) {
        // Passing false releases the recorder but doesn't add the file to the post or dismiss the
        // dialog.
        panel.finishRecording(false);

        try {
            // new File throws NullPointerException for a null path, and the catch below absorbs
            // it.
            File file = new File(AudioRecorder.getInstance().getFilePath());

            if  (file.exists()) {
                file.delete();
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        // The dialog is the panel's static field, so this closes the one shared dialog.
        if (panel.dialog != null && panel.dialog.isShowing()) {
            panel.dialog.dismiss();
        }
    }
}
