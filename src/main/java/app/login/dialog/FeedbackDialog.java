/*
 * Builds and shows a full-screen form where the user types a message and sends it either as
 * feedback on a post or as a support query. The dialog views, view model and session are kept in
 * fields, so the anonymous listeners can use them and the FeedbackSuccessObserver and
 * FeedbackFailureObserver can set the snackbar field. The repository's dataLoading flag drives the
 * send button animation. The send handler validates the text, picks the request by type and
 * attaches a result observer that closes the form.
 */
package app.login.dialog;

import android.app.Activity;
import br.com.simplepass.loadingbutton.presentation.State;
import android.app.Dialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import com.app.aapkaanil.R;
import com.app.vedanta.Utils.CustomClasses;
import com.app.vedanta.Utils.NoChangingBackgroundTextInputLayout;
import com.google.android.material.snackbar.Snackbar;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.Observer;

import androidx.appcompat.app.AppCompatActivity;

import app.helpers.AppHelpers;
import app.support.WelcomePreferences;
import app.forum.data.QuestionsObserver;
import app.forum.data.QuestionRepository;
import app.network.NetworkClient;
import app.network.PostApi;
import app.viewmodel.UserFeedViewModel;

import java.util.HashMap;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class FeedbackDialog {

    public TextView titleView, cancelView;
    public CircularProgressButton sendButton;
    public AppCompatEditText messageField;
    public NoChangingBackgroundTextInputLayout inputLayout;
    public UserFeedViewModel viewModel;
    public WelcomePreferences session;
    public Snackbar snackbar;

    public void show(Activity activity, String subject, String type, String target, String query) {
        Dialog dialog = new Dialog(activity, R.style.dialogTheme);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.setContentView(R.layout.feedback_layout);


        session = new WelcomePreferences(activity);

        this.titleView = dialog.findViewById(R.id.tv_title);
        // The title shows the query argument, not the subject; the subject only goes into the
        // request body.
        this.titleView.setText(query);

        this.cancelView = dialog.findViewById(R.id.cancel);
        this.sendButton = dialog.findViewById(R.id.send);
        this.messageField = dialog.findViewById(R.id.et_feedback);
        this.inputLayout = dialog.findViewById(R.id.text_description);

        AppCompatActivity baseActivity = (AppCompatActivity) activity;
        // A ViewModelProvider scoped to the activity returns the same UserFeedViewModel to every
        // dialog shown in that activity, so repository LiveData and their observers are shared
        // between them.
        this.viewModel = new ViewModelProvider(baseActivity).get(UserFeedViewModel.class);

        this.messageField.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
                // Any typing clears a previous validation error.
                inputLayout.setError(null);
                inputLayout.setErrorEnabled(false);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        // Observe Progress Data...
        this.viewModel.loadingStats = this.viewModel.userRepository.dataLoading;
        // The animation starts only from IDLE and reverts only from MORPHING or PROGRESS, so
        // repeated values of the same flag neither restart nor revert it twice. After reverting,
        // the ic_login_button background is set again. A null value fails the boolean cast.
        this.viewModel.loadingStats.observe(baseActivity, new Observer() {
            @Override
            public void onChanged(Object o) {
                boolean isLoaded = (boolean) o;
                if (isLoaded) {
                    if (sendButton.getState().equals(State.IDLE))
                        sendButton.startAnimation();
                } else {
                    if (sendButton.getState().equals(State.MORPHING) ||
                            sendButton.getState().equals(State.PROGRESS)) {
                        sendButton.revertAnimation();
                        sendButton.setBackground(activity.getDrawable(R.drawable.ic_login_button));
                    }
                }
            }
        });


        // Cancel Button is here...
        this.cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });


        // Send Feedback Button is here...
        this.sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check uses the untrimmed text, so a message of only spaces passes here and
                // is sent trimmed to an empty string.
                if (TextUtils.isEmpty(messageField.getText().toString())) {
                    inputLayout.setError(activity.getString(R.string.mandatory_field));
                    inputLayout.requestFocus();
                } else {
                    // Rejects comment markers and angle brackets
                    if (AppHelpers.matchesPattern(messageField, "^((?!(\\*\\/|\\/\\*|\\-\\-|<|>)).)*$")) {
                        // Type send_feedback posts feedback on the post whose id is target. Every
                        // other type, such as user_rejected or user_suspended from
                        // EmailActionClickListener, sends a query where target is the reply email.
                        if (type.equals("send_feedback")) {
                            // data send map for post feedback
                            HashMap<String, Object> map = new HashMap<>();
                            map.put("user_id", session.getUserId());
                            // Only the feedback path passes the text through escapeUnicode; the
                            // query message is sent trimmed but unescaped.
                            map.put("feedback", CustomClasses.escapeUnicode(messageField.getText().toString().trim()));
                            map.put("post_id", target);

                            UserFeedViewModel feedViewModel = viewModel;
                            QuestionRepository repository = feedViewModel.userRepository;
                            // Setting dataLoading to TRUE starts the send button animation through
                            // the observer registered above.
                            repository.dataLoading.setValue(Boolean.TRUE);
                            (repository.api = NetworkClient.getClient("https://api.backend.example/prod_mobile_post-v2/").create(PostApi.class))
                                    .sendPostFeedback(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new QuestionsObserver(repository));
                            // The old response is cleared and old observers are removed before
                            // observing, so the new FeedbackFailureObserver skips the null and
                            // reacts once to this request's answer.
                            repository.feedbackResponse.setValue(null);
                            repository.feedbackResponse.removeObservers((AppCompatActivity) activity);
                            (feedViewModel.feedbackResponse = repository.feedbackResponse)
                                    .observe((AppCompatActivity) activity, new FeedbackFailureObserver(FeedbackDialog.this, dialog, activity));
                        } else {
                            // data send map for the query
                            HashMap<String, Object> map = new HashMap<>();
                            map.put("subject", subject);
                            map.put("type", type);
                            map.put("message", messageField.getText().toString().trim());
                            map.put("email", target);

                            // Earlier observers on profileUpdatesResult are removed before a
                            // FeedbackSuccessObserver is attached to the LiveData that fetchFeed
                            // returns.
                            viewModel.userRepository.profileUpdatesResult.removeObservers((AppCompatActivity) activity);
                            viewModel.fetchFeed(map)
                                    .observe((AppCompatActivity) activity, new FeedbackSuccessObserver(FeedbackDialog.this, activity, dialog));
                        }
                    } else {
                        inputLayout.setError(activity.getString(R.string.password_regex_error));
                        inputLayout.requestFocus();
                    }
                }
            }
        });
        dialog.show();
    }
}
