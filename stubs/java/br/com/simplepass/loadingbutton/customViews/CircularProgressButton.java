// Stand-in for loading-button-android's CircularProgressButton (not served by Maven Central): only the
// members the app calls. It does not animate: startAnimation goes straight to PROGRESS and
// revertAnimation straight back to IDLE.
package br.com.simplepass.loadingbutton.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import br.com.simplepass.loadingbutton.presentation.State;

public class CircularProgressButton extends Button {

    private State state = State.IDLE;

    public CircularProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public State getState() {
        return state;
    }

    public void startAnimation() {
        state = State.PROGRESS;
    }

    public void revertAnimation() {
        state = State.IDLE;
    }
}
