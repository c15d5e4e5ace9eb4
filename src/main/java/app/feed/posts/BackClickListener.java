/*
 * Click handler whose only action is to call openMediaList on the host ThreeMediaAdapter, ignoring
 * the clicked view.
 */
package app.feed.posts;

import android.view.View;

public class BackClickListener implements View.OnClickListener {
    public final ThreeMediaAdapter host;

    public BackClickListener(ThreeMediaAdapter host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        host.openMediaList();
    }
}
