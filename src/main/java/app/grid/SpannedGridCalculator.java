/*
 * Places grid items of given column and row spans on a grid that is a fixed number of spans across
 * and unbounded along its main axis, working in span units rather than pixels. A list of maximal
 * free rectangles starts as one rect covering the whole grid. placeItem anchors each item at the
 * top-left of the first free rect, in sorted order, that can hold it, caches the result by item
 * index, and subtracts that area from the free list. getSpanSize converts one span unit to pixels
 * from the layout manager's size and padding.
 */
package app.grid;

import android.graphics.Rect;

import com.arasthel.spannedgridlayoutmanager.SpannedGridLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public class SpannedGridCalculator {

  public final SpannedGridLayoutManager layoutManager;
  public final SpannedGridLayoutManager.Orientation orientation;

  public final Comparator<Rect> rectComparator;
  /**
   * Free areas in span units; they may overlap one another, and after each subtraction none lies
   * inside another.
   */
  public final List<Rect> freeRects;
  /**
   * Maps an item index to its placed rect; placeItem returns an existing entry unchanged, even
   * when called again with a different span size.
   */
  public final Map<Integer, Rect> placedRectsByIndex;
  public final Map<Integer, Set<Integer>> occupiedColumnsByRow;

  public SpannedGridCalculator(SpannedGridLayoutManager layoutManager,
      SpannedGridLayoutManager.Orientation orientation) {
    Intrinsics.checkParameterIsNotNull(layoutManager, "layoutManager");
    Intrinsics.checkParameterIsNotNull(orientation, "orientation");

    this.layoutManager = layoutManager;
    this.orientation = orientation;

    // Orders rects along the orientation: the main axis first, then the cross axis
    this.rectComparator = new Comparator<Rect>() {
      @Override
      public int compare(Rect rect, Rect other) {
        int ordinal = SpannedGridCalculator.this.orientation.ordinal();
        if (ordinal == 0) {
          if (rect.top == other.top ? rect.left < other.left : rect.top < other.top) {
            return -1;
          }
        } else if (ordinal == 1) {
          if (rect.left == other.left ? rect.top < other.top : rect.left < other.left) {
            return -1;
          }
        } else {
          // Reached only for an orientation constant other than the two handled above.
          throw new kotlin.NoWhenBranchMatchedException();
        }
        return 1;
      }
    };

    this.occupiedColumnsByRow = new LinkedHashMap();
    this.placedRectsByIndex = new LinkedHashMap();
    this.freeRects = new ArrayList<>();
    Rect rect;
    // The starting free rect spans the full cross axis and runs to Integer.MAX_VALUE on the main
    // axis; for example, VERTICAL with 4 spans gives (0, 0, 4, MAX_VALUE).
    if (orientation == SpannedGridLayoutManager.Orientation.VERTICAL) {
      rect = new Rect(0, 0, this.layoutManager.getSpans(), Integer.MAX_VALUE);
    } else {
      rect = new Rect(0, 0, Integer.MAX_VALUE, this.layoutManager.getSpans());
    }
    this.freeRects.add(rect);
  }

  public final int getSpanSize() {
    if (this.orientation == SpannedGridLayoutManager.Orientation.VERTICAL) {
      // This is integer division, so the remainder is dropped, and it throws ArithmeticException
      // when layoutManager.getSpans() is 0. Example: getWidth() 1080, getPaddingLeft() 40, getPaddingRight() 40 and getSpans() 4 give 250.
      return (this.layoutManager.getWidth() - this.layoutManager.getPaddingLeft() - this.layoutManager.getPaddingRight())/this.layoutManager.getSpans();
    }
    // Other orientations size a span from the height minus top and bottom padding, using the same
    // integer division.
    return (this.layoutManager.getHeight() - this.layoutManager.getPaddingTop() - this.layoutManager.getPaddingBottom())/this.layoutManager.getSpans();
  }

  public final Rect placeItem(int itemIndex, SpanSize spanSize) {
    Intrinsics.checkParameterIsNotNull(spanSize, "spanSize");

    // A cached placement is returned first, so placing an index twice never uses up more free
    // space.
    Rect placedRect = this.placedRectsByIndex.get(itemIndex);
    if (placedRect != null) {
      return placedRect;
    } else {
      // First free rect that can hold the item at its top-left corner
      Rect newRect = null;
      Iterator<Rect> iterator = this.freeRects.iterator();
      while (iterator.hasNext()) {
        Rect freeRect = iterator.next();
        // The item fits only if a rect of its size, anchored at this free rect's top-left corner,
        // lies wholly inside it; because freeRects is kept sorted, this picks the earliest slot
        // along the main axis.
        if (freeRect.contains(new Rect(freeRect.left, freeRect.top,
            freeRect.left + spanSize.spanColumns, freeRect.top + spanSize.spanRows))) {
          newRect = freeRect;
          break;
        }
      }
      // Reached when no free rect can hold the item; for example, with VERTICAL and 4 spans a
      // 5-column item gives (0, 0, 5, r), which fits inside no rect that is at most 4 wide.
      if (newRect == null) {
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
      }

      placedRect = new Rect(newRect.left, newRect.top, newRect.left + spanSize.spanColumns,
          newRect.top + spanSize.spanRows);
      this.placedRectsByIndex.put(itemIndex, placedRect);
      // Removes the item's area from the free list so that later items cannot overlap it.
      subtractFreeSpace(placedRect);

      return placedRect;
    }
  }

  // Removes the placed area from the free rects, keeping only maximal free rects in order
  private void subtractFreeSpace(Rect placed) {
    List<Rect> touched = new ArrayList<>();
    List<Rect> pieces = new ArrayList<>();
    for (Rect free : this.freeRects) {
      // Rect.intersects is strict, so a free rect that only shares an edge with the item is kept
      // whole.
      if (!Rect.intersects(free, placed)) {
        continue;
      }
      touched.add(free);
      // Each of the up to four pieces keeps the free rect's full extent on the other axis, so
      // pieces overlap; for free (0, 0, 4, MAX) and placed (0, 0, 2, 2), only the right piece (2,
      // 0, 4, MAX) and the bottom piece (0, 2, 4, MAX) are made.
      if (placed.left > free.left) {
        pieces.add(new Rect(free.left, free.top, placed.left, free.bottom));
      }
      if (placed.right < free.right) {
        pieces.add(new Rect(placed.right, free.top, free.right, free.bottom));
      }
      if (placed.top > free.top) {
        pieces.add(new Rect(free.left, free.top, free.right, placed.top));
      }
      if (placed.bottom < free.bottom) {
        pieces.add(new Rect(free.left, placed.bottom, free.right, free.bottom));
      }
    }
    // Touched rects are removed before the pieces are merged in, so no piece is dropped for lying
    // inside the rect it was cut from.
    this.freeRects.removeAll(touched);
    for (Rect piece : pieces) {
      boolean covered = false;
      // A piece already inside a kept rect, or inside a piece added earlier, adds no free space.
      for (Rect free : this.freeRects) {
        if (free.contains(piece)) {
          covered = true;
          break;
        }
      }
      if (covered) {
        continue;
      }
      Iterator<Rect> it = this.freeRects.iterator();
      while (it.hasNext()) {
        // Otherwise every rect that the new piece covers is dropped, so no free rect sits inside
        // another.
        if (piece.contains(it.next())) {
          it.remove();
        }
      }
      this.freeRects.add(piece);
    }
    // Sorting restores the order placeItem relies on; with ordinal 0 the example gives (2, 0, 4,
    // MAX) before (0, 2, 4, MAX), so a following 2x2 item lands at column 2 of row 0.
    Collections.sort(this.freeRects, this.rectComparator);
  }
}
