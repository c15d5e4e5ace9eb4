/*
 * Handles the stop button. It finishes the recording without attaching it, freezes the stopwatch,
 * shows the play icon again and hides the timer.
 */
package app.media.audio;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;

import com.app.aapkaanil.R;

public class StopRecordListener implements View.OnClickListener {
    public final AudioRecordPanel panel;
    public final AppCompatImageButton smiley;

    public StopRecordListener(AudioRecordPanel panel, AppCompatImageButton smiley) {
        this.panel = panel;
        this.smiley = smiley;
    }

    @Override
    public void onClick(View view) {
        // Passing false releases the recorder without attaching the file or dismissing the dialog.
        panel.finishRecording(false);
        // The message is queued, so the timer view is hidden below before the handler writes the
        // final time into it.
        panel.timerHandler.sendEmptyMessage(1);
        smiley.setImageResource(R.drawable.ic_play_gradient);
        panel.isRecording = false;
        // The timer disappears here, unlike the stop branch of StartRecordListener, which leaves
        // it visible.
        panel.timerView.setVisibility(View.GONE);
    }
}
