// Stand-in for daimajia AndroidSwipeLayout's SwipeItemMangerImpl (not served by Maven Central): only the
// members the app calls. No row ever opens (the SwipeLayout stand-in has no dragging), so there is never
// an open row to remember or another row to close.
package com.daimajia.swipe.implments;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;

import java.util.HashSet;
import java.util.Set;

public class SwipeItemMangerImpl {

    public Set<SwipeLayout> mShownLayouts = new HashSet<>();
    public RecyclerView.Adapter mAdapter;

    public SwipeItemMangerImpl(RecyclerView.Adapter adapter) {
        mAdapter = adapter;
    }

    public void closeAllExcept(SwipeLayout layout) {
    }

    public class ValueBox {
        public OnLayoutListener onLayoutListener;
        public SwipeMemory swipeMemory;

        public ValueBox(int position, SwipeMemory swipeMemory, OnLayoutListener onLayoutListener) {
            this.swipeMemory = swipeMemory;
            this.onLayoutListener = onLayoutListener;
        }
    }

    public class OnLayoutListener implements SwipeLayout.OnLayout {

        public OnLayoutListener(int position) {
        }

        public void setPosition(int position) {
        }
    }

    public class SwipeMemory implements SwipeLayout.SwipeListener {

        public SwipeMemory(int position) {
        }

        public void setPosition(int position) {
        }

        @Override
        public void onStartOpen(SwipeLayout layout) {
        }

        @Override
        public void onOpen(SwipeLayout layout) {
        }

        @Override
        public void onStartClose(SwipeLayout layout) {
        }

        @Override
        public void onClose(SwipeLayout layout) {
        }

        @Override
        public void onUpdate(SwipeLayout layout, int leftOffset, int topOffset) {
        }

        @Override
        public void onHandRelease(SwipeLayout layout, float xvel, float yvel) {
        }
    }
}
