/*
 * Drives the news feed of the home screen through its visible jobs against the seeded server. It
 * covers paging in a second page, going back to the top by reselecting the home item,
 * pull-to-refresh, the empty notice, search with saved history, a failed search, and the view
 * batch sent once a minute. Helpers here lay views out at a fixed size so the RecyclerView binds
 * rows, add posts as user 3, and fire the refresh listener directly. Every test starts from
 * HomeJobsTest.freshApp.
 */
package com.app.vedanta.bottom_navigation_user;

import static com.app.vedanta.bottom_navigation_user.HomeJobsTest.feed;
import static com.app.vedanta.bottom_navigation_user.HomeJobsTest.home;
import static com.app.vedanta.bottom_navigation_user.HomeJobsTest.server;
import static com.app.vedanta.bottom_navigation_user.HomeJobsTest.serverHolds;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.app.aapkaanil.AppTestSupport;
import com.app.aapkaanil.R;
import com.app.vedanta.Utils.CustomClasses;
import com.app.vedanta.bottom_navigation_user.newsfeed.NewsFeedFragment;
import java.lang.reflect.Field;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The news feed: pages, refresh, back to the top, empty state, search with history, views. */
@RunWith(RobolectricTestRunner.class)
public class NewsFeedJobsTest {

  @Before
  public void setUp() throws Exception {
    HomeJobsTest.freshApp();
  }

  /**
   * Robolectric gives views no size of their own. An exact 1080-wide measure and layout is needed
   * before the RecyclerView creates rows or reports which of them are visible.
   */
  static void layout(View v, int height) {
    v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
    v.layout(0, 0, 1080, height);
  }

  /**
   * The text is put into the JSON as is, so it must not contain quotes.
   */
  static void addPost(String text) throws Exception {
    server("addpost", "{\"user_id\":\"3\",\"description\":\"" + text + "\",\"post_type\":\"text\",\"access_type\":\"Everyone\"}");
  }

  /**
   * Fires the listener the fragment registered, as a swipe would, by reading the private mListener
   * field. This depends on the library keeping that field name.
   */
  public static void pullToRefresh(SwipeRefreshLayout layout) throws Exception {
    Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
    listener.setAccessible(true);
    ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
  }

  @Test
  public void feedLoadsPagesRefreshesAndGoesBackToTop() throws Exception {
    // Sixteen new posts make the feed longer than the 15-item first page, so a second page is
    // needed.
    for (int i = 1; i <= 16; i++) addPost("Notice " + i);
    UserBottomNavigationActivity home = home("user@corp-alpha.example");
    NewsFeedFragment feed = feed(home);
    assertEquals(15, feed.feedAdapter.getItemCount());
    assertEquals(View.GONE, feed.shimmmer_layout_main.getVisibility());
    layout(feed.recyclerview, 1920);
    // Scrolling to the last loaded row and laying out again lets the paged list ask for page 2.
    // The 16 added posts plus the 5 this user sees in the seeded feed make 21.
    feed.recyclerview.scrollToPosition(14);
    layout(feed.recyclerview, 1920);
    AppTestSupport.waitUntil("the second page is added", () -> feed.feedAdapter.getItemCount() == 21);

    // Selecting the home item while the feed is already showing brings the list back to position
    // 0.
    home.bottomNavigationView.setSelectedItemId(R.id.home);
    layout(feed.recyclerview, 1920);
    assertEquals(0, feed.feedLayoutManager.findFirstVisibleItemPosition());

    addPost("Fresh notice");
    pullToRefresh(feed.swipeRefreshLayout);
    // The refresh must start over from page 1 so that the newest post lands at index 0.
    AppTestSupport.waitUntil("the new post tops the feed", () -> feed.feedAdapter.getItemCount() > 0
        && "Fresh notice".equals(feed.feedAdapter.getItem(0).getDescription()));
    assertTrue(!feed.swipeRefreshLayout.isRefreshing());
  }

