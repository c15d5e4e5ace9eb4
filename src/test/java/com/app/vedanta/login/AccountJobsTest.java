/*
 * Runs the account flows outside the home screen against the seeded server: two-step sign-up, the
 * forgotten password by security answer, mailing support about a forgotten question, and answering
 * the security question at first login. Each test starts with LoginJobsTest's setup and uses its
 * helpers start, show, logIn and lastMailTo. Form rules are checked one at a time by filling
 * fields, tapping the button and reading the error on one TextInputLayout; server refusals are
 * read from snackbars with shownText or snackbarOn. Outcomes are confirmed on the server with
 * serverLogin and on the mails the server recorded.
 */
package com.app.vedanta.login;

import static com.app.aapkaanil.AppTestSupport.SEED_PASSWORD;
import static com.app.aapkaanil.AppTestSupport.nextStarted;
import static com.app.aapkaanil.AppTestSupport.waitUntil;
import static com.app.vedanta.login.LoginJobsTest.USER;
import static com.app.vedanta.login.LoginJobsTest.lastMailTo;
import static com.app.vedanta.login.LoginJobsTest.logIn;
import static com.app.vedanta.login.LoginJobsTest.session;
import static com.app.vedanta.login.LoginJobsTest.show;
import static com.app.vedanta.login.LoginJobsTest.snackbarText;
import static com.app.vedanta.login.LoginJobsTest.start;
import static com.app.vedanta.login.LoginJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;
import com.app.aapkaanil.AppTestSupport;
import com.app.aapkaanil.R;
import com.app.vedanta.bottom_navigation_user.UserBottomNavigationActivity;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import java.util.function.Supplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Signing up, the forgotten password and security question, and the security question at first login. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
  /**
   * Meets every password rule tested below: eight or more characters with upper and lower case, a
   * digit and a symbol.
   */
  static final String NEW_PASSWORD = "N3w&Secret";

  @Before
  public void setUp() throws Exception {
    // Reuses the login tests' setup, so both classes start from the same server and app state.
    new LoginJobsTest().setUp();
  }

  static void tap(View view) {
    // Idles after the click, so work the click posts to the main looper has run before the test
    // looks at the screen.
    view.performClick();
    ShadowLooper.idleMainLooper();
  }

  static void choose(Spinner spinner, int position) {
    // Spinner selection callbacks are posted, so the looper is idled for the screen to see the
    // choice.
    spinner.setSelection(position);
    ShadowLooper.idleMainLooper();
  }

  static String error(TextInputLayout layout) {
    // Null when no error is set, so callers can compare against an expected message or null.
    return layout.getError() == null ? null : layout.getError().toString();
  }

  /**
   * Takes a supplier because the screen's snackbar field is set only when the answer arrives;
   * waits until it is shown or queued before reading its text.
   */
  static String shownText(Supplier<Snackbar> snackbar) {
    waitUntil("a message shows", () -> snackbar.get() != null && snackbar.get().isShownOrQueued());
    return snackbarText(snackbar.get());
  }

  /** The text of the snackbar shown on the screen, or null. */
  static String snackbarOn(Activity activity) {
    // Looks through the whole window's view tree; null when no snackbar is up.
    TextView text = activity.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
    return text == null ? null : text.getText().toString();
  }

  /** The stand-in server's answer to a login with these credentials. */
  static JsonObject serverLogin(String email, String password) {
    // Asks the server directly, bypassing the app; values are pasted into the JSON text as given.
    return AppTestSupport.ask("prod_mobile_user-v2", "login", "{\"email\":\"" + email + "\",\"password\":\"" + password + "\"}");
  }

  static void fillStepOne(SignUpActivity signUp, String first, String last, String email, String password, String confirm) {
    signUp.etFirstName.setText(first);
    signUp.etLastName.setText(last);
    signUp.etEmail.setText(email);
    signUp.etPassword.setText(password);
    signUp.etConfirmPassword.setText(confirm);
  }

  @Test
  public void signUpInTwoStepsThenTheLoginScreenShowsTheRegisteredDialog() throws Exception {
    LoginActivity login = start();
    tap(login.tvSignup);
    Intent toSignUp = nextStarted(login);
    SignUpActivity signUp = (SignUpActivity) show(toSignUp);
    // The e-mail has a leading space, yet the login below uses it without one, so sign-up drops
    // the padding.
    fillStepOne(signUp, "Nina", "Novak", " nina.novak@corp-beta.example", NEW_PASSWORD, NEW_PASSWORD);
    tap(signUp.btnSignin);
    // The first tap only validates step one and reveals step two.
    assertEquals(View.VISIBLE, signUp.secondSignupLayout.getVisibility());
    // Company position 2 with level 1 gives company_role_id 3 on the server.
    choose(signUp.signUpCompany, 2);
    assertEquals("Corp Beta", signUp.signUpCompany.getSelectedItem().toString());
    choose(signUp.signUpLevels, 1);
    signUp.etDesignation.setText("Analyst");
    signUp.checkBox.setChecked(true);
    tap(signUp.btnSignin);

    waitUntil("the sign-up screen closes", signUp::isFinishing);
    assertEquals(Activity.RESULT_OK, shadowOf(signUp).getResultCode());
    JsonObject user = serverLogin("nina.novak@corp-beta.example", NEW_PASSWORD)
        .getAsJsonObject("content").getAsJsonObject("user");
    assertEquals("3", user.get("company_role_id").getAsString());
    assertEquals("Analyst", user.get("designation").getAsString());
    // The new account is unverified and a verification link was mailed to it.
    assertEquals(0, user.get("is_email_verified").getAsInt());
    assertTrue(lastMailTo("nina.novak@corp-beta.example").get("body").getAsString().contains("/verify?"));
    // Sign-up's OK result, handed to login, makes it show the registered dialog.
    shadowOf(login).receiveResult(toSignUp, Activity.RESULT_OK, new Intent());
    assertEquals("Registered successfully", text(ShadowDialog.getLatestDialog(), R.id.tv_title));
  }

  @Test
  public void signUpStepOneChecksEachFieldInItsOrderAndStaysOnStepOne() throws Exception {
    start();
    SignUpActivity signUp = (SignUpActivity) show(SignUpActivity.class);
    // Columns: first name, last name, e-mail, password, confirm, the field that must show the
    // error, and the message; each row breaks one rule.
    String[][] cases = {
        {"", "Novak", "nina@corp-beta.example", NEW_PASSWORD, NEW_PASSWORD, "first", "This field is required"},
        {"Nina", "Novak", "nina@corp-beta.example", "", "", "password", "This field is required"},
        {"Nina", "Novak", "nina@corp-beta.example", "newsecret1", "newsecret1", "password",
            "At least 8 characters with upper and lower case letters, a digit and a symbol"},
        {"Nina", "Novak", "nina@corp-beta.example", NEW_PASSWORD, "", "confirm", "This field is required"},
        {"Nina", "Novak", "nina@corp-beta.example", NEW_PASSWORD, NEW_PASSWORD + "x", "confirm", "Passwords do not match"},
        {"Nina", "Novak", "nina@yopmail.com", NEW_PASSWORD, NEW_PASSWORD, "email", "Invalid e-mail format"},
        {"Nina", "Novak", "nina@corp-beta.example", "N3w&Sec<ret", "N3w&Sec<ret", "password", "Invalid format"},
        {"Nina", "Nov4k", "nina@corp-beta.example", NEW_PASSWORD, NEW_PASSWORD, "last", "Enter a valid value"}};
    for (String[] c : cases) {
      fillStepOne(signUp, c[0], c[1], c[2], c[3], c[4]);
      for (TextInputLayout layout : new TextInputLayout[] {signUp.textInputLayoutFirstName,
          signUp.textInputLayoutLastName, signUp.textInputLayoutEmail, signUp.textInputLayoutPassword,
          signUp.textInputLayoutConfirmPasswor}) {
        // Errors left by the previous case are cleared so only this tap can set them.
        layout.setError(null);
      }
      tap(signUp.btnSignin);
      TextInputLayout expected = c[5].equals("first") ? signUp.textInputLayoutFirstName
          : c[5].equals("last") ? signUp.textInputLayoutLastName
          : c[5].equals("email") ? signUp.textInputLayoutEmail
          : c[5].equals("password") ? signUp.textInputLayoutPassword : signUp.textInputLayoutConfirmPasswor;
      // The failure message names the whole case.
      assertEquals(String.join("|", c), c[6], error(expected));
      // Any failing field keeps the form on step one.
      assertEquals(View.GONE, signUp.secondSignupLayout.getVisibility());
    }
  }

  @Test
  public void signUpStepTwoNeedsCompanyLevelDesignationAndTermsAndTheServerRefusesAKnownAddress() throws Exception {
    start();
    SignUpActivity signUp = (SignUpActivity) show(SignUpActivity.class);
    // USER already has an account, so only the server can refuse this sign-up.
    fillStepOne(signUp, "Uma", "Reader", USER, NEW_PASSWORD, NEW_PASSWORD);
    tap(signUp.btnSignin);
    // The first tap passes step one; each later tap reports the next missing step-two item in
    // order: company, level, designation, a designation with a double hyphen, then the terms.
    tap(signUp.btnSignin);
    assertEquals("This field is required", error(signUp.textInputLayoutCompany));
    choose(signUp.signUpCompany, 1);
    tap(signUp.btnSignin);
    assertEquals("This field is required", error(signUp.textInputLayoutLevels));
    choose(signUp.signUpLevels, 2);
    tap(signUp.btnSignin);
    assertEquals("This field is required", error(signUp.textInputLayoutDesignation));
    signUp.etDesignation.setText("Lead -- Ops");
    tap(signUp.btnSignin);
    assertEquals("Enter a valid value", error(signUp.textInputLayoutDesignation));
    signUp.etDesignation.setText("Lead");
    tap(signUp.btnSignin);
    // The terms message is found in the window's view tree; ticking the box then lets the form
    // through to the server.
    waitUntil("the terms message shows", () -> "Please accept the terms and conditions".equals(snackbarOn(signUp)));
    signUp.checkBox.setChecked(true);
    tap(signUp.btnSignin);
    // With the form complete the server refuses the known address and the screen stays open.
    assertEquals("An account with this e-mail already exists", shownText(() -> signUp.snackbar));
    assertFalse(signUp.isFinishing());
  }

  @Test
  public void forgotPasswordByTheSecurityAnswerSetsANewOneAndLeadsBackToTheLoginScreen() throws Exception {
    LoginActivity login = start();
    tap(login.findViewById(R.id.tv_forgot_password));
    ForgotPasswordActivity forgot = (ForgotPasswordActivity) show(nextStarted(login));
    forgot.etEmail.setText(USER);
    // Question 1 with this answer matches the seeded user.
    choose(forgot.questions, 1);
    forgot.etConfirmPassword.setText("hillside");
    tap(forgot.btnSignin);
    // A right answer starts the set-password screen with the e-mail and closes the forgot screen.
    Intent toSetPassword = nextStarted(forgot);
    assertEquals(USER, toSetPassword.getStringExtra("email"));
    assertTrue(forgot.isFinishing());

    SetPasswordActivity set = (SetPasswordActivity) show(toSetPassword);
    // etEmail on this screen holds the new password.
    set.etEmail.setText(NEW_PASSWORD);
    set.etConfirmPassword.setText(NEW_PASSWORD);
    tap(set.btnSignin);
    Intent back = nextStarted(set);
    assertTrue(back.getBooleanExtra("password_changed", false));
    // Login is started with a flag clearing the task and the password_changed extra, which makes
    // it show the dialog.
    assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    LoginActivity again = (LoginActivity) show(back);
    assertEquals("Password changed", text(ShadowDialog.getLatestDialog(), R.id.tv_title));
    logIn(again, USER, NEW_PASSWORD);
    assertEquals(UserBottomNavigationActivity.class.getName(), nextStarted(again).getComponent().getClassName());
    // Only the new password now works on the server.
    assertFalse(serverLogin(USER, SEED_PASSWORD).get("status").getAsBoolean());
  }

  @Test
  public void forgotPasswordChecksTheFormThenTheServerChecksTheAnswer() throws Exception {
    start();
    ForgotPasswordActivity forgot = (ForgotPasswordActivity) show(ForgotPasswordActivity.class);
    forgot.etEmail.setText(USER);
    forgot.etConfirmPassword.setText("Hillside");
    // No question chosen: the form asks for one before sending.
    tap(forgot.btnSignin);
    assertEquals("This field is required", error(forgot.textInputLayoutQuestions));
    choose(forgot.questions, 2);
    // A double hyphen in the answer is refused by the form.
    forgot.etConfirmPassword.setText("Hill--side");
    tap(forgot.btnSignin);
    assertEquals("Invalid format", error(forgot.textInputLayoutAnswer));
    forgot.etConfirmPassword.setText("Hillside");
    // Question 2 with this answer passes the form, but the server refuses it and no screen starts.
    tap(forgot.btnSignin);
    assertEquals("The security question or answer is not correct", shownText(() -> forgot.snackbar));
    assertNull(shadowOf(forgot).getNextStartedActivity());
    choose(forgot.questions, 1);
    forgot.etConfirmPassword.setText("hillside");
    tap(forgot.btnSignin);
    nextStarted(forgot);
    // After one nextStarted the queue must be empty: a right answer starts exactly one screen.
    assertNull("the next answer opens one screen", shadowOf(forgot).getNextStartedActivity());
  }

  @Test
  public void theNewPasswordMustBeStrongFreeOfForbiddenSequencesConfirmedAndNew() throws Exception {
    start();
    Intent intent = new Intent().putExtra("email", "forced@corp-alpha.example");
    // The screen is opened straight from an intent carrying only the e-mail, naming the app's
    // package and the activity.
    intent.setClassName("com.app.aapkaanil", SetPasswordActivity.class.getName());
    SetPasswordActivity set = (SetPasswordActivity) show(intent);
    // Columns: password, confirm, the field that must show the error, and the message.
    String[][] cases = {
        {"", "", "password", "This field is required"},
        {NEW_PASSWORD, "", "confirm", "This field is required"},
        {"Short1!", "Short1!", "password", "At least 8 characters with upper and lower case letters, a digit and a symbol"},
        {"N3w&Sec<ret", "N3w&Sec<ret", "password", "Invalid format"},
        {NEW_PASSWORD, "N3w&Secrets", "confirm", "Passwords do not match"}};
    for (String[] c : cases) {
      set.etEmail.setText(c[0]);
      set.etConfirmPassword.setText(c[1]);
      set.textInputLayoutPassword.setError(null);
      set.textInputLayoutConfirmPassword.setError(null);
      tap(set.btnSignin);
      TextInputLayout layout = c[2].equals("password") ? set.textInputLayoutPassword : set.textInputLayoutConfirmPassword;
      assertEquals(String.join("|", c), c[3], error(layout));
    }
    // Forced users may set a new password after logging in; the server refuses the old one again.
    serverLogin("forced@corp-alpha.example", SEED_PASSWORD);
    // Reusing the current password passes the form; the server refuses it and no screen starts.
    set.etEmail.setText(SEED_PASSWORD);
    set.etConfirmPassword.setText(SEED_PASSWORD);
    tap(set.btnSignin);
    assertEquals("The new password must differ from the old one", shownText(() -> set.snackbar));
    assertNull(shadowOf(set).getNextStartedActivity());
    set.etEmail.setText(NEW_PASSWORD);
    set.etConfirmPassword.setText(NEW_PASSWORD);
    tap(set.btnSignin);
    // A new password is accepted and exactly one screen starts.
    nextStarted(set);
    assertNull("the next answer opens one screen", shadowOf(set).getNextStartedActivity());
  }

  @Test
  public void forgotSecurityQuestionMailsSupport() throws Exception {
    LoginActivity login = start();
    tap(login.findViewById(R.id.tv_forgot_password));
    ForgotPasswordActivity forgot = (ForgotPasswordActivity) show(nextStarted(login));
    tap(forgot.findViewById(R.id.tv_forgot_password));
    ForgotSecurityActivity mail = (ForgotSecurityActivity) show(nextStarted(forgot));
    // This screen reuses the form but hides the answer field and needs only an e-mail.
    assertEquals(View.GONE, mail.textInputLayoutAnswer.getVisibility());
    // An address with no dot after the at sign fails the format check.
    mail.etEmail.setText("user@corp-alpha");
    tap(mail.btnSignin);
    assertEquals("Invalid e-mail format", error(mail.textInputLayoutEmail));
    // Padded and in mixed case, this is accepted and the mail's sender below equals USER, so
    // padding and case are removed on the way.
    mail.etEmail.setText(" User@Corp-Alpha.example ");
    tap(mail.btnSignin);

    assertEquals("Your mail has been sent to the support team", shownText(() -> mail.snackbar));
    // The field is emptied after sending.
    assertEquals("", mail.etEmail.getText().toString());
    // The mail goes to the company's support address with a fixed subject and type.
    JsonObject sent = lastMailTo("support@corp-alpha.example");
    assertEquals("Re: Forgot security question", sent.get("subject").getAsString());
    assertEquals("forgot_password", sent.get("type").getAsString());
    assertEquals(USER, sent.get("from").getAsString());
  }

  @Test
  public void theSecurityQuestionIsAnsweredAtTheFirstLoginThenHomeOpens() throws Exception {
    LoginActivity login = start();
    // This seeded user has no security question yet, so login opens the question screen instead of
    // home.
    logIn(login, "newbie@corp-delta.example", SEED_PASSWORD);
    SecurityQuestionActivity question = (SecurityQuestionActivity) show(nextStarted(login));
    // Checks run answer first, then the question, then the answer's format: angle brackets are
    // refused.
    tap(question.btnSignin);
    assertEquals("This field is required", error(question.textInputLayoutAnswer));
    question.etConfirmPassword.setText("Kyiv");
    tap(question.btnSignin);
    assertEquals("This field is required", error(question.textInputLayoutQuestion));
    choose(question.questions, 2);
    question.etConfirmPassword.setText("<Kyiv>");
    tap(question.btnSignin);
    assertEquals("Enter a valid value", error(question.textInputLayoutAnswer));
    question.etConfirmPassword.setText("Kyiv");
    tap(question.btnSignin);

    // A valid answer opens home and sets is_security_question_fill to 1 both in the stored session
    // user and on the server.
    Intent home = nextStarted(question);
    assertEquals(UserBottomNavigationActivity.class.getName(), home.getComponent().getClassName());
    assertTrue(session().getUser().contains("\"is_security_question_fill\":1"));
    assertEquals(1, serverLogin("newbie@corp-delta.example", SEED_PASSWORD).getAsJsonObject("content")
        .getAsJsonObject("user").get("is_security_question_fill").getAsInt());
  }
}
