// Stand-in for audio-sensei's AudioSenseiPlayerView (not served by Maven Central): only the members the
// app calls. It keeps the audio it is given; it plays nothing.
package com.rygelouv.audiosensei.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class AudioSenseiPlayerView extends RelativeLayout {

    private String audioTarget;

    public AudioSenseiPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAudioTarget(String url) {
        this.audioTarget = url;
    }
}
