package app.medialibrary.adapter;

import com.app.vedanta.Utils.SpannedGridLayoutManager;
import com.arasthel.spannedgridlayoutmanager.SpanSize;

/**
 * Has no state of its own; the adapter passed in is not kept.
 */
public class SpanCallback implements SpannedGridLayoutManager.SpanSizeCallback {

    public SpanCallback(MediaLibraryYearAdapter mediaLibraryYearAdapter) {
    }

    /**
     * The tile at position 3, the one that may show a caption, takes two columns and two rows;
     * every other tile takes one cell.
     */
    @Override
    public SpanSize getSpanSize(int position) {
        return position == 3 ? new SpanSize(2, 2) : new SpanSize(1, 1);
    }

}
