/*
 * A stateless LiveData observer for token results, shared through the INSTANCE singleton, that
 * checks each posted result's status.
 */
package app.module.main.ui;

import com.app.vedanta.bottom_navigation_user.UserBottomNavigationActivity;
import com.app.vedanta.models.PostResponse;

import androidx.lifecycle.Observer;

/**
 * Declared with the raw Observer type, so onChanged takes Object and it can be attached to any
 * LiveData; the cast below enforces the type at run time.
 */
public final class TokenResultObserver implements Observer {
    public static final TokenResultObserver INSTANCE = new TokenResultObserver();

    public TokenResultObserver() {
    }

    @Override
    public final void onChanged(Object o) {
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
