package app.medialibrary.adapter;

import com.app.vedanta.Utils.SpannedGridLayoutManager;

/**
 * Has no state or methods of its own; the adapter passed in is not kept.
 */
public class SpanCallback implements SpannedGridLayoutManager.SpanSizeCallback {

    public SpanCallback(MediaLibraryYearAdapter mediaLibraryYearAdapter) {
    }

}
