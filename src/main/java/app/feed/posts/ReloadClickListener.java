/*
 * On any click, delegates to openMediaList on the host ThreeMediaAdapter given at construction.
 */
package app.feed.posts;

import android.view.View;

public class ReloadClickListener implements View.OnClickListener {
    public final ThreeMediaAdapter host;

    public ReloadClickListener(ThreeMediaAdapter host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        host.openMediaList();
    }
}
