// Stand-in for daimajia AndroidSwipeLayout's SwipeLayout (not served by Maven Central): only the members
// the app calls. It has no drag handling, so a layout never leaves its closed position.
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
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
        void onLayout(SwipeLayout v);
    }

    private final List<SwipeListener> mSwipeListeners = new ArrayList<>();
    public List<OnLayout> mOnLayoutListeners;
    private boolean mSwipeEnabled = true;

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addSwipeListener(SwipeListener l) {
        mSwipeListeners.add(l);
    }

    public void setSwipeEnabled(boolean enabled) {
        mSwipeEnabled = enabled;
    }

    /** The layout is always closed here (no dragging), so only a redraw is asked for. */
    public void close(boolean smooth, boolean notify) {
        invalidate();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mOnLayoutListeners != null) {
            for (OnLayout listener : mOnLayoutListeners) {
                listener.onLayout(this);
            }
        }
    }
}
