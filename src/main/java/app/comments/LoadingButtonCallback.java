/*
 * Drives a CircularProgressButton from a Boolean loading flag. True starts the progress animation,
 * and false reverts it and restores the button background.
 */
package app.comments;

import android.app.Activity;
import br.com.simplepass.loadingbutton.presentation.State;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import com.app.aapkaanil.R;
import com.app.vedanta.bottom_navigation_user.comments.CommentListActivity;

import app.support.UiHelper;
import androidx.lifecycle.Observer;

public class LoadingButtonCallback implements Observer {

    public final CommentListActivity activity;
    public final CircularProgressButton button;

    public LoadingButtonCallback(CommentListActivity activity, CircularProgressButton button) {
        this.activity = activity;
        this.button = button;
    }

    @Override
    public void onChanged(Object o) {
        // Unboxing a null value throws NullPointerException, so the observed LiveData must emit
        // non-null Booleans.
        Boolean b = (Boolean) o;
        if (b) {
            // Only an IDLE button starts animating, so repeated true values do not restart it. The
            // keyboard is hidden at the same moment.
            if (button.getState().equals(State.IDLE)) {
                UiHelper.hideKeyboard((Activity) activity.context);
                button.startAnimation();
            }
        } else {
            // Reverts only while the button is morphing or showing progress, then sets the
            // background back to ic_login_button.
            if (button.getState().equals(State.MORPHING) || button.getState().equals(State.PROGRESS)) {
                button.revertAnimation();
                button.setBackground(activity.context.getDrawable(R.drawable.ic_login_button));

            }
        }
    }
}
