// Stand-in for the YouTube Android Player API's YouTubeInitializationResult (not served by Maven Central):
// only the members used.
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
    SERVICE_MISSING
}
