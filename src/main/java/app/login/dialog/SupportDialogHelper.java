/*
 * Holds state shared by the status-dialog listeners and observers. EmailActionClickListener reads
 * viewModel, EmailSentObserver writes snackbar, and LoginButtonObserver animates submitButton.
 * showFeedbackDialog builds a new FeedbackDialog on each call, titled with the enter_query string.
 */
package app.login.dialog;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import com.app.aapkaanil.R;
import com.google.android.material.snackbar.Snackbar;

import app.viewmodel.UserFeedViewModel;

public class SupportDialogHelper {

    public Context context;
    public UserFeedViewModel viewModel;
    public Snackbar snackbar;
    public TextView titleView, descriptionView;
    public ImageView imageView;
    public CircularProgressButton submitButton;

    public void showFeedbackDialog(Activity activity, String subject, String type, String target) {
        new FeedbackDialog().show(activity, subject, type, target, activity.getString(R.string.enter_query));
    }
}
