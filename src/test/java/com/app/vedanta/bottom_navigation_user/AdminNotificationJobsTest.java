/*
 * Signs in as a contributor, opens the notifications list from the feed's bell, and checks three
 * things. A post notification opens its post and is marked read only once that screen opens. The
 * close button finishes the screen. A feedback notification added on the server appears after a
 * pull to refresh and starts nothing when tapped.
 */
package com.app.vedanta.bottom_navigation_user;

import static com.app.vedanta.bottom_navigation_user.HomeJobsTest.feed;
import static com.app.vedanta.bottom_navigation_user.HomeJobsTest.home;
import static com.app.vedanta.bottom_navigation_user.HomeJobsTest.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import com.app.aapkaanil.AppTestSupport;
import com.app.aapkaanil.R;
import com.app.vedanta.bottom_navigation_user.admin_notification.AdminNotificationActivity;
import com.app.vedanta.bottom_navigation_user.newsfeed.NewsFeedFragment;
import com.app.vedanta.bottom_navigation_user.notification.NotificationJobsTest;
import com.app.vedanta.bottom_navigation_user.singlepost.SinglePostActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The contributors' notifications screen, opened from the feed's bell. */
@RunWith(RobolectricTestRunner.class)
public class AdminNotificationJobsTest {

  @Before
  public void setUp() throws Exception {
    HomeJobsTest.freshApp();
  }

  /**
   * Waits for at least one row, then lays the list out 3000 pixels tall so the rows the tests
   * reach through getChildAt exist as child views.
   */
  static AdminNotificationActivity notifications(UserBottomNavigationActivity home) throws Exception {
    NewsFeedFragment feed = feed(home);
    feed.rootView.findViewById(R.id.iv_notification).performClick();
    AdminNotificationActivity screen = (AdminNotificationActivity) AppTestSupport.open(AppTestSupport.nextStarted(home));
    AppTestSupport.waitUntil("the notifications show", () -> screen.notificationItems != null && screen.notificationItems.getItemCount() > 0);
    NewsFeedJobsTest.layout(screen.recyclerview, 3000);
    return screen;
  }

  @Test
  public void bellListsNotificationsAndOneOpensItsPost() throws Exception {
    AdminNotificationActivity screen = notifications(home("contributor@corp-beta.example"));
    // The seeded data gives this user exactly one notification.
    assertEquals(1, screen.notificationItems.getItemCount());
    screen.recyclerview.getChildAt(0).findViewById(R.id.parent_layout).performClick();
    Intent open = AppTestSupport.nextStarted(screen);
    assertEquals(SinglePostActivity.class.getName(), open.getComponent().getClassName());
    assertEquals("101", open.getStringExtra("post_id"));
    // The status is still 0 after the tap, so marking it read is left to the opened post screen.
    assertEquals(0, NotificationJobsTest.readStatus("3", "605"));
    AppTestSupport.open(open);
    // BooleanSupplier cannot throw checked exceptions, so a failed read is rethrown unchecked and
    // ends the wait with an error.
    AppTestSupport.waitUntil("the notification is read", () -> {
      try {
        return NotificationJobsTest.readStatus("3", "605") == 1;
      } catch (Exception e) {
        throw new IllegalStateException(e);
      }
    });
    // Checked last, after the post screen was opened, to show the list screen itself is still
    // there to close.
    screen.ivClose.performClick();
    assertTrue(screen.isFinishing());
  }

  @Test
  public void onlyPostNotificationsOpenAPostAndRefreshAddsNewOnes() throws Exception {
    UserBottomNavigationActivity home = home("contributor@corp-beta.example");
    AdminNotificationActivity screen = notifications(home);
    // Adds feedback on another post through the server, which is expected to give this user a
    // second notification that is not a post notification.
    server("addfeedbacktoauthor", "{\"user_id\":\"4\",\"post_id\":\"102\",\"feedback\":\"Thanks for this\"}");
    NewsFeedJobsTest.pullToRefresh(screen.swipeRefreshLayout);
    AppTestSupport.waitUntil("the new notification shows", () -> screen.notificationItems.getItemCount() == 2);
    NewsFeedJobsTest.layout(screen.recyclerview, 3000);
    // Child 0 is taken to be the new feedback notification, so the test expects the list to put it
    // first.
    View feedback = screen.recyclerview.getChildAt(0);
    feedback.findViewById(R.id.parent_layout).performClick();
    // A null here means tapping that row started no activity.
    assertNull(shadowOf(screen).getNextStartedActivity());
    // The refresh spinner must have stopped once the new list was loaded.
    assertFalse(screen.swipeRefreshLayout.isRefreshing());
  }
}
