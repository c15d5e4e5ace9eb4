/*
 * Forwards each click on its view to openMediaList on the ThreeMediaAdapter given at construction.
 */
package app.feed.posts;

import android.view.View;

public class CloseClickListener implements View.OnClickListener {
    public final ThreeMediaAdapter host;

    public CloseClickListener(ThreeMediaAdapter host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        host.openMediaList();
    }
}
