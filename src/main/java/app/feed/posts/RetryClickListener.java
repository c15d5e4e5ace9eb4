/*
 * Click handler that reopens the media list by calling openMediaList on its host
 * ThreeMediaAdapter.
 */
package app.feed.posts;

import android.view.View;

public class RetryClickListener implements View.OnClickListener {
    public final ThreeMediaAdapter host;

    public RetryClickListener(ThreeMediaAdapter host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        host.openMediaList();
    }
}
