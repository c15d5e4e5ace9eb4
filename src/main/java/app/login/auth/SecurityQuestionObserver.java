/*
 * Reacts to the server's answer after the security questions are submitted. On success it marks
 * the locally stored user as having filled them and opens the user home screen in a fresh task. On
 * failure it shows the server message in a snackbar. It reads and writes the activity's session
 * and snackbar fields directly.
 */
package app.login.auth;

import android.content.Intent;
import android.text.TextUtils;

import com.app.vedanta.bottom_navigation_user.UserBottomNavigationActivity;
import com.app.vedanta.login.SecurityQuestionActivity;
import com.app.vedanta.models.PostResponse;
import com.app.vedanta.models.User;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import app.support.UiHelper;

import androidx.lifecycle.Observer;

public class SecurityQuestionObserver implements Observer {

    public final SecurityQuestionActivity activity;

    public SecurityQuestionObserver(SecurityQuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        PostResponse response = (PostResponse) o;
        if (response != null) {
            if (response.isStatus()) {
                Gson gson = new GsonBuilder().create();
                // If no user JSON is stored, a successful response does nothing, not even
                // navigation.
                if (!TextUtils.isEmpty(activity.session.getUser())) {
                    User user = gson.fromJson(activity.session.getUser(), User.class);
                    user.setIs_security_question_fill(1);
                    String s = new Gson().toJson(user); // user updated to local storage.
                    activity.session.setUser(null);
                    activity.session.setUser(s);
                    Intent intent = new Intent(activity, UserBottomNavigationActivity.class);
                    // NEW_TASK together with CLEAR_TASK removes the security question screen and
                    // everything under it from the back stack.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    activity.startActivity(intent);
                }
            } else {
                activity.snackbar = UiHelper.makeShortSnackbar(activity.parentSecurityQuestions, response.getMessage());
                activity.snackbar.show();
            }
        }
    }
}
