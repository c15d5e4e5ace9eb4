/*
 * Covers what follows from a stored session: the next start, routing by the stored user's flags,
 * the dialogs chosen from intent extras, logging out from the profile, a session that no longer
 * decrypts and the version check. It reuses LoginJobsTest's setUp and screen helpers, so screens
 * opened here go into that class's shared screens list and are closed the same way. Server-side
 * effects are read from StubServer rows such as tokens.
 */
package com.app.vedanta.login;

import static com.app.aapkaanil.AppTestSupport.SEED_PASSWORD;
import static com.app.aapkaanil.AppTestSupport.nextStarted;
import static com.app.aapkaanil.AppTestSupport.waitUntil;
import static com.app.vedanta.login.LoginJobsTest.USER;
import static com.app.vedanta.login.LoginJobsTest.closeAll;
import static com.app.vedanta.login.LoginJobsTest.logIn;
import static com.app.vedanta.login.LoginJobsTest.loginScreen;
import static com.app.vedanta.login.LoginJobsTest.session;
import static com.app.vedanta.login.LoginJobsTest.show;
import static com.app.vedanta.login.LoginJobsTest.start;
import static com.app.vedanta.login.LoginJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import com.app.aapkaanil.R;
import com.app.vedanta.bottom_navigation_user.UserBottomNavigationActivity;
import com.app.vedanta.bottom_navigation_user.profile.ProfileFragment;
import com.google.gson.JsonObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import stub.server.StubServer;

/** The stored session at the start, its dialogs, logging out, the forced logout and the version check. */
@RunWith(RobolectricTestRunner.class)
public class SessionJobsTest {

  @Before
  public void setUp() throws Exception {
    // Runs the same reset as LoginJobsTest: a fresh server, empty repositories and no tracked
    // screens.
    new LoginJobsTest().setUp();
  }

  /** Signs in from the start and returns the home screen it opens. */
  static UserBottomNavigationActivity signedIn(String email) throws Exception {
    LoginActivity login = start();
    logIn(login, email, SEED_PASSWORD);
    // The home screen is built through show so later steps and closeAll can destroy it.
    return (UserBottomNavigationActivity) show(nextStarted(login));
  }

  static boolean serverHoldsATokenOf(String userId) {
    for (JsonObject token : StubServer.rows("tokens")) {
      // User ids are compared as strings, so the id must be passed as "4", not a number.
      if (userId.equals(token.get("user_id").getAsString())) return true;
    }
    return false;
  }

  @Test
  public void aStoredSessionGoesStraightHomeAtTheNextStartAndTheAuthorizerIsAsked() throws Exception {
    signedIn(USER);
    // Closing every screen stands for leaving the app, so the next start works from the stored
    // session alone.
    closeAll();
    LoginActivity again = start();
    Intent next = shadowOf(again).getNextStartedActivity();
    assertEquals(UserBottomNavigationActivity.class.getName(), next.getComponent().getClassName());
    // The login screen starts home and finishes without the form being used.
    assertTrue(again.isFinishing());
    waitUntil("the authorizer answers", () -> again.loginViewModel.authorizerResponse.getValue() != null);
    // The e-mail the app sends the authorizer names no account.
    assertEquals("Not authorized", again.loginViewModel.authorizerResponse.getValue().getMessage());
  }

  @Test
  public void aStoredUserIsRoutedByItsFlagsInOrderAndAnUnverifiedOneStaysOnTheForm() throws Exception {
    // Each string gives is_email_verified, is_user_verified, is_suspended, is_rejected and
    // is_security_question_fill in that order; the expectation is a screen class, a dialog title,
    // or null for staying on the form with nothing shown.
    String[][] cases = {
        {"1,1,0,0,0", SecurityQuestionActivity.class.getName()},
        {"1,0,1,1,1", "E-mail not approved"},
        {"1,1,1,1,1", "Account suspended"},
        {"1,1,0,1,1", "Account rejected"},
        {"0,0,1,1,1", null}};
    for (String[] c : cases) {
      // For 1,1,1,1,1 suspended and rejected are both set and the suspended dialog shows, while
      // 1,1,0,1,1 reaches rejected and 1,1,0,0,0 reaches the security questions.
      String[] f = c[0].split(",");
      session().setUser("{\"id\":\"4\",\"email\":\"" + USER + "\",\"is_email_verified\":" + f[0]
          + ",\"is_user_verified\":" + f[1] + ",\"is_suspended\":" + f[2] + ",\"is_rejected\":" + f[3]
          + ",\"is_security_question_fill\":" + f[4] + "}");
      Dialog before = ShadowDialog.getLatestDialog();
      LoginActivity login = loginScreen();
      Intent next = shadowOf(login).getNextStartedActivity();
      // A dialog counts only if it is newer than the one before the screen opened.
      Dialog dialog = ShadowDialog.getLatestDialog() == before ? null : ShadowDialog.getLatestDialog();
      if (c[1] == null) {
        assertNull(next);
        assertNull(dialog);
      } else if (c[1].startsWith("com.")) {
        assertEquals(c[1], next.getComponent().getClassName());
      } else {
        assertNull(next);
        assertEquals(c[1], text(dialog, R.id.tv_title));
      }
    }
  }

