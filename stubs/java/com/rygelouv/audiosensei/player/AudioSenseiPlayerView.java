// Stand-in for audio-sensei's AudioSenseiPlayerView (not served by Maven Central): only the members the
// app calls. It plays nothing, so the audio it is given is not kept.
package com.rygelouv.audiosensei.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class AudioSenseiPlayerView extends RelativeLayout {

    public AudioSenseiPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAudioTarget(String url) {
    }
}
