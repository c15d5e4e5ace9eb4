// Stand-in for daimajia AndroidSwipeLayout's SwipeLayout (not served by Maven Central): only the members
// the app calls. It has no drag handling, so a layout never leaves its closed position and its swipe
// listeners are never called: none are kept.
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.List;

public class SwipeLayout extends FrameLayout {

    public interface SwipeListener {
        void onStartOpen(SwipeLayout layout);

        void onOpen(SwipeLayout layout);

        void onStartClose(SwipeLayout layout);

        void onClose(SwipeLayout layout);

        void onUpdate(SwipeLayout layout, int leftOffset, int topOffset);

        void onHandRelease(SwipeLayout layout, float xvel, float yvel);
    }

    public interface OnLayout {
    }

    public List<OnLayout> mOnLayoutListeners;

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addSwipeListener(SwipeListener l) {
    }

    /**
     * The flag is not kept: the real SwipeLayout turns dragging on or off with it, but this one
     * never drags.
     */
    public void setSwipeEnabled(boolean enabled) {
    }

    /** The layout is always closed here, so there is nothing to do. */
    public void close(boolean smooth, boolean notify) {
    }
}
