/*
 * Opens MediaLibraryActivity for the adapter's year, passed as the "year" extra, when the "+N"
 * count on the last preview tile is tapped.
 */
package app.medialibrary.adapter;

import android.content.Intent;
import android.view.View;

import com.app.vedanta.bottom_navigation_user.media_library.MediaLibraryActivity;

public class OpenYearListener implements View.OnClickListener {
    public final MediaAssetAdapter adapter;

    public OpenYearListener(MediaAssetAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, MediaLibraryActivity.class);
        intent.putExtra("year", adapter.year);
        adapter.context.startActivity(intent);
    }
}
