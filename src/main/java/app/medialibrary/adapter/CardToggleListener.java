/*
 * Opens or closes a year card on click. The rebind then shows or hides that card's media grid and
 * swaps its arrow icon.
 */
package app.medialibrary.adapter;

import android.view.View;

import com.app.vedanta.models.MediaLibrary;

/**
 * Flips whether the year card is open, then calls adapter.notifyDataSetChanged().
 */
public class CardToggleListener implements View.OnClickListener {
    public final MediaLibraryYearAdapter adapter;
    public final MediaLibrary library;

    public CardToggleListener(MediaLibraryYearAdapter adapter, MediaLibrary library) {
        this.adapter = adapter;
        this.library = library;
    }

    @Override
    public void onClick(View v) {
        library.setIs_card_opened(!library.isIs_card_opened());
        // A full notify rebinds every year row, not only the toggled one.
        adapter.notifyDataSetChanged();
    }
}