  @Test
  public void emptyFeedShowsNoPostsNotice() throws Exception {
    // Deleting these three posts leaves this contributor nothing to see, so the first page comes
    // back empty.
    for (String id : new String[] {"101", "102", "105"}) server("deletepost", "{\"postId\":\"" + id + "\"}");
    UserBottomNavigationActivity home = home("contributor@corp-beta.example");
    NewsFeedFragment feed = (NewsFeedFragment) home.newsFeedFragment;
    AppTestSupport.waitUntil("the no-posts notice shows", () -> feed.layout_no_post.getVisibility() == View.VISIBLE);
    assertEquals(0, feed.feedAdapter.getItemCount());
    assertEquals(View.GONE, feed.shimmmer_layout_main.getVisibility());
  }

  @Test
  public void searchFindsPostsAndKeepsHistory() throws Exception {
    UserBottomNavigationActivity home = home("user@corp-alpha.example");
    NewsFeedFragment feed = feed(home);
    feed.iv_search.performClick();
    assertTrue(feed.isSearchVisible());
    // Passing false sets the query without submitting it; the fragment's text listener starts the
    // search on its own.
    feed.searchview.setQuery("town hall", false);
    AppTestSupport.waitUntil("the search finds the town hall post", () -> feed.feedAdapter.getItemCount() == 1
        && "102".equals(feed.feedAdapter.getItem(0).getId()));
    AppTestSupport.waitUntil("the query is saved", () -> CustomClasses.getSearchHistory(home).contains("town hall"));

    // An empty query swaps the feed list for the saved history list.
    feed.searchview.setQuery("", false);
    AppTestSupport.waitUntil("the history shows", () -> feed.serach_history_linear_layout.getVisibility() == View.VISIBLE);
    assertEquals(View.GONE, feed.swipeRefreshLayout.getVisibility());
    layout(feed.searchRecyclerView, 800);
    // Tapping a saved entry puts it back in the query and runs that search again.
    feed.searchRecyclerView.getChildAt(0).findViewById(R.id.tv_title).performClick();
    assertEquals("town hall", feed.searchview.getQuery().toString());
    AppTestSupport.waitUntil("the saved search runs again", () -> feed.swipeRefreshLayout.getVisibility() == View.VISIBLE
        && feed.feedAdapter.getItemCount() == 1);

    home.onBackPressed();
    // Gives the back handling's delayed work time to run before waiting for the full feed of 5 to
    // return.
    AppTestSupport.pass(Duration.ofMillis(500));
    AppTestSupport.waitUntil("the whole feed is back", () -> !feed.isSearchVisible() && feed.feedAdapter.getItemCount() == 5);
  }

  @Test
  public void aSearchThatFailsShowsTheNoPostsNotice() throws Exception {
    NewsFeedFragment feed = feed(home("user@corp-alpha.example"));
    feed.iv_search.performClick();
    // Offline only while the query is set, so the search request is the one that fails.
    AppTestSupport.offline(() -> {
      feed.searchview.setQuery("town hall", false);
      AppTestSupport.waitUntil("the no-posts notice shows", () -> feed.layout_no_post.getVisibility() == View.VISIBLE);
    });
  }

  @Test
  public void viewedPostsAreSentInTheMinuteBatch() throws Exception {
    UserBottomNavigationActivity home = home("user@corp-alpha.example");
    NewsFeedFragment feed = feed(home);
    // A 20000-pixel-high list shows many rows fully, and a one-pixel scroll runs the scroll
    // listener that records the visible posts.
    layout(feed.recyclerview, 20000);
    feed.recyclerview.scrollBy(0, 1);
    String first = feed.feedAdapter.getItem(feed.feedLayoutManager.findFirstCompletelyVisibleItemPosition()).getId();
    assertTrue(feed.pendingMediaIds.contains(first));
    // Running 61 seconds of main looper time lets the minute timer send the pending batch, which
    // is then recorded on the server for user 4, the signed-in user.
    AppTestSupport.pass(Duration.ofSeconds(61));
    AppTestSupport.waitUntil("the server records the view", () -> serverHolds("views", "post_id", first, "user_id", "4"));
    AppTestSupport.waitUntil("the batch is marked sent", () -> feed.cachedIds.contains(first) && feed.pendingPostIds.isEmpty());
  }
}
