// Stand-in for audio-sensei's AudioSenseiListObserver (not served by Maven Central): only the members the
// app calls. The one shared lifecycle observer of the players.
package com.rygelouv.audiosensei.player;

import androidx.lifecycle.LifecycleObserver;

public class AudioSenseiListObserver implements LifecycleObserver {

    private static AudioSenseiListObserver instance;

    public static AudioSenseiListObserver getInstance() {
        if (instance == null) {
            instance = new AudioSenseiListObserver();
        }
        return instance;
    }
}
