/*
 * Observer that mirrors a loading flag on the media library's animated sign-in button. A true
 * value starts the progress animation and hides the keyboard, and a false value reverts the button
 * and restores its login background.
 */
package app.medialibrary.listeners;

import com.app.aapkaanil.R;
import br.com.simplepass.loadingbutton.presentation.State;
import com.app.vedanta.bottom_navigation_user.media_library.fragments.MediaLibraryFragment;

import androidx.lifecycle.Observer;

import app.support.UiHelper;

public class MediaLibrarySignInObserver implements Observer<Object> {
    public final MediaLibraryFragment fragment;

    public MediaLibrarySignInObserver(MediaLibraryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        if ((Boolean) o) {
            // Starting only from IDLE means repeated true values do not restart an animation
            // already running.
            if (fragment.btnSignin.getState().equals(State.IDLE)) {
                fragment.btnSignin.startAnimation();
                UiHelper.hideKeyboard(fragment.getActivity());
            }
        } else {
            // Reverting only from MORPHING or PROGRESS leaves an idle button untouched. The
            // background is set again after revertAnimation.
            if (fragment.btnSignin.getState().equals(State.MORPHING) || fragment.btnSignin.getState().equals(State.PROGRESS)
            ) {
                fragment.btnSignin.revertAnimation();
                fragment.btnSignin.setBackground(fragment.context.getDrawable(R.drawable.ic_login_button));
            }
        }
    }
}
