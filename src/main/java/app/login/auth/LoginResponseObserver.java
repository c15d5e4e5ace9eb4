/*
 * Decides where a login attempt leads once the server has answered. On success it reads the user
 * from the "user" entry of the response content and stores it on the activity. It then checks the
 * account flags in a fixed order and either shows a status dialog, sends the user to set a new
 * password, or saves the session and opens the next screen. A failed response shows the server
 * message in a snackbar, and a null response does nothing.
 */
package app.login.auth;

import android.content.Intent;

import androidx.lifecycle.Observer;

import app.support.UiHelper;
import app.support.WelcomePreferences;
import app.helpers.AppHelpers;

import com.app.vedanta.Utils.CustomClasses;
import com.app.vedanta.bottom_navigation_user.UserBottomNavigationActivity;
import com.app.vedanta.login.LoginActivity;
import com.app.vedanta.login.SecurityQuestionActivity;
import com.app.vedanta.login.SetPasswordActivity;
import com.app.vedanta.models.PostResponse;
import com.app.vedanta.models.User;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.util.concurrent.TimeUnit;

public final class LoginResponseObserver implements Observer {
    public final LoginActivity activity;

    @Override
    public final void onChanged(Object value) {
        LoginActivity loginActivity = this.activity;
        // The observer is untyped, so the value is cast here. Anything other than a PostResponse
        // or null would fail at this cast.
        PostResponse response = (PostResponse) value;
        if (response != null) {
            if (response.isStatus()) {
                JsonObject content = CustomClasses.toJsonObject(response.getContent());
                String contentText = "" + content;
                // The "user" member is mapped to a User with Gson. If that member is missing or
                // null, user comes out null and no navigation happens.
                User user = new GsonBuilder().create().fromJson(content.get("user"), User.class);
                // The result is stored on the activity even when it is null, so the activity
                // always holds the outcome of the latest login.
                loginActivity.user = user;
                if (user != null) {
                    boolean emailVerified = user.isIs_email_verified();
                    boolean userVerified = user.isIs_user_verified();
                    boolean suspended = user.isIs_suspended();
                    boolean rejected = user.isIs_rejected();
                    boolean securityQuestionFilled = user.isIs_security_question_fill();
                    boolean forcePassword = user.isIs_force_password();
                    boolean passwordExpired = false;
                    // Without a last-change timestamp the password is never treated as expired.
                    // Example: a timestamp 46 days before now gives elapsedDays 46, which sets
                    // passwordExpired.
                    if (user.getLast_updated_password() != null) {
                        long elapsed = System.currentTimeMillis() - user.getLast_updated_password();
                        long elapsedDays = TimeUnit.MILLISECONDS.toDays(elapsed);
                        // a password last changed 45 or more days ago has to be set again
                        if (elapsedDays >= 45L) {
                            passwordExpired = true;
                        }

                        String userState = emailVerified + " " + userVerified + " " + suspended + " " + rejected
                                + " " + securityQuestionFilled + " " + forcePassword + " " + elapsedDays + " "
                                + user.getLast_updated_password() + " " + elapsed;
                    }

                    // The first failing check wins. For example, a verified email on an account
                    // that is not approved and is also suspended yields "email_not_approved".
                    String status;
                    if (!emailVerified) {
                        status = "email_not_verified";
                    } else if (!userVerified) {
                        status = "email_not_approved";
                    } else if (suspended) {
                        status = "email_suspended";
                    } else if (rejected) {
                        status = "email_rejected";
                    } else if (!forcePassword && !passwordExpired) {
                        WelcomePreferences session = loginActivity.session;
                        if (!securityQuestionFilled) {
                            session.setUser(new Gson().toJson(user));
                            loginActivity.session.setToken(user.getSecret());
                            WelcomePreferences tokenSession = loginActivity.session;
                            // Besides the plain token, the secret is also written in encrypted
                            // form under "previous_user_token" through the session's editor.
                            AppHelpers.putEncryptedString(user.getSecret(), tokenSession.editor, "previous_user_token");
                            loginActivity.session.setUserEmail(user.getEmail());
                            loginActivity.session.setUserId(String.valueOf(user.getId()));
                            WelcomePreferences idSession = loginActivity.session;
                            AppHelpers.putEncryptedString(String.valueOf(user.getId()), idSession.editor, "previous_user_id");
                            loginActivity.session.setUserRole(user.getRole_name());
                            user.getRole_name();
                            user.getId();
                            // The roles "user" and "Resource Manager" map to the "user" type.
                            // Every other role name maps to "contributor", and the match is exact
                            // and case-sensitive.
                            if (!user.getRole_name().equals("user") && !user.getRole_name().equals("Resource Manager")) {
                                loginActivity.session.setUserType("contributor");
                            } else {
                                loginActivity.session.setUserType("user");
                            }

                            // Users who have not filled in their security question go to that
                            // screen before they can reach the main navigation.
                            loginActivity.startActivity(new Intent(loginActivity, SecurityQuestionActivity.class));
                            loginActivity.finish();
                        } else {
                            session.setUser(new Gson().toJson(user));
                            loginActivity.session.setToken(user.getSecret());
                            WelcomePreferences tokenSession = loginActivity.session;
                            AppHelpers.putEncryptedString(user.getSecret(), tokenSession.editor, "previous_user_token");
                            loginActivity.session.setUserEmail(user.getEmail());
                            loginActivity.session.setUserId(String.valueOf(user.getId()));
                            WelcomePreferences idSession = loginActivity.session;
                            AppHelpers.putEncryptedString(String.valueOf(user.getId()), idSession.editor, "previous_user_id");
                            loginActivity.session.setUserRole(user.getRole_name());
                            user.getRole_name();
                            user.getId();
                            if (!user.getRole_name().equals("user") && !user.getRole_name().equals("Resource Manager")) {
                                loginActivity.session.setUserType("contributor");
                            } else {
                                loginActivity.session.setUserType("user");
                            }

                            loginActivity.startActivity(new Intent(loginActivity, UserBottomNavigationActivity.class));
                            loginActivity.finish();
                        }
                        // Returning here skips the status dialog below, which is reserved for
                        // blocked account states.
                        return;
                    } else {
                        // A forced or expired password sends the trimmed email on to set-password.
                        // The login screen is not finished, so it stays underneath.
                        Intent intent = new Intent(loginActivity.context, SetPasswordActivity.class);
                        intent.putExtra("email", loginActivity.etEmail.getText().toString().trim());
                        loginActivity.startActivity(intent);
                        return;
                    }

                    // Reached only from the four blocked states, each with its status key and the
                    // parsed user.
                    loginActivity.showStatusDialog(loginActivity, status, user);
                }
            } else {
                // A failed login shows the server's message in a short snackbar on the login
                // layout.
                loginActivity.snackbar = UiHelper.makeShortSnackbar(loginActivity.parentLogin, response.getMessage());
                loginActivity.snackbar.show();
            }
        }

    }

    public LoginResponseObserver(LoginActivity activity) {
        this.activity = activity;
    }
}
