// Stand-in for daimajia AndroidSwipeLayout's SwipeItemMangerImpl (not served by Maven Central): only the
// members the app calls. It remembers the one open row (single mode) and closes the others.
package com.daimajia.swipe.implments;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;

import java.util.HashSet;
import java.util.Set;

public class SwipeItemMangerImpl {

    public static final int INVALID_POSITION = -1;

    protected int mOpenPosition = INVALID_POSITION;
    public Set<SwipeLayout> mShownLayouts = new HashSet<>();
    public RecyclerView.Adapter mAdapter;

    public SwipeItemMangerImpl(RecyclerView.Adapter adapter) {
        mAdapter = adapter;
    }

    public void closeAllExcept(SwipeLayout layout) {
        for (SwipeLayout s : mShownLayouts) {
            if (s != layout) {
                s.close(true, true);
            }
        }
    }

    public class ValueBox {
        public OnLayoutListener onLayoutListener;
        public SwipeMemory swipeMemory;
        public int position;

        public ValueBox(int position, SwipeMemory swipeMemory, OnLayoutListener onLayoutListener) {
            this.swipeMemory = swipeMemory;
            this.onLayoutListener = onLayoutListener;
            this.position = position;
        }
    }

    public class OnLayoutListener implements SwipeLayout.OnLayout {
        private int position;

        public OnLayoutListener(int position) {
            this.position = position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        @Override
        public void onLayout(SwipeLayout v) {
            if (position != mOpenPosition) {
                v.close(false, false);
            }
        }
    }

    public class SwipeMemory implements SwipeLayout.SwipeListener {
        private int position;

        public SwipeMemory(int position) {
            this.position = position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        @Override
        public void onStartOpen(SwipeLayout layout) {
            closeAllExcept(layout);
        }

        @Override
        public void onOpen(SwipeLayout layout) {
            mOpenPosition = position;
        }

        @Override
        public void onStartClose(SwipeLayout layout) {
        }

        @Override
        public void onClose(SwipeLayout layout) {
            if (position == mOpenPosition) {
                mOpenPosition = INVALID_POSITION;
            }
        }

        @Override
        public void onUpdate(SwipeLayout layout, int leftOffset, int topOffset) {
        }

        @Override
        public void onHandRelease(SwipeLayout layout, float xvel, float yvel) {
        }
    }
}
