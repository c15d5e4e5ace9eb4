/*
 * Click handler that ignores which view was clicked and calls the host ThreeMediaAdapter's
 * openMediaList.
 */
package app.feed.posts;

import android.view.View;

public class DismissClickListener implements View.OnClickListener {
    public final ThreeMediaAdapter host;

    public DismissClickListener(ThreeMediaAdapter host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        host.openMediaList();
    }
}
