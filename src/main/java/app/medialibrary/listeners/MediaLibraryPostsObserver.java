/*
 * Observer of media library post responses that updates the fragment's UI. A null response is
 * ignored.
 */
package app.medialibrary.listeners;

import android.view.View;

import com.app.aapkaanil.R;
import com.app.vedanta.bottom_navigation_user.media_library.fragments.MediaLibraryFragment;
import com.app.vedanta.models.PostResponse;

import androidx.lifecycle.Observer;

import app.support.UiHelper;

public class MediaLibraryPostsObserver implements Observer<PostResponse> {
    public final MediaLibraryFragment fragment;

    public MediaLibraryPostsObserver(MediaLibraryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(PostResponse postResponse) {
        if (postResponse != null) {
            // On success, the sign-in button is hidden and the empty-state text is replaced with
            // the request-under-process message. On failure, the response message is shown in a
            // short snackbar anchored to parentGetPosts and kept in fragment.snackbar.
            if (postResponse.isStatus()) {
                fragment.btnSignin.setVisibility(View.GONE);
                fragment.tvNoPostDescription.setText(fragment.getString(R.string.media_request_under_process));
            } else {
                fragment.snackbar = UiHelper.makeShortSnackbar(fragment.parentGetPosts, postResponse.getMessage());
                fragment.snackbar.show();
            }
        }
    }
}
