/*
 * Holds start and stop times in milliseconds and formats the span between them as minutes and
 * seconds; while running is true, the current time replaces stopTime as the end point.
 */
package app.support;

import app.helpers.AppHelpers;

public class Stopwatch {

    public long startTime = 0;
    public long stopTime = 0;
    public boolean running = false;


    public String formatElapsed() {
        long elapsed = running ? System.currentTimeMillis() : stopTime;
        elapsed = elapsed - startTime;
        return formatDuration(elapsed);
    }

    /**
     * For example, 125000 ms gives 125 seconds, so 2 minutes and 5 seconds, shown as "2:05".
     * Single digits go to AppHelpers.concatStrings with "0".
     */
    public final String formatDuration(long duration) {
        long seconds = duration / 1000;
        long minutes = seconds / 60;

        seconds = seconds % 60;

        String secondsStr = Long.toString(seconds);

        if (secondsStr.length() >= 2) {
            secondsStr = secondsStr.substring(0, 2);
        } else {
            secondsStr = AppHelpers.concatStrings("0", secondsStr);
        }
        return minutes + ":" + secondsStr;
    }
}
