/*
 * Ties the base class's pagination scroll logic to a media library activity, whose createdDate,
 * nextId and loadMedia the base class reads when deciding to fetch the next page.
 */
package app.medialibrary;

import com.app.vedanta.bottom_navigation_user.media_library.MediaLibraryActivity;
import com.arasthel.spannedgridlayoutmanager.SpannedGridLayoutManager;

import app.medialibrary.adapter.PaginationScrollListener;

public class MediaScrollListener extends PaginationScrollListener {
    public final MediaLibraryActivity activity;

    public MediaScrollListener(MediaLibraryActivity activity, SpannedGridLayoutManager layoutManager) {
        super(layoutManager);
        this.activity = activity;
    }
}
