/*
 * Exercises the My Activity tab of the home screen for each role: which tabs appear, and in the My
 * Likes, My Posts and All Posts lists the paged posts, search, saved history, pull-to-refresh and
 * the empty state. myActivity signs in and opens the tab. until and ids wait while letting the
 * main looper's clock run, so delayed UI work and background answers both land. like changes likes
 * on the server beforehand. failedLoadsShowTheEmptyState repeats one offline sequence for the
 * lists that have a refresh and a search. The server is reset before each test.
 */
package com.app.vedanta.bottom_navigation_user.myactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.SearchView;
import android.widget.TextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.feed.posts.PostAdapter;
import com.app.aapkaanil.AppTestSupport;
import com.app.aapkaanil.R;
import com.app.vedanta.Utils.CustomClasses;
import com.app.vedanta.bottom_navigation_user.UserBottomNavigationActivity;
import com.app.vedanta.bottom_navigation_user.comments.CommentsJobsTest;
import com.app.vedanta.bottom_navigation_user.myactivity.fragments.AllPostsFragment;
import com.app.vedanta.bottom_navigation_user.myactivity.fragments.MyLikesFragment;
import com.app.vedanta.bottom_navigation_user.myactivity.fragments.MyPostsFragment;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The My Activity tab of the home screen: its tabs by role, each list with search, history and refresh. */
@RunWith(RobolectricTestRunner.class)
public class MyActivityJobsTest {

  @Before
  public void server() {
    AppTestSupport.freshServer();
  }

  /** Signs in from the start and taps the My Activity item of the bottom bar. */
  static MyActivityFragment myActivity(String email) throws Exception {
    // The bar that is clicked depends on the static isUser flag, because the app shows a different
    // bottom bar for plain users.
    UserBottomNavigationActivity home = CommentsJobsTest.home(email);
    (UserBottomNavigationActivity.isUser ? home.bottomNavigationView : home.bottomNavigation).findViewById(R.id.like).performClick();
    AppTestSupport.pass(java.time.Duration.ofMillis(100));
    // The My Activity fragment is registered under the tag "3".
    return (MyActivityFragment) home.getSupportFragmentManager().findFragmentByTag("3");
  }

  /** Waits, letting the screen's clock run too (the pager builds its pages when it is laid out). */
  public static void until(String what, java.util.function.BooleanSupplier condition) {
    // Each poll also advances the looper clock by 50 ms, because a plain idle does not run work
    // posted with a delay.
    AppTestSupport.waitUntil(what, () -> {
      AppTestSupport.pass(java.time.Duration.ofMillis(50));
      return condition.getAsBoolean();
    });
  }

  /**
   * Returns the tab labels in order, which show which lists this role may see.
   */
  static List<String> titles(MyActivityFragment tabs) {
    List<String> out = new ArrayList<>();
    for (int i = 0; i < tabs.tabLayout.getTabCount(); i++) out.add(String.valueOf(tabs.tabLayout.getTabAt(i).getText()));
    return out;
  }

  /** The ids of the posts the list's current adapter holds, once it holds the given number. */
  public static List<String> ids(Supplier<PostAdapter> adapter, int count) {
    // A count of 0 skips the item check. Otherwise the last item must not be null, because a paged
    // list can report its size before every item is loaded. For example, count 2 waits until
    // getItem(1) is set.
    until(count + " posts are listed",
        () -> adapter.get() != null && adapter.get().getCurrentList() != null && adapter.get().getItemCount() == count
            && (count == 0 || adapter.get().getItem(count - 1) != null));
    List<String> out = new ArrayList<>();
    // Reads through the supplier each time, because a refresh or search can replace the list's
    // adapter.
    for (int i = 0; i < count; i++) out.add(adapter.get().getItem(i).getId());
    return out;
  }

  /**
   * Same as the news feed helper: fires the private mListener's onRefresh, as a swipe would.
   */
  public static void pullToRefresh(SwipeRefreshLayout layout) throws Exception {
    Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
    listener.setAccessible(true);
    ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
  }

  static void like(String userId, String postId, boolean like) throws Exception {
    CommentsJobsTest.ask("prod_mobile_post-v2", "likeanddislike",
        "{\"user_id\":\"" + userId + "\",\"post_id\":\"" + postId + "\",\"isLike\":" + like + "}");
  }

  @Test
  public void myLikesListSearchWithHistoryAndRefresh() throws Exception {
    // User 4 likes 102; the seed already has this user liking 101, so the list holds both posts,
    // newest like first.
    like("4", "102", true);
    MyActivityFragment tabs = myActivity("user@corp-alpha.example");
    assertEquals(List.of("My Likes"), titles(tabs));
    MyLikesFragment likes = (MyLikesFragment) tabs.pagerAdapter.getItem(0);
    assertEquals(List.of("102", "101"), ids(() -> likes.adapter, 2));
    // A liked post's card shows no like, comment or menu actions here.
    assertEquals(View.GONE, CommentsJobsTest.row(likes.recyclerview, 0).findViewById(R.id.bottom_view).getVisibility());

    // A search for "townhall" matches only 102 and is saved in the history.
    likes.searchview.setQuery("townhall", false);
    assertEquals(List.of("102"), ids(() -> likes.adapter, 1));
    until("the search is kept in the history",
        () -> CustomClasses.getSearchHistory(likes.context).contains("townhall"));

    like("4", "102", false);
    // The refresh runs with the "townhall" query still set, and 102 is no longer liked, so the
    // list comes back empty.
    pullToRefresh(likes.pullToRefresh);
    ids(() -> likes.adapter, 0);
    until("the empty state shows", () -> likes.layout_no_post.getVisibility() == View.VISIBLE);

    // Clearing the query lists every remaining like, which is just 101.
    likes.searchview.setQuery("", false);
    assertEquals(List.of("101"), ids(() -> likes.adapter, 1));
  }

