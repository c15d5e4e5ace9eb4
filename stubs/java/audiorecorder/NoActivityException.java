// Stand-in for the audio recorder library the app uses (not served by Maven Central; not identified):
// thrown when the recorder is set up without an activity.
package audiorecorder;

public class NoActivityException extends RuntimeException {

    public NoActivityException() {
        super("An activity is needed to record audio");
    }
}
