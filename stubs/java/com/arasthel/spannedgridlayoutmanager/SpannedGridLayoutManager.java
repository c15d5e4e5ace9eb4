// Stand-in for spannedgridlayoutmanager's SpannedGridLayoutManager (not served by Maven Central): only the
// members the app calls. Vertical only: square cells of width/spans, each item at the first free place
// (row by row, left to right) that holds its span size; only the items on screen get views.
package com.arasthel.spannedgridlayoutmanager;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public class SpannedGridLayoutManager extends RecyclerView.LayoutManager {

    public enum Orientation {
        VERTICAL
    }

    public static class SpanSizeLookup {
        private final Function1<Integer, SpanSize> lookupFunction;

        public SpanSizeLookup(Function1<Integer, SpanSize> lookupFunction) {
            this.lookupFunction = lookupFunction;
        }

        public SpanSize getSpanSize(int position) {
            return lookupFunction.invoke(position);
        }
    }

    private final int spans;
    private SpanSizeLookup spanSizeLookup;
    private int scroll;
    private int contentHeight;

    /**
     * The orientation argument is not kept, so every grid lays out vertically; the real
     * SpannedGridLayoutManager also supports a horizontal orientation.
     */
    public SpannedGridLayoutManager(Orientation orientation, int spans) {
        this.spans = spans;
    }

    public int getSpans() {
        return spans;
    }

    public void setSpanSizeLookup(SpanSizeLookup spanSizeLookup) {
        this.spanSizeLookup = spanSizeLookup;
        requestLayout();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    /** A wrap_content height (a year card's grid) takes the height of all rows; other heights stay as given. */
    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        int width = View.MeasureSpec.getSize(widthSpec);
        int height = View.MeasureSpec.getSize(heightSpec);
        if (View.MeasureSpec.getMode(heightSpec) != View.MeasureSpec.EXACTLY) {
            int cell = (width - getPaddingLeft() - getPaddingRight()) / spans;
            int rows = 0;
            List<boolean[]> taken = new ArrayList<>();
            for (int position = 0; position < state.getItemCount(); position++) {
                int[] place = place(taken, position);
                rows = Math.max(rows, place[0] + place[3]);
            }
            int content = getPaddingTop() + getPaddingBottom() + Math.max(cell, 0) * rows;
            height = View.MeasureSpec.getMode(heightSpec) == View.MeasureSpec.AT_MOST ? Math.min(content, height) : content;
        }
        setMeasuredDimension(width, height);
    }

    /** Finds and takes the first free place of the item: row, column, width and height in cells. */
    private int[] place(List<boolean[]> taken, int position) {
        SpanSize size = spanSizeLookup.getSpanSize(position);
        int width = Math.max(1, Math.min(size.getWidth(), spans));
        int height = Math.max(1, size.getHeight());
        int row;
        int column = 0;
        search:
        for (row = 0; ; row++) {
            for (column = 0; column + width <= spans; column++) {
                if (isFree(taken, row, column, width, height)) {
                    break search;
                }
            }
        }
        for (int r = row; r < row + height; r++) {
            while (taken.size() <= r) {
                taken.add(new boolean[spans]);
            }
            for (int c = column; c < column + width; c++) {
                taken.get(r)[c] = true;
            }
        }
        return new int[]{row, column, width, height};
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        fill(recycler, state);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int visible = getHeight() - getPaddingTop() - getPaddingBottom();
        int target = Math.max(0, Math.min(scroll + dy, contentHeight - visible));
        int consumed = target - scroll;
        scroll += consumed;
        fill(recycler, state);
        List<RecyclerView.ViewHolder> left = new ArrayList<>(recycler.getScrapList());
        for (RecyclerView.ViewHolder holder : left) {
            removeDetachedView(holder.itemView);
            recycler.recycleView(holder.itemView);
        }
        return consumed;
    }

    private void fill(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int cell = (getWidth() - getPaddingLeft() - getPaddingRight()) / spans;
        contentHeight = 0;
        if (cell <= 0) {
            return;
        }
        List<boolean[]> taken = new ArrayList<>();
        for (int position = 0; position < state.getItemCount(); position++) {
            int[] place = place(taken, position);
            int row = place[0];
            int column = place[1];
            int width = place[2];
            int height = place[3];
            contentHeight = Math.max(contentHeight, (row + height) * cell);
            int top = getPaddingTop() + row * cell - scroll;
            int left = getPaddingLeft() + column * cell;
            if (top + height * cell > 0 && top < getHeight()) {
                View view = recycler.getViewForPosition(position);
                addView(view);
                view.measure(View.MeasureSpec.makeMeasureSpec(width * cell, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(height * cell, View.MeasureSpec.EXACTLY));
                layoutDecorated(view, left, top, left + width * cell, top + height * cell);
            }
        }
    }

    private boolean isFree(List<boolean[]> taken, int row, int column, int width, int height) {
        for (int r = row; r < row + height && r < taken.size(); r++) {
            for (int c = column; c < column + width; c++) {
                if (taken.get(r)[c]) {
                    return false;
                }
            }
        }
        return true;
    }
}
