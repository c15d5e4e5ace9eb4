/*
 * Signs a seeded user in from the splash screen and drives the profile tab of the bottom
 * navigation, then checks both the screens and what the server keeps. openProfile is the shared
 * entry point: splash, login, home, profile tab, and a wait until the user's name is bound. Edits,
 * preference switches and password changes are confirmed by asking the server through user and
 * canLogIn, which both go through post to the prod_mobile_user-v2 service. Screens opened from the
 * profile are taken with nextStarted and built with open, and a result is handed back by hand
 * where the profile must react to it.
 */
package com.app.vedanta.bottom_navigation_user.profile;

import static com.app.aapkaanil.AppTestSupport.freshServer;
import static com.app.aapkaanil.AppTestSupport.nextStarted;
import static com.app.aapkaanil.AppTestSupport.open;
import static com.app.aapkaanil.AppTestSupport.pass;
import static com.app.aapkaanil.AppTestSupport.touch;
import static com.app.aapkaanil.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import com.app.aapkaanil.AppTestSupport;
import com.app.aapkaanil.R;
import com.app.vedanta.bottom_navigation_user.UserBottomNavigationActivity;
import com.app.vedanta.bottom_navigation_user.cms.ContactsUsActivity;
import com.app.vedanta.bottom_navigation_user.cms.FAQSectionActivity;
import com.app.vedanta.bottom_navigation_user.custom_activity.OpenLinkActivity;
import com.app.vedanta.login.ChangePasswordActivity;
import com.app.vedanta.login.LoginActivity;
import com.app.vedanta.login.SplashScreenActivity;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonObject;
import java.net.URL;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The profile tab: the user from the server and the company's links, the preferences, the
 * sections, the privacy page, editing the profile and changing the password.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {
  /**
   * The signed-in account; on the server it is user 4, the id every server check below uses.
   */
  public static final String USER = "user@corp-alpha.example";

  @Before
  public void setUp() throws Exception {
    freshApp();
  }

  /** The stand-in server's seed data, and the app as in a new process (see freshServer). */
  public static void freshApp() {
    freshServer();
  }

  /** A tap after the main looper has run what was posted (ButterKnife ignores taps until then). */
  public static void tap(View view) {
    ShadowLooper.idleMainLooper();
    view.performClick();
  }

  /**
   * From the app's start (the splash screen, which loads the native library) to the login screen,
   * signs in, opens the profile tab of the bottom navigation and waits until the user shows.
   */
  public static ProfileFragment openProfile(String email) throws Exception {
    // The splash screen is set up first and the login screen is whatever it starts, so whatever
    // the splash screen prepares is in place before signing in.
    Activity login = open(nextStarted(Robolectric.buildActivity(SplashScreenActivity.class).setup().get()));
    ((EditText) login.findViewById(R.id.et_email)).setText(email);
    ((EditText) login.findViewById(R.id.et_password)).setText(AppTestSupport.SEED_PASSWORD);
    tap(login.findViewById(R.id.btn_signin));
    // Login starts home on success; nextStarted takes that intent and open builds the activity
    // from it.
    UserBottomNavigationActivity home = (UserBottomNavigationActivity) open(nextStarted(login));
    home.bottomNavigationView.setSelectedItemId(R.id.profile);
    // Selecting the item makes home show its profileFragment, which binds the user asynchronously,
    // hence the wait below.
    ProfileFragment profile = (ProfileFragment) home.profileFragment;
    waitUntil("the profile shows the user", () -> profile.tvName.getText().length() > 0);
    return profile;
  }

  @Test
  public void showsTheUserAndOpensTheCompanyLinksInTheBrowser() throws Exception {
    ProfileFragment profile = openProfile(USER);

    // The name shown is first name then last name, as the edit test confirms with a changed first
    // name.
    assertEquals("Uma Reader", profile.tvName.getText().toString());
    assertEquals(USER, profile.tvEmail.getText().toString());
    // The icons may show after the name, so the first one is awaited before the others are
    // checked.
    waitUntil("the facebook icon shows", () -> profile.ivFacebook.getVisibility() == View.VISIBLE);
    assertEquals(View.VISIBLE, profile.ivLinkedIn.getVisibility());
    assertTrue(profile.ivTwitter.getVisibility() != View.VISIBLE);
    profile.ivFacebook.performClick();
    // The tap starts a view intent for the company's link instead of opening a screen of the app.
    Intent browser = shadowOf(profile.getActivity()).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, browser.getAction());
    assertEquals("https://social.example/corp-alpha", browser.getDataString());
  }

  @Test
  public void togglingTheEmailAndPushPreferencesIsKeptByTheServer() throws Exception {
    ProfileFragment profile = openProfile(USER);
    // The switch starts from the server's preference, which is on for this user.
    assertTrue(profile.switchEmail.isChecked());

    // The switches are inside account settings, which must be expanded before they can be touched.
    tap(profile.tvAccountSettings);
    touch(profile.switchEmail);
    waitUntil("the server keeps e-mail off", () -> user("4").get("is_prefrence_email").getAsInt() == 0);
    touch(profile.switchPush);
    waitUntil("the server keeps push off", () -> user("4").get("is_prefrence_notification").getAsInt() == 0);
    // A switch set from code (as binding the user does) sends nothing.
    profile.switchEmail.setPressed(false);
    profile.switchEmail.setChecked(true);
    // Half a second is left so any request the change triggered would have reached the server
    // before the check.
    pass(Duration.ofMillis(500));
    assertEquals(0, user("4").get("is_prefrence_email").getAsInt());
  }

  @Test
  public void accountSettingsAndMoreExpandAndCollapse() throws Exception {
    ProfileFragment profile = openProfile(USER);
    // The starting states are read rather than assumed, so the test holds whichever way the
    // layouts open; each tap must flip the state and a second tap restore it.
    boolean settingsOpen = profile.layoutAccountSetting.getVisibility() == View.VISIBLE;
    boolean moreOpen = profile.layoutMore.getVisibility() == View.VISIBLE;

    tap(profile.tvAccountSettings);
    assertEquals(!settingsOpen, profile.layoutAccountSetting.getVisibility() == View.VISIBLE);
    // The divider above More follows the account-settings section.
    assertEquals(!settingsOpen, profile.lineMore.getVisibility() == View.VISIBLE);
    tap(profile.tvAccountSettings);
    assertEquals(settingsOpen, profile.layoutAccountSetting.getVisibility() == View.VISIBLE);
    tap(profile.tvMore);
    assertEquals(!moreOpen, profile.layoutMore.getVisibility() == View.VISIBLE);
    tap(profile.tvMore);
    assertEquals(moreOpen, profile.layoutMore.getVisibility() == View.VISIBLE);
  }

  @Test
  public void eachRowOfAccountSettingsAndMoreOpensItsScreenAtATouch() throws Exception {
    ProfileFragment profile = openProfile(USER);
    // Both sections are expanded first, since their rows are hidden otherwise.
    tap(profile.tvAccountSettings);
    tap(profile.tvMore);
    // Pairs of a row's view id and the activity a touch on that row must start.
    Object[][] rows = {{R.id.tv_change_password, ChangePasswordActivity.class}, {R.id.tv_contact_us, ContactsUsActivity.class},
        {R.id.tv_faqs, FAQSectionActivity.class}, {R.id.tv_privacy_policy, OpenLinkActivity.class}};
    for (Object[] row : rows) {
      touch(profile.rootView.findViewById((Integer) row[0]));
      // nextStarted takes the started intent, so each pass checks only the screen its own row
      // opened.
      assertEquals(((Class<?>) row[1]).getName(), nextStarted(profile.getActivity()).getComponent().getClassName());
    }
  }

  @Test
  public void privacyPolicyOpensInTheAppsWebPage() throws Exception {
    ProfileFragment profile = openProfile(USER);
    tap(profile.rootView.findViewById(R.id.tv_privacy_policy));
    OpenLinkActivity page = (OpenLinkActivity) open(nextStarted(profile.getActivity()));

    assertEquals("https://www.company.example/Pages/privacy-policy.aspx", shadowOf(page.webView).getLastLoadedUrl());
    // The page is loaded into the app's own WebView with JavaScript on, not handed to a browser.
    assertTrue(page.webView.getSettings().getJavaScriptEnabled());
  }

  @Test
  public void inAppPagesTakeMyschemeLinksAndLoadOnlyWebAddresses() throws Exception {
    // A myscheme link is loaded with https in place of the scheme, keeping host and path.
    Intent deepLink = new Intent(RuntimeEnvironment.getApplication(), OpenLinkActivity.class)
        .setData(Uri.parse("myscheme://www.company.example/news"));
    OpenLinkActivity page = (OpenLinkActivity) open(deepLink);
    assertEquals("https://www.company.example/news", shadowOf(page.webView).getLastLoadedUrl());

    Intent notWeb = new Intent(RuntimeEnvironment.getApplication(), OpenLinkActivity.class)
        .putExtra("URL", "file:///data/data/secret.txt");
    // An address that is not a web address, passed in the URL extra, leaves the WebView with
    // nothing loaded.
    assertNull(shadowOf(((OpenLinkActivity) open(notWeb)).webView).getLastLoadedUrl());
  }

  @Test
  public void editingTheProfileSavesItAndReturnsToTheProfile() throws Exception {
    ProfileFragment profile = openProfile(USER);
    tap(profile.rootView.findViewById(R.id.tv_edit_info));
    Intent editing = nextStarted(profile.getActivity());
    EditProfileActivity edit = (EditProfileActivity) open(editing);
    // Spinner position 1 is the user's current level, matching company_role_id 1 checked at the
    // end; the wait ensures the form holds the user's data before it is changed.
    waitUntil("the user's company and level are chosen", () -> edit.signUpLevels.getSelectedItemPosition() == 1);
    edit.etFirstName.setText("Ursula");
    edit.etDesignation.setText("Lead Engineer");
    tap(edit.tvSave);

    waitUntil("the edit screen closes", edit::isFinishing);
    // Robolectric does not deliver a finished activity's result by itself, so it is passed to the
    // profile's activity, which then shows the new first name with the old last name.
    shadowOf(profile.getActivity()).receiveResult(editing, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
    assertEquals("Ursula Reader", profile.tvName.getText().toString());
    JsonObject held = user("4");
    assertEquals("Ursula", held.get("first_name").getAsString());
    assertEquals("Lead Engineer", held.get("designation").getAsString());
    assertEquals("1", held.get("company_role_id").getAsString());
  }

  @Test
  public void aNewCompanyRoleLogsOutWithTheProfileChangedDialog() throws Exception {
    // Position 2 stands for company role 2 here, so saving changes the role and the app sends the
    // user to the login screen.
    EditProfileActivity edit = openEditProfile();
    edit.signUpLevels.setSelection(2); // Corp Alpha, Operations
    tap(edit.tvSave);

    Intent next = nextStarted(edit);
    assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    assertEquals("2", user("4").get("company_role_id").getAsString());
    // Building the login screen the intent names shows the dialog telling the user the account
    // details changed.
    open(next);
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertEquals(edit.getString(R.string.change_account_details_title),
        ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
  }

  @Test
  public void anEditWithAnInvalidNameIsRefusedOnTheForm() throws Exception {
    EditProfileActivity edit = openEditProfile();
    // A digit in the last name fails the form check; after half a second the screen is still open
    // and the server keeps the old last name.
    edit.etLastName.setText("R2D2");
    tap(edit.tvSave);
    pass(Duration.ofMillis(500));

    assertEquals(edit.getString(R.string.valid_name), edit.textInputLayoutLastName.getError().toString());
    assertFalse(edit.isFinishing());
    assertEquals("Reader", user("4").get("last_name").getAsString());
  }

  @Test
  public void changingThePasswordIsKeptByTheServer() throws Exception {
    ChangePasswordActivity change = openChangePassword();
    // Current password, new and confirm; the new one meets the rules and differs from the current
    // one.
    fillPasswords(change, AppTestSupport.SEED_PASSWORD, "N3w!Passw", "N3w!Passw");
    tap(change.btnSignin);

    waitUntil("the password screen closes", change::isFinishing);
    // Both logins are tried on the server: the new password works and the old one no longer does.
    assertTrue(canLogIn(USER, "N3w!Passw"));
    assertFalse(canLogIn(USER, AppTestSupport.SEED_PASSWORD));
  }

  @Test
  public void passwordRulesStopBadInputAndAWrongCurrentPassword() throws Exception {
    ChangePasswordActivity change = openChangePassword();
    // Each form rule is broken in turn and all three messages land on the new-password field: no
    // upper case or symbol, a new password equal to the current one, then a confirm that differs.
    fillPasswords(change, AppTestSupport.SEED_PASSWORD, "weakpass1", "weakpass1");
    tap(change.btnSignin);
    assertEquals(change.getString(R.string.password_validation), change.textInputLayoutPassword.getError().toString());
    fillPasswords(change, AppTestSupport.SEED_PASSWORD, AppTestSupport.SEED_PASSWORD, AppTestSupport.SEED_PASSWORD);
    tap(change.btnSignin);
    assertEquals(change.getString(R.string.old_password_match_error), change.textInputLayoutPassword.getError().toString());
    fillPasswords(change, AppTestSupport.SEED_PASSWORD, "N3w!Passw", "N3w!Passwd");
    tap(change.btnSignin);
    assertEquals(change.getString(R.string.password_no_match), change.textInputLayoutPassword.getError().toString());

    // A wrong current password passes the form, so only the server's refusal stops it; the screen
    // stays open and the old password still works.
    fillPasswords(change, "Wr0ng!Pass", "N3w!Passw", "N3w!Passw");
    tap(change.btnSignin);
    waitUntil("the server's refusal shows", () -> change.snackbar != null);
    assertEquals("The old password is not correct", snackbarText(change.snackbar));
    assertFalse(change.isFinishing());
    assertTrue(canLogIn(USER, AppTestSupport.SEED_PASSWORD));
  }

  static EditProfileActivity openEditProfile() throws Exception {
    ProfileFragment profile = openProfile(USER);
    tap(profile.rootView.findViewById(R.id.tv_edit_info));
    EditProfileActivity edit = (EditProfileActivity) open(nextStarted(profile.getActivity()));
    // Waits as the editing test does, so a selection made afterwards is not undone when the user's
    // data is bound.
    waitUntil("the user's company and level are chosen", () -> edit.signUpLevels.getSelectedItemPosition() == 1);
    return edit;
  }

  static ChangePasswordActivity openChangePassword() throws Exception {
    ProfileFragment profile = openProfile(USER);
    tap(profile.rootView.findViewById(R.id.tv_change_password));
    return (ChangePasswordActivity) open(nextStarted(profile.getActivity()));
  }

  static void fillPasswords(ChangePasswordActivity change, String current, String password, String confirm) {
    change.etCurrentPassword.setText(current);
    change.etPassword.setText(password);
    change.etConfirmPassword.setText(confirm);
  }

  static String snackbarText(Snackbar snackbar) {
    // A snackbar's message lives in the Material library's snackbar_text view inside the
    // snackbar's own view.
    return ((TextView) snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text))
        .getText().toString();
  }

  /** The user as the stand-in server now holds it. */
  static JsonObject user(String id) {
    // getuserbyid wraps the user in content.data; the id is pasted into the JSON text as given.
    return post("getuserbyid", "{\"id\":\"" + id + "\"}").getAsJsonObject("content").getAsJsonObject("data");
  }

  static boolean canLogIn(String email, String password) {
    // The login answer's status is true only when the server accepts the credentials; values are
    // pasted into the JSON text as given.
    return post("login", "{\"email\":\"" + email + "\",\"password\":\"" + password + "\"}").get("status").getAsBoolean();
  }

  static JsonObject post(String endpoint, String body) {
    return AppTestSupport.ask("prod_mobile_user-v2", endpoint, body);
  }
}
