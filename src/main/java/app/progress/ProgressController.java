/*
 * A state machine run from a BaseActivity's draw. Each draw checks state and either saves the
 * initial state, starts the morph, draws progress or draws the done animation. Only the first draw
 * changes state here, from BEFORE_DRAW to IDLE; every other change comes from code that writes the
 * public state field. isInProgress counts WAITING_PROGRESS, MORPHING and PROGRESS as busy.
 */
package app.progress;

import android.graphics.Canvas;

import app.view.anim.BaseActivity;

public final class ProgressController {
    public final BaseActivity view;
    public ProgressState state;

    public ProgressController(BaseActivity view) {
        this.state = ProgressState.BEFORE_DRAW;
        this.view = view;
    }

    public void draw(Canvas canvas) {
        switch (this.state) {
            case BEFORE_DRAW:
                this.state = ProgressState.IDLE;
                this.view.saveInitialState();
                break;
            // state is not changed here, so each draw saves the state and starts the morph again
            // until other code moves it on.
            case WAITING_PROGRESS:
                this.view.saveInitialState();
                this.view.startMorphAnimation();
                break;
            case PROGRESS:
                this.view.drawProgress(canvas);
                break;
            case DONE:
                this.view.drawDoneAnimation(canvas);
                break;
            default:
                break;
        }
    }

    public boolean isInProgress() {
        return this.state == ProgressState.PROGRESS || this.state == ProgressState.MORPHING || this
        .state == ProgressState.WAITING_PROGRESS;
    }
}
