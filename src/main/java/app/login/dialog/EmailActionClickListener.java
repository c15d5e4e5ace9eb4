/*
 * Handles the action button of an account-status dialog, choosing what to do for the given user by
 * an action key. Rejected and suspended accounts open a feedback form filled in with a reply
 * subject, a feedback type and the user's email. An unverified account triggers a resend of the
 * verification email through the helper's view model repository, and EmailSentObserver reacts to
 * the reply. An unapproved account just closes the dialog.
 */
package app.login.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.app.vedanta.models.User;

import app.forum.data.PostDeleteObserver;
import app.forum.data.QuestionRepository;
import app.network.NetworkClient;
import app.network.PostApi;
import app.viewmodel.UserFeedViewModel;

import androidx.appcompat.app.AppCompatActivity;

import java.util.HashMap;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class EmailActionClickListener implements View.OnClickListener {

    public final SupportDialogHelper helper;
    public final String action;
    public final Activity activity;
    public final Dialog dialog;
    public final User user;

    @Override
    public final void onClick(View v) {
        SupportDialogHelper helper = this.helper;
        String action = this.action;
        final Activity activity = this.activity;
        final Dialog dialog = this.dialog;
        final User user = this.user;

        String to;
        String subject;
        String type;
        // An action outside these four keys does nothing, and a null action throws, since a switch
        // on a String calls hashCode.
        switch (action) {
            case "email_rejected":
                to = user.getEmail();
                subject = "Re: My user is rejected";
                type = "user_rejected";
                helper.showFeedbackDialog(activity, subject, type, to);
                break;
            case "email_not_verified":
                to = user.getEmail();
                // The request body carries only the user's email, under the key email.
                HashMap<String, Object> map = new HashMap<>();
                map.put("email", to);
                // Send link to verify email here...
                UserFeedViewModel viewModel = helper.viewModel;
                QuestionRepository repository = viewModel.userRepository;
                repository.verificationLoading.setValue(Boolean.TRUE);
                (repository.api = NetworkClient.getClient("https://api.backend.example/prod_mobile_user-v2/").create(PostApi.class))
                        .resendVerificationEmail(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new PostDeleteObserver(repository));
                // The result reaches the main thread only after this click handler returns, so the
                // old response is cleared before the new one arrives. The new observer is then
                // given null first and skips it.
                repository.verificationResponse.setValue(null);
                // Removing earlier observers keeps repeated clicks from leaving several
                // EmailSentObserver instances reacting to one response.
                repository.verificationResponse.removeObservers((AppCompatActivity) activity);
                (viewModel.verificationResponse = repository.verificationResponse)
                        .observe((AppCompatActivity) activity, new EmailSentObserver(helper, dialog, activity));
                break;
            case "email_not_approved":
                dialog.dismiss();
                break;
            case "email_suspended":
                to = user.getEmail();
                subject = "Re: My user is suspended";
                type = "user_suspended";
                helper.showFeedbackDialog(activity, subject, type, to);
                break;
        }
    }

    public EmailActionClickListener(final SupportDialogHelper helper,
                                    final String action,
                                    final Activity activity,
                                    final Dialog dialog,
                                    final User user) {
        this.helper = helper;
        this.action = action;
        this.activity = activity;
        this.dialog = dialog;
        this.user = user;
    }
}
