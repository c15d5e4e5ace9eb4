/*
 * Shows the no-posts layout when the empty flag is true. A false value leaves its visibility
 * unchanged; HashtagRefreshListener is what hides it again.
 */
package app.post.ui;

import android.view.View;

import com.app.vedanta.bottom_navigation_user.custom_activity.HashtagActivity;

import androidx.lifecycle.Observer;

public class HashtagEmptyObserver implements Observer {

    public final HashtagActivity activity;

    public HashtagEmptyObserver(HashtagActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        if ((Boolean) o) {
            activity.layout_no_post.setVisibility(View.VISIBLE);
        }
    }
}
