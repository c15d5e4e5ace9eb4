/*
 * Returns tile sizes in a pattern that repeats every 32 positions. The activity argument is
 * ignored.
 */
package app.medialibrary;

import com.app.vedanta.bottom_navigation_user.media_library.MediaLibraryActivity;
import com.arasthel.spannedgridlayoutmanager.SpanSize;

import kotlin.jvm.functions.Function1;

public class SpanSizeProvider implements Function1<Integer, SpanSize> {
    public SpanSizeProvider(MediaLibraryActivity activity) {
    }

    @Override
    public SpanSize invoke(Integer position) {
        // Positions 6 and 19 of each cycle get SpanSize(3, 2), and 10 and 27 get SpanSize(2, 2).
        // For example, position 38 gives 38 % 32 = 6, so it gets SpanSize(3, 2).
        if (position % 32 == 6 ||
                position % 32 == 19) {
            return new SpanSize(3, 2);
        } else if (position % 32 == 10 ||
                position % 32 == 27) {
            return new SpanSize(2, 2);
        } else {
            return new SpanSize(1, 1);
        }
    }
}
