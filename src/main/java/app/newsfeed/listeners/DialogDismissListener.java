package app.newsfeed.listeners;

import com.app.vedanta.bottom_navigation_user.newsfeed.CreatePostActivity;

import i.b.a.b.m.callbacks.HashtagListener;

public class DialogDismissListener implements HashtagListener {
    public final CreatePostActivity activity;

    public DialogDismissListener(CreatePostActivity createPostActivity) {
        this.activity = createPostActivity;
    }

    /**
     * Only a false flag acts. It calls autocomplete.a() when autocomplete is non-null and b()
     * returns true.
     */
    public void onDismissRequested(boolean z) {
        if (!z) {
            i.k.a.c popup = this.activity.autocomplete;
            if (popup != null && popup.b()) {
                this.activity.autocomplete.a();
            }
        }
    }
}
