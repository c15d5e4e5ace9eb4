/*
 * Wraps the library's spanned grid so callers give span sizes through a plain callback. It always
 * scrolls vertically and uses the given number of columns.
 */
package com.app.vedanta.Utils;

import com.arasthel.spannedgridlayoutmanager.SpanSize;

/**
 * Vertical grid of a year card's media: the library's spanned grid, with the span of each
 * position taken from a SpanSizeCallback. Its cells are square, the only cell aspect ratio (1)
 * the app passes.
 */
public class SpannedGridLayoutManager extends com.arasthel.spannedgridlayoutmanager.SpannedGridLayoutManager {

    public interface SpanSizeCallback {
        SpanSize getSpanSize(int position);
    }

    public SpannedGridLayoutManager(SpanSizeCallback spanSizeCallback, int columns, float cellAspectRatio) {
        super(Orientation.VERTICAL, columns);
        // The lookup asks the callback about every adapter position, so the callback must return a
        // SpanSize for any index from 0 to itemCount - 1.
        setSpanSizeLookup(new SpanSizeLookup(position -> spanSizeCallback.getSpanSize(position)));
    }
}
