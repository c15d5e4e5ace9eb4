package app.newsfeed.listeners;

import com.app.vedanta.bottom_navigation_user.newsfeed.CreatePostActivity;
import com.otaliastudios.autocomplete.Autocomplete;

import app.callbacks.HashtagListener;

public class DialogDismissListener implements HashtagListener {
    public final CreatePostActivity activity;

    public DialogDismissListener(CreatePostActivity createPostActivity) {
        this.activity = createPostActivity;
    }

    /**
     * Only a false flag acts. It calls autocomplete.dismissPopup() when autocomplete is non-null and isPopupShowing()
     * returns true.
     */
    public void onDismissRequested(boolean z) {
        if (!z) {
            Autocomplete popup = this.activity.autocomplete;
            if (popup != null && popup.isPopupShowing()) {
                this.activity.autocomplete.dismissPopup();
            }
        }
    }
}
