// Stand-in for the audio recorder library the app uses (not served by Maven Central; the library is not
// identified, so these classes carry descriptive names): only the members the app calls. One shared
// recorder; start() records from the microphone into filePath (3GP/AMR) with MediaRecorder, creating
// the file and its folder first.
package audiorecorder;

import android.media.MediaRecorder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class AudioRecorder {

    public static AudioRecorder instance;

    public MediaRecorder mediaRecorder;
    public String filePath;
    public AudioRecorderConfig config;

    public static AudioRecorder getInstance() {
        if (instance == null) {
            instance = new AudioRecorder();
        }
        return instance;
    }

    public String getFilePath() {
        return filePath;
    }

    public void start() {
        File file = new File(filePath);
        File folder = file.getParentFile();
        if (folder != null) {
            folder.mkdirs();
        }
        mediaRecorder = new MediaRecorder();
        try (FileOutputStream out = new FileOutputStream(file)) {
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            mediaRecorder.setOutputFile(out.getFD());
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
