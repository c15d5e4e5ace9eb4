/*
 * Drives the app from the splash screen and sign-in to the bottom-navigation home screen, and
 * checks what each seed role gets there: which navigation bar and bell show, the tab fragments,
 * the push token reaching the server, the create-post result dialog and the unread badge. The
 * static helpers freshApp, home, feed, server and serverHolds are also imported by the other test
 * classes of this package. Every test must call freshApp before anything else, because repository
 * singletons would otherwise keep live data from an earlier test's screens. After that, home signs
 * in, and feed waits for the first page before any feed view is read.
 */
package com.app.vedanta.bottom_navigation_user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import com.app.aapkaanil.AppTestSupport;
import com.app.aapkaanil.R;
import com.app.vedanta.bottom_navigation_user.newsfeed.CreatePostActivity;
import com.app.vedanta.bottom_navigation_user.newsfeed.NewsFeedFragment;
import com.app.vedanta.login.SplashScreenActivity;
import com.google.gson.JsonObject;
import com.onesignal.OneSignal;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import stub.server.StubServer;

/** Home screen: navigation by role, tabs, push token, result dialogs, the bell's unread count. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

  @Before
  public void setUp() throws Exception {
    // Runs before each test, so that no server data and no repository instance is carried from one
    // test to the next.
    freshApp();
  }

  /**
   * A fresh server and, as in a new app process, no shared repositories left from an earlier test
   * (their live data would still be observed by that test's screens, which are never destroyed).
   */
  static void freshApp() throws Exception {
    AppTestSupport.freshServer();
    // Each named class must exist in the app.forum.data package and have a public static field
    // called instance; otherwise Class.forName or getField throws and setup fails. Adding a new
    // singleton repository means adding its name here.
    for (String name : new String[] {"ForumViewModel", "QuestionRepository", "UserRepository", "CommentRepository",
        "PostRepository", "AccountRepository", "SettingsRepository", "MediaLibraryRepository"}) {
      // For a static field the first argument of set is ignored. The second argument, null, clears
      // the instance, so the next access has to build a new repository.
      Class.forName("app.forum.data." + name).getField("instance").set(null, null);
    }
  }

  /** From the app's start (splash, login) to the home screen of the given seed user. */
  static UserBottomNavigationActivity home(String email) throws Exception {
    // setup() takes the splash screen through create, start and resume, so it can launch its next
    // screen. That launch is taken with nextStarted but is not opened, because signIn supplies the
    // intent that is actually used.
    SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
    AppTestSupport.nextStarted(splash);
    // The cast assumes the intent returned by signIn opens UserBottomNavigationActivity; any other
    // screen throws ClassCastException here.
    return (UserBottomNavigationActivity) AppTestSupport.open(AppTestSupport.signIn(email));
  }

  /** The home screen's feed, once its first page is shown. */
  static NewsFeedFragment feed(UserBottomNavigationActivity home) {
    // Tag "1" is the tag the home screen registers for the feed fragment. The wait requires at
    // least one bound post, so this helper can't be used for an empty feed; the empty-feed test
    // reads newsFeedFragment directly for that reason.
    NewsFeedFragment feed = (NewsFeedFragment) home.getSupportFragmentManager().findFragmentByTag("1");
    AppTestSupport.waitUntil("the feed shows posts", () -> feed.feedAdapter.getItemCount() > 0);
    return feed;
  }

  /** Calls an endpoint of the stand-in server directly (to set up or read its data). */
  static JsonObject server(String endpoint, String json) {
    // Every direct call goes to the "prod_mobile_post-v2" service. The answer is the server's full
    // JSON, and callers dig out content or message themselves.
    return AppTestSupport.ask("prod_mobile_post-v2", endpoint, json);
  }

  /** Whether a table of the stand-in server that no endpoint reads back (push tokens, views) has a row with these values. */
  static boolean serverHolds(String table, String key1, String value1, String key2, String value2) {
    // Both values are compared as strings, and anyMatch stops at the first matching row. Callers
    // poll this through waitUntil, because rows are written asynchronously after the app's own
    // request.
    return StubServer.rows(table).stream()
        .anyMatch(r -> r.get(key1).getAsString().equals(value1) && r.get(key2).getAsString().equals(value2));
  }

  @Test
  public void userGetsUserTabsAndRegistersPushToken() throws Exception {
    UserBottomNavigationActivity home = home("user@corp-alpha.example");
    feed(home);
    // A plain user gets userLayout with its own bar. The coordinator layout that holds the
    // contributor bar stays hidden, and the feed shows no bell frame.
    assertEquals(View.VISIBLE, home.userLayout.getVisibility());
    assertEquals(View.GONE, home.coordinatorLayout.getVisibility());
    assertEquals(View.GONE, ((NewsFeedFragment) home.newsFeedFragment).frame_notification.getVisibility());
    String token = OneSignal.getPermissionSubscriptionState().getSubscriptionStatus().getUserId();
    assertNotNull(token);
    // The token comes from OneSignal's subscription state, and the server must store it under user
    // id "4", this seed user's id. The write happens in the background, so the check is polled.
    AppTestSupport.waitUntil("the server holds the push token", () -> serverHolds("tokens", "user_id", "4", "token", token));

    home.bottomNavigationView.setSelectedItemId(R.id.notification);
    // Letting 100 ms pass gives the fragment transaction time to commit before isVisible is read.
    AppTestSupport.pass(Duration.ofMillis(100));
    assertTrue(home.notificationFragment.isVisible());
    home.bottomNavigationView.setSelectedItemId(R.id.like);
    AppTestSupport.pass(Duration.ofMillis(100));
    assertTrue(home.myActivityFragment.isVisible());
    home.bottomNavigationView.setSelectedItemId(R.id.profile);
    AppTestSupport.pass(Duration.ofMillis(100));
    // The profile being visible while the feed is not shows that tabs are swapped, not stacked.
    assertTrue(home.profileFragment.isVisible() && !home.newsFeedFragment.isVisible());
  }

  @Test
  public void aTurnedHomeScreenHoldsEachTabOnce() throws Exception {
    AppTestSupport.nextStarted(Robolectric.buildActivity(SplashScreenActivity.class).setup().get());
    Intent signedIn = AppTestSupport.signIn("user@corp-alpha.example");
    UserBottomNavigationActivity home =
        Robolectric.buildActivity(UserBottomNavigationActivity.class, signedIn).setup().recreate().get();
    assertEquals(4, home.getSupportFragmentManager().getFragments().size());
    assertTrue(home.getSupportFragmentManager().findFragmentByTag("1") == home.newsFeedFragment);
    assertTrue(home.newsFeedFragment.isVisible() && !home.profileFragment.isVisible());
  }

  @Test
  public void contributorGetsAdminTabsBellCountAndPostResultDialog() throws Exception {
    UserBottomNavigationActivity home = home("contributor@corp-beta.example");
    NewsFeedFragment feed = feed(home);
    // A contributor gets the coordinator layout, with its bottomNavigation bar, and the bell frame
    // on the feed.
    assertEquals(View.VISIBLE, home.coordinatorLayout.getVisibility());
    assertEquals(View.VISIBLE, feed.frame_notification.getVisibility());
    // The badge becomes visible only after the unread count is answered. The seed data gives this
    // contributor exactly one unread item, hence "1".
    AppTestSupport.waitUntil("the bell shows one unread", () -> feed.cart_badge.getVisibility() == View.VISIBLE);
    assertEquals("1", feed.cart_badge.getText().toString());

    home.bottomNavigation.setSelectedItemId(R.id.dashboard);
    AppTestSupport.pass(Duration.ofMillis(100));
    assertTrue(home.dashboardFragment.isVisible());
    home.bottomNavigation.setSelectedItemId(R.id.create_post);
    // The create_post item switches no tab; it starts CreatePostActivity instead. Feeding
    // RESULT_OK back makes home show a dialog titled post_successfully, and its button dismisses
    // it.
    Intent create = AppTestSupport.nextStarted(home);
    assertEquals(CreatePostActivity.class.getName(), create.getComponent().getClassName());
    shadowOf(home).receiveResult(create, Activity.RESULT_OK, new Intent());
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertTrue(dialog.isShowing());
    assertEquals(home.getString(R.string.post_successfully), ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
    dialog.findViewById(R.id.button).performClick();
    assertTrue(!dialog.isShowing());
  }

  @Test
  public void bellHidesCountWhenNothingIsUnread() throws Exception {
    UserBottomNavigationActivity home = home("admin@corp-alpha.example");
    NewsFeedFragment feed = feed(home);
    // viewModel is static on the activity. Waiting for videosResult to be non-null ensures the
    // count has been answered, so a GONE badge means zero unread and not just the badge's state
    // before any answer.
    AppTestSupport.waitUntil("the count is answered", () -> UserBottomNavigationActivity.viewModel.videosResult.getValue() != null);
    assertEquals(View.GONE, feed.cart_badge.getVisibility());
  }
}
