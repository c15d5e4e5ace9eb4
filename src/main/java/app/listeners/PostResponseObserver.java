package app.listeners;

import com.app.vedanta.bottom_navigation_user.UserBottomNavigationActivity;
import com.app.vedanta.models.PostResponse;

import f.p.s;

public final class PostResponseObserver implements s {
    public static final PostResponseObserver INSTANCE = new PostResponseObserver();

    public PostResponseObserver() {
    }

    @Override
    public final void a(Object o) {
        // Any value that is not a PostResponse throws on this cast. A null value passes and is
        // skipped below.
        PostResponse post = (PostResponse) o;

        boolean isUser = UserBottomNavigationActivity.isUser;

        if (post != null) {
            if (post.isStatus()) {
                String text = "" + post;
            } else {
                post.getMessage();
            }
        }
    }
}