  @Test
  public void myLikesOfAUserWhoLikedNothingShowTheEmptyState() throws Exception {
    // This user liked nothing in the seed, so the first page is empty.
    MyLikesFragment likes = (MyLikesFragment) myActivity("manager@corp-gamma.example").pagerAdapter.getItem(0);
    until("the empty state shows", () -> likes.layout_no_post.getVisibility() == View.VISIBLE);
    assertEquals(0, likes.adapter.getItemCount());
  }

  @Test
  public void myPostsOfAContributorWithSearch() throws Exception {
    MyActivityFragment tabs = myActivity("contributor@corp-beta.example");
    assertEquals(List.of("My Likes", "My Posts"), titles(tabs));
    // Selecting the tab lets the pager build that page before the test reads its fragment.
    tabs.tabLayout.getTabAt(1).select();
    MyPostsFragment posts = (MyPostsFragment) tabs.pagerAdapter.getItem(1);
    // The contributor's own posts, newest first.
    assertEquals(List.of("104", "102"), ids(() -> posts.pagingHelper, 2));

    posts.searchview.setQuery("results", false);
    assertEquals(List.of("104"), ids(() -> posts.pagingHelper, 1));
    posts.searchview.setQuery("nothing like this", false);
    ids(() -> posts.pagingHelper, 0);
    until("the empty state shows", () -> posts.layout_no_post.getVisibility() == View.VISIBLE);
  }

  @Test
  public void allPostsWithViewAndLikeCountsForAnAdmin() throws Exception {
    MyActivityFragment tabs = myActivity("admin@corp-alpha.example");
    assertEquals(List.of("My Likes", "My Posts", "All Posts"), titles(tabs));
    tabs.tabLayout.getTabAt(2).select();
    AllPostsFragment all = (AllPostsFragment) tabs.pagerAdapter.getItem(2);
    // Admins see every post. Row 4 is post 101, whose counts in the seed are 2 likes and 3 views.
    assertEquals(List.of("104", "106", "103", "102", "101", "105"), ids(() -> all.adapter, 6));
    View card = CommentsJobsTest.row(all.recyclerview, 4);
    assertEquals(View.VISIBLE, card.findViewById(R.id.bottom_admin_post_view).getVisibility());
    assertEquals("2", ((TextView) card.findViewById(R.id.tv_likes)).getText().toString());
    assertEquals("3", ((TextView) card.findViewById(R.id.tv_views)).getText().toString());

    // A hashtag query matches only the posts that carry that tag.
    all.searchview.setQuery("#news", false);
    assertEquals(List.of("101", "105"), ids(() -> all.adapter, 2));
  }

  /** With the network down, a refresh of the list and then a search each end in the empty state. */
  static void failedLoadsShowTheEmptyState(SwipeRefreshLayout refresh, SearchView search, View empty,
      Supplier<PostAdapter> adapter, int count) throws Exception {
    // Offline covers just the refresh, and the online refresh after it must bring back the full
    // count before the search is tried offline.
    AppTestSupport.offline(() -> {
      pullToRefresh(refresh);
      until("the failed refresh shows the empty state", () -> empty.getVisibility() == View.VISIBLE);
    });
    pullToRefresh(refresh);
    ids(adapter, count);
    AppTestSupport.offline(() -> {
      search.setQuery("kickoff", false);
      until("the failed search shows the empty state", () -> empty.getVisibility() == View.VISIBLE);
    });
  }

  @Test
  public void aFirstPageThatFailsShowsTheEmptyStateInEachList() throws Exception {
    // User 2, the admin here, likes 101 so that My Likes has one post to lose.
    like("2", "101", true);
    MyActivityFragment tabs = myActivity("admin@corp-alpha.example");
    MyLikesFragment likes = (MyLikesFragment) tabs.pagerAdapter.getItem(0);
    ids(() -> likes.adapter, 1);
    AppTestSupport.offline(() -> {
      likes.searchview.setQuery("welcome", false);
      until("the failed search shows the empty state", () -> likes.layout_no_post.getVisibility() == View.VISIBLE);
    });

    tabs.tabLayout.getTabAt(1).select();
    MyPostsFragment posts = (MyPostsFragment) tabs.pagerAdapter.getItem(1);
    // The admin's own posts number three, and All Posts has six.
    ids(() -> posts.pagingHelper, 3);
    failedLoadsShowTheEmptyState(posts.pullToRefresh, posts.searchview, posts.layout_no_post, () -> posts.pagingHelper, 3);

    tabs.tabLayout.getTabAt(2).select();
    AllPostsFragment all = (AllPostsFragment) tabs.pagerAdapter.getItem(2);
    ids(() -> all.adapter, 6);
    failedLoadsShowTheEmptyState(all.pullToRefresh, all.searchview, all.layout_no_post, () -> all.adapter, 6);
  }
}
