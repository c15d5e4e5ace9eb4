/*
 * Drives the splash and login screens under Robolectric against the StubServer that freshServer
 * resets before each test. Each test checks what a server answer leads to: the next screen, a
 * status dialog, a snackbar or the session saved in WelcomePreferences. Screens are built through
 * show, which keeps their controllers in the static screens list and first destroys finished ones,
 * so a later step never reaches an earlier screen's observers. Logins go through logIn, which
 * fills the form, clicks and drains the main looper. Answers arriving from other threads are
 * awaited with waitUntil or nextStarted, and SessionJobsTest reuses these helpers and this setUp.
 */
package com.app.vedanta.login;

import static com.app.aapkaanil.AppTestSupport.SEED_PASSWORD;
import static com.app.aapkaanil.AppTestSupport.freshServer;
import static com.app.aapkaanil.AppTestSupport.nextStarted;
import static com.app.aapkaanil.AppTestSupport.pass;
import static com.app.aapkaanil.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import app.forum.data.LoginRepository;
import app.support.WelcomePreferences;
import br.com.simplepass.loadingbutton.presentation.State;
import com.app.vedanta.Utils.CustomClasses;
import com.app.aapkaanil.R;
import com.app.vedanta.bottom_navigation_user.UserBottomNavigationActivity;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import stub.server.StubServer;

