/*
 * Triggers loading of the next page as a scrolled list nears its end. On each scroll it finds the
 * last visible position using whichever layout manager is attached. It then compares the item
 * count with the stored total to tell when a requested page has arrived. When the last visible
 * item comes within the threshold of the end, it asks the owning activity to load more. The
 * loading flag blocks repeat requests until the count grows, and the class only works when the
 * instance is a MediaScrollListener.
 */
package app.medialibrary.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.medialibrary.MediaScrollListener;
import com.arasthel.spannedgridlayoutmanager.SpannedGridLayoutManager;

public abstract class PaginationScrollListener extends RecyclerView.OnScrollListener {
    public RecyclerView.LayoutManager layoutManager;
    public int visibleThreshold = 5 * 1;
    /**
     * Incremented for each page request and reset to 0 when the list shrinks.
     */
    public int currentPage = 0;
    /**
     * The item count seen when the last page finished loading.
     */
    public int previousTotal = 0;
    /**
     * True while a page is awaited. It starts true so that the first items to arrive count as the
     * first page.
     */
    public boolean loading = true;

    public PaginationScrollListener(SpannedGridLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        // The threshold is 5 times layoutManager.getSpans(). For example, a value of 3 gives 15.
        visibleThreshold = visibleThreshold * layoutManager.getSpans();
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

        // Stays 0 if the manager matches none of the types below, or if the spanned grid has no
        // attached children.
        int lastVisibleItemPosition = 0;
        int totalItemCount = layoutManager.getItemCount();

        if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggeredLayoutManager = (StaggeredGridLayoutManager) layoutManager;
            // last visible position of each span
            int[] lastVisibleItemPositions = staggeredLayoutManager.findLastVisibleItemPositions(null);
            // get maximum element within the list
            lastVisibleItemPosition = getLastVisibleItem(lastVisibleItemPositions);
        } else if (layoutManager instanceof GridLayoutManager) {
            lastVisibleItemPosition = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof LinearLayoutManager) {
            lastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof SpannedGridLayoutManager) {
            final SpannedGridLayoutManager gridLayoutManager = (SpannedGridLayoutManager) layoutManager;
            if (gridLayoutManager.getChildCount() != 0) {
                View lastInScreen = gridLayoutManager.getChildAt(gridLayoutManager.getChildCount() - 1);
                if (lastInScreen == null) {
                    throw new NullPointerException();
                }
                // For the spanned grid, the adapter position of the last attached child is used as
                // the last visible item.
                lastVisibleItemPosition = gridLayoutManager.getPosition(lastInScreen);
            }
        }

        // A drop in count means the list was reloaded, so tracking starts over. If the list is
        // empty, the flag waits for the first page again.
        if (totalItemCount < previousTotal) {
            this.currentPage = 0;
            this.previousTotal = totalItemCount;
            if (totalItemCount == 0) {
                this.loading = true;
            }
        }
        // Growth past the stored total marks the pending page as arrived; for example, going from
        // 20 to 40 items clears the flag.
        if (loading && (totalItemCount > previousTotal)) {
            loading = false;
            previousTotal = totalItemCount;
        }

        // With 3 spans the threshold is 15, so with 40 items a request fires once the last visible
        // position reaches 26, since 26 + 15 = 41 > 40.
        if (!loading && (lastVisibleItemPosition + visibleThreshold) > totalItemCount) {
            currentPage++;
            // The activity only loads when both createdDate and nextId are set. Otherwise no
            // request is made, yet loading still becomes true, so no new attempt happens until the
            // item count changes. The cast throws for any subclass other than MediaScrollListener.
            if (!TextUtils.isEmpty(((MediaScrollListener) this).activity.createdDate) && !TextUtils.isEmpty(((MediaScrollListener) this).activity.nextId)) {
                ((MediaScrollListener) this).activity.loadMedia(false);
            }

            loading = true;
        }
    }


    /**
     * Returns the largest of the per-span last positions, or 0 for an empty array; for example,
     * {7, 9, 8} gives 9.
     */
    private int getLastVisibleItem(int[] lastVisibleItemPositions) {
        int maxSize = 0;
        for (int i = 0; i < lastVisibleItemPositions.length; i++) {
            if (i == 0) {
                maxSize = lastVisibleItemPositions[i];
            } else if (lastVisibleItemPositions[i] > maxSize) {
                maxSize = lastVisibleItemPositions[i];
            }
        }
        return maxSize;
    }

}
