/*
 * Stores user and login values in the private shared preferences file "androidhive-welcome" under
 * fixed keys such as "token" and "user_id". Each setter hands its value, the shared editor and its
 * key to AppHelpers.putEncryptedString, and each getter reads the stored string and passes it
 * through CryptoHelper.decrypt.
 */
package app.support;

import android.content.Context;
import android.content.SharedPreferences;

import app.helpers.AppHelpers;

public class WelcomePreferences {

    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;
    public Context context;

    public WelcomePreferences(Context context) {
        this.context = context;
        preferences = this.context.getSharedPreferences("androidhive-welcome", Context.MODE_PRIVATE);
        // One editor is kept for the object's lifetime, and every setter reuses it; whether and
        // when its changes are committed is left to AppHelpers.putEncryptedString.
        editor = preferences.edit();
    }

    public String getUserEmail() {
        // A missing key yields the default "", which is still passed to CryptoHelper.decrypt, so
        // the result for an absent value depends on that method.
        String response = preferences.getString("user_email", "");
        return CryptoHelper.decrypt(response);
    }

    public String getUserId() {
        return CryptoHelper.decrypt(preferences.getString("user_id", ""));
    }

    public String getQuestions() {
        return CryptoHelper.decrypt(preferences.getString("questions", ""));
    }

    /**
     * The setter and getter for one value must use the same key string, since nothing else links
     * them.
     */
    public void setUserType(String userType) {
        AppHelpers.putEncryptedString(userType, editor, "user_type");
    }

    public void setUser(String user) {
        AppHelpers.putEncryptedString(user, editor, "user");
    }

    public void setToken(String token) {
        AppHelpers.putEncryptedString(token, editor, "token");

    }

    public String getToken() {
        return CryptoHelper.decrypt(preferences.getString("token", ""));


    }

    public String getUser() {
        return CryptoHelper.decrypt(preferences.getString("user", ""));
    }

    public void setUserRole(String role) {
        AppHelpers.putEncryptedString(role, editor, "user_role");

    }

    public void setUserId(String userId) {
        AppHelpers.putEncryptedString(userId, editor, "user_id");

    }

    public void setUserEmail(String userEmail) {
        AppHelpers.putEncryptedString(userEmail, editor, "user_email");

    }

    public void setNotificationToken(String notificationToken) {

        AppHelpers.putEncryptedString(notificationToken, editor, "notification_token");
    }

    public String getCompanies() {
        return CryptoHelper.decrypt(preferences.getString("companies", ""));
    }

    public void setCertSha(String certSha) {
        AppHelpers.putEncryptedString(certSha, editor, "cert_sha");

    }

    public void setRefreshToken(String refreshToken) {
        AppHelpers.putEncryptedString(refreshToken, editor, "refresh_token");
    }

    public void setUserName(String userName) {
        AppHelpers.putEncryptedString(userName, editor, "user_name");
    }

    public void setUserMobile(String userMobile) {
        AppHelpers.putEncryptedString(userMobile, editor, "user_mobile");
    }

    public void setProfileImage(String profileImage) {
        AppHelpers.putEncryptedString(profileImage, editor, "profile_image");
    }

}
