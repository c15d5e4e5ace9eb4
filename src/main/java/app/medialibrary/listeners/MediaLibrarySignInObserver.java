package app.medialibrary.listeners;

import com.app.aapkaanil.R;
import com.app.vedanta.bottom_navigation_user.media_library.fragments.MediaLibraryFragment;

import androidx.lifecycle.Observer;

import app.support.UiHelper;

/**
 * Maps a Boolean flag onto the sign-in button. Each branch acts only from the listed button
 * states, so a repeated value does no repeated work.
 */
public class MediaLibrarySignInObserver implements Observer<Object> {
    public final MediaLibraryFragment fragment;

    public MediaLibrarySignInObserver(MediaLibraryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        // A null value throws when it is unboxed.
        if ((Boolean) o) {
            if (fragment.btnSignin.getState().equals(g.a.a.a.c.c.IDLE)) {
                fragment.btnSignin.p();
                UiHelper.hideKeyboard(fragment.g());
            }
        } else {
            if (fragment.btnSignin.getState().equals(g.a.a.a.c.c.MORPHING) || fragment.btnSignin.getState().equals(g.a.a.a.c.c.PROGRESS)
            ) {
                fragment.btnSignin.i();
                // The login background is set again after the reset call.
                fragment.btnSignin.setBackground(fragment.context.getDrawable(R.drawable.ic_login_button));
            }
        }
    }
}
