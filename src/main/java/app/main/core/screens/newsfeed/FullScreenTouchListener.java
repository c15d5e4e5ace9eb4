/*
 * Hooks the full-screen image screen into SwipeTouchListener's gestures by overriding only the
 * downward swipe and passing the context on to the parent.
 */
package app.main.core.screens.newsfeed;

import android.content.Context;

import com.app.vedanta.bottom_navigation_user.newsfeed.OnlyOneImageFullScreenActivity;

import app.support.SwipeTouchListener;

/**
 * A downward swipe on the full-screen image closes the screen, as the close icon does. Other swipe
 * directions do nothing.
 */
public class FullScreenTouchListener extends SwipeTouchListener {

    public final OnlyOneImageFullScreenActivity activity;

    public FullScreenTouchListener(OnlyOneImageFullScreenActivity activity, Context c) {
        super(c);
        this.activity = activity;
    }

    @Override
    public void onSwipeDown() {
        // finish closes only this activity, so the screen below it comes back.
        activity.finish();
    }
}
