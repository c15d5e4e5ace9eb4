// Stand-in for the audio recorder library the app uses (not served by Maven Central; not identified):
// the recorder's settings, only the members the app calls.
package audiorecorder;

import android.app.Activity;

public class AudioRecorderConfig {

    /** File name without extension. */
    public String fileName;
    public Activity activity;
    /** Where the file goes: 1 public music folder, 2 app music folder, 3 app files/audios, 4 storage root. */
    public int storageType;
}