/** The start (splash screen) and logging in with each answer of the server. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {
  /**
   * The account the server accepts with SEED_PASSWORD; the login test expects exactly this
   * lowercase, untrimmed-free form back as the stored e-mail.
   */
  static final String USER = "user@corp-alpha.example";

  @Before
  public void setUp() throws Exception {
    freshServer();
    // A new process of the app: the repositories kept in static fields start empty (freshServer
    // opens the click debouncers' static flags), and the start's splash screen class loads the
    // native library (its static block).
    LoginRepository.instance = null;
    // Controllers left by the previous test are dropped without being destroyed, so this test's
    // close calls never touch them.
    screens.clear();
    // Initializing the class with true runs its static block before any screen is built, so tests
    // that open LoginActivity directly through loginScreen also start with it loaded.
    Class.forName(SplashScreenActivity.class.getName(), true, SplashScreenActivity.class.getClassLoader());
  }

  /** Starts the app as the launcher does and returns the login screen the splash screen opens. */
  static LoginActivity start() throws Exception {
    // The launch intent comes from the package's launcher entry; nextStarted then reads the intent
    // that launch screen starts, and the cast requires it to name LoginActivity.
    Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
        .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
    return (LoginActivity) show(nextStarted(show(launch)));
  }

  /**
   * Controllers built by show, in creation order; close removes entries through the iterator,
   * since removing from the list while looping over it would throw
   * ConcurrentModificationException.
   */
  private static final List<ActivityController<? extends Activity>> screens = new ArrayList<>();

  /**
   * Builds and shows the screen the intent names, as the system does on startActivity. Like the
   * system, it first destroys the screens that finished (all of them for FLAG_ACTIVITY_CLEAR_TASK),
   * so their observers stop.
   */
  static Activity show(Intent intent) throws ClassNotFoundException {
    // Closing runs before the new screen is built, so with CLEAR_TASK even the screen that fired
    // the intent is destroyed first.
    close((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    Class<? extends Activity> type =
        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    // setup runs create, start, postCreate, resume and visible, so the screen's observers are
    // registered before show returns.
    ActivityController<? extends Activity> screen = Robolectric.buildActivity(type, intent).setup();
    screens.add(screen);
    return screen.get();
  }

  /** Destroys the screens that finished, or all of them. */
  static void close(boolean all) {
    for (Iterator<ActivityController<? extends Activity>> it = screens.iterator(); it.hasNext(); ) {
      ActivityController<? extends Activity> screen = it.next();
      // A screen is finishing once it called finish, such as the login screen after a successful
      // login; those, or every screen when all is true, are paused, stopped and destroyed in
      // lifecycle order.
      if (all || screen.get().isFinishing()) {
        screen.pause().stop().destroy();
        it.remove();
      }
    }
  }

  /** Closes every screen, as when the app is left; the answers still on their way reach no screen. */
  static void closeAll() throws InterruptedException {
    close(true);
    // The half-second pause lets network calls already in flight return; idling the looper then
    // delivers their posted results while no screen is alive to observe them.
    Thread.sleep(500);
    ShadowLooper.idleMainLooper();
  }

  static Activity show(Class<? extends Activity> type) throws ClassNotFoundException {
    return show(new Intent(RuntimeEnvironment.getApplication(), type));
  }

  /** Types the e-mail and password into the login form and taps the sign-in button. */
  static void logIn(LoginActivity login, String email, String password) {
    login.etEmail.setText(email);
    login.etPassword.setText(password);
    login.btnSignin.performClick();
    // Idling runs what the click posted, such as field errors and the button's state change;
    // server answers come later and the callers wait for them.
    ShadowLooper.idleMainLooper();
  }

  static String text(Dialog dialog, int id) {
    // The id must name a TextView inside the dialog's layout; a missing view makes findViewById
    // return null and the call throw.
    return ((TextView) dialog.findViewById(id)).getText().toString();
  }

  static String snackbarText(Snackbar snackbar) {
    return ((TextView) snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text))
        .getText().toString();
  }

  static WelcomePreferences session() {
    return new WelcomePreferences(RuntimeEnvironment.getApplication());
  }

  @Test
  public void startPrefetchesTheMasterDataAndReachesTheLoginScreen() throws Exception {
    Activity splash = show(SplashScreenActivity.class);
    // The splash screen fetches the master data in the background, so the test polls until the
    // stored company list holds an entry before checking the questions.
    waitUntil("the master data is stored", () -> session().getCompanies().contains("Corp Alpha"));
    assertTrue(session().getQuestions().contains("In which city were you born?"));
    Intent next = nextStarted(splash);
    assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    // Because of CLEAR_TASK, showing this intent later would destroy the splash screen too.
    assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
  }

  @Test
  public void onARootedDeviceOnlyTheAlertShowsAndOkLeavesTheApp() throws Exception {
    // Adding test-keys to the build tags makes the device look rooted.
    ShadowBuild.setTags("release-keys,test-keys");
    SplashScreenActivity splash = (SplashScreenActivity) show(SplashScreenActivity.class);
    AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
    assertTrue(alert.isShowing());
    // Two seconds of simulated time plus a real pause cover the splash delay and any fetch, so no
    // next screen and no stored companies afterwards show neither ran.
    pass(Duration.ofSeconds(2));
    Thread.sleep(1500);
    assertNull(shadowOf(splash).getNextStartedActivity());
    assertTrue(session().getCompanies().isEmpty());

    // The neutral button ends the app: it starts a home-category intent and finishes the splash
    // screen.
    alert.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
    pass(Duration.ofMillis(100));
    Intent home = shadowOf(splash).getNextStartedActivity();
    assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
    assertTrue(splash.isFinishing());
  }

  @Test
  public void logInFromTheStartSavesTheSessionAndOpensHome() throws Exception {
    LoginActivity login = start();
    // The padded, mixed-case address checks that the stored e-mail is trimmed and lowercased to
    // equal USER.
    logIn(login, "  User@Corp-Alpha.example ", SEED_PASSWORD);
    Intent next = nextStarted(login);
    assertEquals(UserBottomNavigationActivity.class.getName(), next.getComponent().getClassName());
    assertTrue(login.isFinishing());
    // User id 4 and a 32-character token are what the server returns for USER; the stored user
    // JSON is checked by one of its fields.
    assertEquals("4", session().getUserId());
    assertEquals(USER, session().getUserEmail());
    assertEquals(32, session().getToken().length());
    assertTrue(session().getUser().contains("\"first_name\":\"Uma\""));
  }

  /** A login screen of its own (the ones before it are closed, so their observers stop). */
  static LoginActivity loginScreen() throws Exception {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class);
    // CLEAR_TASK makes show destroy every screen left from earlier rounds before this one is
    // built.
    return (LoginActivity) show(intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK));
  }

  @Test
  public void theAuthorizersLateAnswerIsKeptApartFromTheLogins() throws Exception {
    LoginActivity login = loginScreen();
    // The pause lets the authorizer request sent when the screen opens come back before the login,
    // so the test can check its answer stays in authorizerResponse and never raises the login's
    // snackbar.
    Thread.sleep(500);
    logIn(login, USER, SEED_PASSWORD);
    nextStarted(login);
    assertNull(login.snackbar);
    assertEquals("Not authorized", login.loginViewModel.authorizerResponse.getValue().getMessage());
  }

  @Test
  public void theFormChecksStopAtTheFirstFaultAndSendNothing() throws Exception {
    LoginActivity login = loginScreen();
    // Only the first failing check per attempt sets an error, so an empty e-mail leaves the
    // password layout without one.
    logIn(login, "", "");
    assertEquals("This field is required", login.textInputLayoutEmail.getError().toString());
    assertNull(login.textInputLayoutPassword.getError());
    logIn(login, USER, "");
    assertNull(login.textInputLayoutEmail.getError());
    assertEquals("This field is required", login.textInputLayoutPassword.getError().toString());
    // An address with no dot after the domain fails the e-mail pattern, while the doubled hyphen
    // passes it but fails a second format check, so the two give different messages.
    logIn(login, "user@corp-alpha", SEED_PASSWORD);
    assertEquals("Invalid e-mail format", login.textInputLayoutEmail.getError().toString());
    logIn(login, "us--er@corp-alpha.example", SEED_PASSWORD);
    assertEquals("Invalid format", login.textInputLayoutEmail.getError().toString());
    logIn(login, USER, "Passw0rd<");
    assertEquals("Invalid format", login.textInputLayoutPassword.getError().toString());
    // The button stayed IDLE, and half a second later there is still no snackbar and no next
    // screen, which shows no request went out.
    assertEquals(State.IDLE, login.btnSignin.getState());
    pass(Duration.ofMillis(500));
    assertNull(login.snackbar);
    assertNull(shadowOf(login).getNextStartedActivity());
  }

  @Test
  public void aWrongPasswordOrADeletedAccountShowsTheServersMessage() throws Exception {
    for (String email : new String[] {USER, "deleted@corp-alpha.example"}) {
      LoginActivity login = loginScreen();
      // The same refusal text comes for a wrong password on a live account and for the right
      // password on a deleted one.
      logIn(login, email, email.equals(USER) ? "Passw0rd?" : SEED_PASSWORD);
      // The snackbar only exists once the answer reached the main thread, so the wait checks both
      // that it exists and that it is shown or queued.
      waitUntil("the server's answer shows", () -> login.snackbar != null && login.snackbar.isShownOrQueued());
      assertEquals("Invalid e-mail or password", snackbarText(login.snackbar));
      assertEquals(State.IDLE, login.btnSignin.getState());
      assertNull(shadowOf(login).getNextStartedActivity());
    }
  }

  @Test
  public void blockedAccountsGetTheirStatusDialogInTheServersOrderAndNothingIsSaved() throws Exception {
    // Each row gives an account, the title its status dialog shows and the label of that dialog's
    // action button.
    String[][] cases = {
        {"unverified@corp-alpha.example", "E-mail not verified", "Resend"},
        {"pending@corp-beta.example", "E-mail not approved", "Done"},
        {"suspended@corp-alpha.example", "Account suspended", "Send mail"},
        {"rejected@corp-gamma.example", "Account rejected", "Send mail"}};
    for (String[] c : cases) {
      LoginActivity login = loginScreen();
      // Remembering the last dialog makes the wait end only on a new one, not on a dialog left
      // from the previous round.
      Dialog before = ShadowDialog.getLatestDialog();
      logIn(login, c[0], SEED_PASSWORD);
      waitUntil("the status dialog of " + c[0] + " shows", () -> ShadowDialog.getLatestDialog() != before);
      Dialog dialog = ShadowDialog.getLatestDialog();
      assertEquals(c[1], text(dialog, R.id.tv_title));
      assertEquals(c[2], text(dialog, R.id.btn_send));
      assertTrue(text(dialog, R.id.tv_message).length() > 0);
      assertFalse(login.isFinishing());
      // The stored user stays empty through every round, so no blocked login stored anything.
      assertTrue(session().getUser().isEmpty());
    }
  }

  @Test
  public void aForcedOrFortyFiveDaysOldPasswordMustBeSetAgainFirst() throws Exception {
    for (String email : new String[] {"forced@corp-alpha.example", "expired@corp-beta.example"}) {
      LoginActivity login = loginScreen();
      logIn(login, email, SEED_PASSWORD);
      // Both accounts lead to SetPasswordActivity with the address in the email extra, while the
      // login screen stays open and no token is stored.
      Intent next = nextStarted(login);
      assertEquals(SetPasswordActivity.class.getName(), next.getComponent().getClassName());
      assertEquals(email, next.getStringExtra("email"));
      assertFalse(login.isFinishing());
      assertTrue(session().getToken().isEmpty());
    }
  }

  @Test
  public void theSessionsUserTypeFollowsTheRole() throws Exception {
    // Each row pairs an account with whether CustomClasses.isNotContributor should report true
    // after it logs in.
    String[][] cases = {{"manager@corp-gamma.example", "true"}, {"admin@corp-alpha.example", "false"}};
    for (String[] c : cases) {
      // commit writes at once, so this round starts with none of the previous user's stored data.
      session().preferences.edit().clear().commit();
      LoginActivity login = loginScreen();
      logIn(login, c[0], SEED_PASSWORD);
      nextStarted(login);
      assertEquals(c[0], Boolean.parseBoolean(c[1]), CustomClasses.isNotContributor());
    }
  }

  /** The dialog shown after the given one, once it shows. */
  static Dialog nextDialog(Dialog before, String what) {
    // The dialog must also be showing, so one that was created and dismissed again does not end
    // the wait.
    waitUntil(what, () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog() != before
        && ShadowDialog.getLatestDialog().isShowing());
    // Read again after the wait; it is the same dialog as long as no newer one showed in between.
    return ShadowDialog.getLatestDialog();
  }

  /** The last mail the stand-in server sent to the given address. */
  static JsonObject lastMailTo(String to) {
    JsonObject last = null;
    for (JsonObject mail : StubServer.rows("mails")) {
      // Keeps the last match, so with several mails to the address the latest row wins; null when
      // there is none.
      if (to.equals(mail.get("to").getAsString())) last = mail;
    }
    return last;
  }

  /** How many dialogs with this title are on screen. */
  static long showing(String title) {
    // Counts only showing dialogs that have a tv_title with this text, so dismissed dialogs from
    // earlier rounds and other layouts are ignored.
    return ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing()
        && d.findViewById(R.id.tv_title) != null && title.equals(text(d, R.id.tv_title))).count();
  }

  @Test
  public void laterAnswersOnTheSameLoginScreenAreHandledOnce() throws Exception {
    LoginActivity login = start();
    // Two identical rounds on one screen; exactly one status and one sent dialog in the second
    // round show each answer is acted on once, not once per earlier attempt.
    for (int attempt = 1; attempt <= 2; attempt++) {
      logIn(login, "suspended@corp-alpha.example", SEED_PASSWORD);
      Dialog status = nextDialog(null, "the status dialog shows");
      assertEquals(1, showing("Account suspended"));
      status.findViewById(R.id.btn_send).performClick();
      Dialog form = nextDialog(status, "the feedback form shows");
      ((EditText) form.findViewById(R.id.et_feedback)).setText("Why is my account suspended?");
      form.findViewById(R.id.send).performClick();
      nextDialog(form, "the mail sent dialog shows");
      assertEquals(1, showing("Okay, great!"));
      // Dismissing everything makes the latest dialog not showing, so the next round's
      // nextDialog(null, ...) waits for a new one.
      ShadowDialog.getShownDialogs().forEach(Dialog::dismiss);
    }
    logIn(login, USER, "Passw0rd?");
    waitUntil("the refusal shows", () -> login.snackbar != null && login.snackbar.isShownOrQueued());
    logIn(login, USER, SEED_PASSWORD);
    nextStarted(login);
    // After a refusal and then a success, only one next screen was started, so the success was
    // handled once.
    assertNull(shadowOf(login).getNextStartedActivity());
  }

  @Test
  public void theNotVerifiedDialogResendsTheLinkAndTheLinkVerifiesTheAddress() throws Exception {
    LoginActivity login = start();
    logIn(login, "unverified@corp-alpha.example", SEED_PASSWORD);
    Dialog status = nextDialog(null, "the status dialog shows");
    status.findViewById(R.id.btn_send).performClick();
    Dialog sent = nextDialog(status, "the e-mail sent dialog shows");
    assertEquals("Check your e-mail", text(sent, R.id.tv_title));
    // Opening the sent dialog has closed the status dialog.
    assertFalse(status.isShowing());

    // The mail body is the verification link itself; a plain GET to it verifies the address on the
    // server.
    String link = lastMailTo("unverified@corp-alpha.example").get("body").getAsString();
    HttpURLConnection get = (HttpURLConnection) new URL(link).openConnection();
    assertEquals(200, get.getResponseCode());
    logIn(login, "unverified@corp-alpha.example", SEED_PASSWORD);
    // The same login now stops at the approval check, so the address counts as verified.
    assertEquals("E-mail not approved", text(nextDialog(sent, "the next status dialog shows"), R.id.tv_title));
  }

  @Test
  public void theSuspendedDialogMailsSupportThroughTheFeedbackForm() throws Exception {
    LoginActivity login = start();
    logIn(login, "suspended@corp-alpha.example", SEED_PASSWORD);
    Dialog status = nextDialog(null, "the status dialog shows");
    status.findViewById(R.id.btn_send).performClick();
    Dialog form = nextDialog(status, "the feedback form shows");
    assertEquals("Enter your query", text(form, R.id.tv_title));
    TextInputLayout layout = form.findViewById(R.id.text_description);
    EditText message = form.findViewById(R.id.et_feedback);
    // Sending empty, then with markup, then padded text shows the checks in order: required,
    // format, and finally the trimmed text is mailed.
    form.findViewById(R.id.send).performClick();
    assertEquals("This field is required", layout.getError().toString());
    message.setText("Why is my account <b>suspended</b>?");
    form.findViewById(R.id.send).performClick();
    assertEquals("Invalid format", layout.getError().toString());
    message.setText("  Why is my account suspended? ");
    form.findViewById(R.id.send).performClick();

    assertEquals("Okay, great!", text(nextDialog(form, "the mail sent dialog shows"), R.id.tv_title));
    assertFalse(form.isShowing());
    JsonObject mail = lastMailTo("support@corp-alpha.example");
    assertEquals("Re: My user is suspended", mail.get("subject").getAsString());
    assertEquals("user_suspended", mail.get("type").getAsString());
    assertEquals("suspended@corp-alpha.example", mail.get("from").getAsString());
    // The mail goes to support with the user as sender and the body stripped of the spaces typed
    // around it.
    assertEquals("Why is my account suspended?", mail.get("body").getAsString());
  }
}
