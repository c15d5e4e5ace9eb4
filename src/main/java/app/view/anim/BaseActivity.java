/*
 * Declares the state, morph and drawing calls a progress view must answer, each drawing onto the
 * Canvas it is given.
 */
package app.view.anim;

import android.graphics.Canvas;

/** The view that ProgressController draws and morphs. */
public interface BaseActivity {
    void saveInitialState();

    void startMorphAnimation();

    void drawProgress(Canvas canvas);

    void drawDoneAnimation(Canvas canvas);

    void refreshState();
}
