/*
 * Robolectric tests that sign a user in, open the Notifications tab from the bottom navigation,
 * and check the listed rows, what tapping a row starts, and the read status the server reports.
 * The notifications helper opens the tab, ids waits for the list to fill, and readStatus asks the
 * server directly, so the UI and the server state are checked side by side.
 */
package com.app.vedanta.bottom_navigation_user.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import app.notification.ui.adapter.NotificationAdapter;
import com.app.aapkaanil.AppTestSupport;
import com.app.aapkaanil.R;
import com.app.vedanta.bottom_navigation_user.UserBottomNavigationActivity;
import com.app.vedanta.bottom_navigation_user.comments.CommentsJobsTest;
import com.app.vedanta.bottom_navigation_user.myactivity.MyActivityJobsTest;
import com.app.vedanta.bottom_navigation_user.singlepost.SinglePostActivity;
import com.app.vedanta.models.Notification;
import com.google.gson.JsonElement;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Notifications tab of a user's home screen, and the post a notification opens. */
@RunWith(RobolectricTestRunner.class)
public class NotificationJobsTest {

  @Before
  public void server() {
    // Runs before every test, so each test starts from the server state freshServer sets up, even
    // though tests add posts and mark notifications read.
    AppTestSupport.freshServer();
  }

  static NotificationFragment notifications(UserBottomNavigationActivity home) {
    // Clicking the menu item makes the activity show the fragment; it is then looked up by tag
    // "5", and the cast yields null if no fragment holds that tag.
    home.bottomNavigationView.findViewById(R.id.notification).performClick();
    return (NotificationFragment) home.getSupportFragmentManager().findFragmentByTag("5");
  }

  /** The ids of the listed notifications, once the given number is listed. */
  static List<String> ids(NotificationFragment tab, int count) {
    // Besides the count, the last item must be non-null so a half-filled list is not accepted;
    // with count 0 that check is skipped, which avoids get(-1).
    MyActivityJobsTest.until(count + " notifications are listed", () -> tab.itemAdapter != null
        && tab.itemAdapter.getItemCount() == count && (count == 0 || tab.itemAdapter.getCurrentList().get(count - 1) != null));
    List<String> out = new ArrayList<>();
    for (Object n : tab.itemAdapter.getCurrentList()) out.add(((Notification) n).getId());
    return out;
  }

  /**
   * Scans the content.post array of getusernotification for the matching id and returns its
   * read_status, or -1 when no entry matches.
   */
  public static int readStatus(String userId, String notificationId) throws Exception {
    for (JsonElement n : CommentsJobsTest.ask("prod_mobile_post-v2", "getusernotification", "{\"user_id\":\"" + userId + "\"}")
        .getAsJsonObject("content").getAsJsonArray("post")) {
      if (notificationId.equals(n.getAsJsonObject().get("id").getAsString())) return n.getAsJsonObject().get("read_status").getAsInt();
    }
    return -1;
  }

  @Test
  public void aPostNotificationOpensThePostAndIsMarkedRead() throws Exception {
    UserBottomNavigationActivity home = CommentsJobsTest.home("user@corp-alpha.example");
    NotificationFragment tab = notifications(home);
    // Four notifications are expected in descending id order, so row 2 below is notification 602.
    assertEquals(List.of("604", "603", "602", "601"), ids(tab, 4));
    View row = CommentsJobsTest.row(tab.recyclerview, 2);
    assertEquals("Carla Writer : \"Engineering tow...\"", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
    // Notification 602 starts unread (0) for user 4, so the later change to 1 comes from opening
    // it.
    assertEquals(0, readStatus("4", "602"));

    row.findViewById(R.id.parent_layout).performClick();
    Intent open = AppTestSupport.nextStarted(home);
    SinglePostActivity post = (SinglePostActivity) AppTestSupport.open(open);
    MyActivityJobsTest.until("the post is shown", () -> post.currentPost != null);
    assertEquals("102", post.currentPost.getId());
    // Read-only: none of the composer's switches shows.
    assertFalse(post.switchEmail.isShown() || post.switchComment.isShown());
    // Polled because marking read may finish after the post shows; the checked exception is
    // rethrown since the condition cannot throw one.
    MyActivityJobsTest.until("the notification is read", () -> {
      try {
        return readStatus("4", "602") == 1;
      } catch (Exception e) {
        throw new IllegalStateException(e);
      }
    });
  }

  @Test
  public void aNotificationWithoutAPostOpensNothing() throws Exception {
    UserBottomNavigationActivity home = CommentsJobsTest.home("user@corp-alpha.example");
    NotificationFragment tab = notifications(home);
    ids(tab, 4);
    // Row 0 is notification 604, a notice with no post attached.
    View general = CommentsJobsTest.row(tab.recyclerview, 0);
    assertEquals("Sara Super : The office is closed on Monday", ((TextView) general.findViewById(R.id.tv_title)).getText().toString());
    general.findViewById(R.id.parent_layout).performClick();
    // Waits a second so any delayed activity start would already be recorded before asserting
    // none.
    AppTestSupport.pass(java.time.Duration.ofSeconds(1));
    assertNull(shadowOf(home).getNextStartedActivity());
  }

  @Test
  public void refreshShowsNewNotificationsAndAnEmptyListShowsTheEmptyState() throws Exception {
    NotificationFragment tab = notifications(CommentsJobsTest.home("manager@corp-gamma.example"));
    // This manager starts with no notifications, so the empty state is expected.
    ids(tab, 0);
    MyActivityJobsTest.until("the empty state shows", () -> tab.layoutNoPost.getVisibility() == View.VISIBLE);

    // User 2 posts to Everyone, which is expected to yield exactly one notification for this
    // manager after refresh.
    CommentsJobsTest.ask("prod_mobile_post-v2", "addpost",
        "{\"user_id\":\"2\",\"description\":\"Canteen opens early tomorrow\",\"access_type\":\"Everyone\",\"hashtags\":[]}");
    MyActivityJobsTest.pullToRefresh(tab.swipeRefreshLayout);
    assertEquals(1, ids(tab, 1).size());
    assertEquals(View.GONE, tab.layoutNoPost.getVisibility());

    // Offline, the refresh fails and the empty state shows again, even though one notification was
    // listed before.
    AppTestSupport.offline(() -> {
      MyActivityJobsTest.pullToRefresh(tab.swipeRefreshLayout);
      MyActivityJobsTest.until("a failed refresh shows the empty state", () -> tab.layoutNoPost.getVisibility() == View.VISIBLE);
    });
  }
}
