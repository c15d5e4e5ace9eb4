/*
 * Handles the record button as a toggle. If a recording is running, it finishes it without
 * attaching it, freezes the timer and shows the play icon again. Otherwise it builds an
 * AudioRecorderConfig for this activity, picks the output path from the storage type, and stores
 * both on the AudioRecorder singleton. It then starts recording only if the RECORD_AUDIO
 * permission is already granted, and asks for the permission if not. In either permission case it
 * shows the timer, starts the stopwatch through the panel's handler, shows the pause icon and
 * marks the panel as recording. Unlike StopRecordListener, the stop branch leaves the timer text
 * visible with the final time.
 */
package app.media.audio;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.app.aapkaanil.R;

import audiorecorder.AudioRecorder;
import audiorecorder.AudioRecorderConfig;
import audiorecorder.NoActivityException;

import java.io.File;
import java.util.UUID;

public class StartRecordListener implements View.OnClickListener {
    public final AudioRecordPanel panel;
    public final AppCompatImageButton smiley;
    public final Activity activity;

    public StartRecordListener(AudioRecordPanel panel, AppCompatImageButton smiley,
            Activity activity) {
        this.panel = panel;
        this.smiley = smiley;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // isRecording is the panel's static flag, so the toggle follows whichever listener changed
        // it last.
        if (panel.isRecording) {
            panel.finishRecording(false);
            // Message 1 removes the pending refreshes and writes the final elapsed time.
            panel.timerHandler.sendEmptyMessage(1);
            smiley.setImageResource(R.drawable.ic_play_gradient);
            panel.isRecording = false;
        } else {
           AudioRecorder current = AudioRecorder.instance;
           AudioRecorderConfig config = new AudioRecorderConfig();
           config.activity = activity;
           // A fixed name means each recording writes to the same file, such as file_name.3gp, and
           // replaces the one before it.
           config.fileName = "file_name";
           // Type 2 selects the app's own external Music folder in the path choice below.
           config.storageType = 2;
           if (activity == null) {
               // NoActivityException is thrown when there is no activity, before the recorder is
               // touched.
               throw new NoActivityException();
           }
           if (TextUtils.isEmpty("file_name")) {
               config.fileName = UUID.randomUUID().toString();
           }
           if (config.storageType == 0) {
               config.storageType = 1;
           }
           AudioRecorder recorder = AudioRecorder.getInstance();
           recorder.config = config;

           // the storage source decides where the .3gp file is written
           int source = config.storageType;
           String path;
           // Type 1 uses the public Music folder, 2 the app's external Music folder, 3 an "audios"
           // folder inside internal files, and any other type the external storage root. With type
           // 2, the path is <app external files>/Music/file_name.3gp.
           if (source == 1) {
               path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).getAbsolutePath()
                       + File.separator + config.fileName + ".3gp";
           } else if (source == 2) {
               path = config.activity.getExternalFilesDir(Environment.DIRECTORY_MUSIC).getAbsolutePath()
                       + File.separator + config.fileName + ".3gp";
           } else if (source == 3) {
               config.activity.getFilesDir().getAbsolutePath();
               String separator = File.separator;
               path = config.activity.getFilesDir().getAbsolutePath() + separator + "audios" + separator
                       + config.fileName + ".3gp";
           } else {
               path = Environment.getExternalStorageDirectory().getAbsolutePath()
                       + File.separator + config.fileName + ".3gp";
           }
           // The recorder keeps the chosen path for the later steps that stop, send or delete the
           // recording.
           recorder.filePath = path;

           Activity recordingActivity = recorder.config.activity;
           if (ContextCompat.checkSelfPermission(recordingActivity, "android.permission.RECORD_AUDIO")
                   != PackageManager.PERMISSION_GRANTED) {
               recordingActivity.shouldShowRequestPermissionRationale("android.permission.RECORD_AUDIO");
               // Request code 1 tags the permission result. Recording doesn't start in this
               // branch.
               ActivityCompat.requestPermissions(recordingActivity,
                       new String[]{"android.permission.RECORD_AUDIO"}, 1);
           } else if (ContextCompat.checkSelfPermission(recordingActivity, "android.permission.RECORD_AUDIO")
                   == PackageManager.PERMISSION_GRANTED) {
               // Recording starts only once the permission is already granted.
               recorder.start();
           }

           // These steps run in both permission branches, so the timer and pause icon also show
           // while a permission request is pending.
           panel.timerView.setVisibility(View.VISIBLE);
           // Message 0 records the start time and begins the 100 ms display refresh.
           panel.timerHandler.sendEmptyMessage(0);
           smiley.setImageResource(R.drawable.ic_pause_gradient);
           panel.isRecording = true;
        }
    }
}