  @Test
  public void theIntentExtrasShowOneDialogAndPasswordChangedWins() throws Exception {
    // Dropping extras one by one shows the precedence: password changed, then profile changed,
    // then the forced logout.
    String[][] cases = {
        {"password_changed,profile_changed,forcefully_logout", "Password changed"},
        {"profile_changed,forcefully_logout", "Account details changed"},
        {"forcefully_logout", "Session expired"}};
    for (String[] c : cases) {
      Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class);
      for (String extra : c[0].split(",")) intent.putExtra(extra, true);
      show(intent);
      assertEquals(c[1], text(ShadowDialog.getLatestDialog(), R.id.tv_title));
    }
  }

  @Test
  public void logOutFromTheProfileDeletesTheTokenClearsTheSessionAndShowsTheLoginScreen() throws Exception {
    UserBottomNavigationActivity home = signedIn(USER);
    // The logout must delete the push token on the server, so the test first waits until the token
    // is registered.
    waitUntil("the server holds the push token", () -> serverHoldsATokenOf("4"));
    home.bottomNavigationView.setSelectedItemId(R.id.profile);
    ProfileFragment profile = (ProfileFragment) home.profileFragment;
    // Selecting the tab creates the fragment; the wait makes sure the user has loaded before the
    // logout tap.
    waitUntil("the profile shows the user", () -> profile.tvName.getText().length() > 0);
    profile.getView().findViewById(R.id.tv_logout).performClick();

    Intent next = nextStarted(home);
    assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    waitUntil("the server deletes the token", () -> !serverHoldsATokenOf("4"));
    assertTrue(session().getUser().isEmpty());
    assertTrue(session().getToken().isEmpty());
    // Nothing remains stored, so the new login screen must not forward to home.
    LoginActivity login = (LoginActivity) show(next);
    assertNull(shadowOf(login).getNextStartedActivity());
  }

  @Test
  public void aStoredSessionThatNoLongerDecryptsLogsOutWithTheSessionExpiredDialog() throws Exception {
    signedIn(USER);
    closeAll();
    // Every stored value was written with another key than the one this start uses.
    SharedPreferences.Editor edit = session().preferences.edit();
    // Every key keeps its name but gets the same fixed Base64 value.
    for (String key : session().preferences.getAll().keySet()) edit.putString(key, "c2VjcmV0IHdpdGggYW5vdGhlciBrZXk=");
    edit.apply();
    start();
    // The logout intent is read from the application's started list rather than from a screen.
    Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertTrue(next.getBooleanExtra("forcefully_logout", false));
    assertTrue(session().getToken().isEmpty());
    Activity login = show(next);
    assertEquals("Session expired", text(ShadowDialog.getLatestDialog(), R.id.tv_title));
    assertNull(shadowOf(login).getNextStartedActivity());
  }

  /** Starts the app as if the given version were installed and returns the update screen it opens, or null. */
  static ForceUpdateActivity startVersion(String version) throws Exception {
    // Changes the installed versionName in Robolectric's package manager before the start, so the
    // version check sees this version.
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).getInternalMutablePackageInfo(
        RuntimeEnvironment.getApplication().getPackageName()).versionName = version;
    LoginActivity login = start();
    waitUntil("the version check answers",
        () -> login.loginViewModel.userRepository.forceUpdateResponse.getValue() != null);
    Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    // null when the version check started nothing.
    return next == null ? null : (ForceUpdateActivity) show(next);
  }

  @Test
  public void aVersionBelowTheMinimumMustBeUpdatedFromTheStoreLink() throws Exception {
    // 0.8 gives the mandatory screen: the thanks option is hidden and only the store link is
    // offered.
    ForceUpdateActivity update = startVersion("0.8");
    assertEquals("Update required", update.tvTitle.getText().toString());
    assertEquals(View.GONE, update.tvThanks.getVisibility());
    update.findViewById(R.id.btn_signin).performClick();
    Intent store = shadowOf(update).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, store.getAction());
    assertEquals("https://store.example/app", store.getDataString());
    // Back on the mandatory screen finishes it.
    update.onBackPressed();
    assertTrue(update.isFinishing());
  }

  @Test
  public void anOlderVersionAboveTheMinimumMayGoOnAndTheLatestOneIsNotAsked() throws Exception {
    // 0.9.5 gives the optional screen, whose thanks text lets the user go on.
    ForceUpdateActivity update = startVersion("0.9.5");
    assertEquals("Update available", update.tvTitle.getText().toString());
    update.tvThanks.performClick();
    assertTrue(update.isFinishing());
    // 1.0 counts as current, so no update screen opens.
    assertNull(startVersion("1.0"));
  }
}
