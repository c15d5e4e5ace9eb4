/*
 * Checks a contributor's edit and delete actions, reached from a post's three-dots menu in My
 * Posts. myPosts goes from the loaded feed to the My Activity tab, turns its pager to the My Posts
 * page and waits for that page's paged list. menuOf lays the list out, opens a card's menu and
 * returns the dialog's root view, in which tv_one edits and tv_two deletes. The delete test checks
 * the result on the server through HomeJobsTest.server and then waits for the list to reload.
 */
package com.app.vedanta.bottom_navigation_user;

import static com.app.vedanta.bottom_navigation_user.HomeJobsTest.feed;
import static com.app.vedanta.bottom_navigation_user.HomeJobsTest.home;
import static com.app.vedanta.bottom_navigation_user.HomeJobsTest.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import com.app.aapkaanil.AppTestSupport;
import com.app.aapkaanil.R;
import com.app.vedanta.bottom_navigation_user.myactivity.MyActivityFragment;
import com.app.vedanta.bottom_navigation_user.myactivity.fragments.MyPostsFragment;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A contributor's own post, managed from its menu in My Posts: edit and delete. */
@RunWith(RobolectricTestRunner.class)
public class ManagePostJobsTest {

  @Before
  public void setUp() throws Exception {
    HomeJobsTest.freshApp();
  }

  /** The contributor's My Posts page, with its posts shown. */
  static MyPostsFragment myPosts(UserBottomNavigationActivity home) {
    // Waits for the feed first, so the home screen has finished its first load before the tab is
    // switched.
    feed(home);
    home.bottomNavigation.setSelectedItemId(R.id.like);
    AppTestSupport.pass(Duration.ofMillis(100));
    MyActivityFragment activity = (MyActivityFragment) home.myActivityFragment;
    // Page 1 of the My Activity pager is the My Posts page; the cast from getItem(1) depends on
    // that order.
    activity.viewPager.setCurrentItem(1);
    AppTestSupport.pass(Duration.ofMillis(100));
    MyPostsFragment posts = (MyPostsFragment) activity.pagerAdapter.getItem(1);
    // pagingHelper is created asynchronously, so it is checked for null before its count is read.
    AppTestSupport.waitUntil("my posts show", () -> posts.pagingHelper != null && posts.pagingHelper.getItemCount() > 0);
    return posts;
  }

  static View menuOf(MyPostsFragment posts, int position) {
    // A 20000 px tall layout binds far more rows than a phone screen would, so
    // findViewHolderForAdapterPosition returns a holder instead of null for a later position.
    NewsFeedJobsTest.layout(posts.recyclerview, 20000);
    View card = posts.recyclerview.findViewHolderForAdapterPosition(position).itemView;
    card.findViewById(R.id.iv_three_dots).performClick();
    // The latest dialog is the menu the click just opened. Its root is reached through tv_one so
    // callers can look up either item.
    return ShadowDialog.getLatestDialog().findViewById(R.id.tv_one).getRootView();
  }

  @Test
  public void editOpensTheComposerWithThePostAndDeleteRemovesIt() throws Exception {
    UserBottomNavigationActivity home = home("contributor@corp-beta.example");
    MyPostsFragment posts = myPosts(home);
    // The first post's id and the item count are captured before acting, because the reload check
    // compares against them.
    String first = posts.pagingHelper.getItem(0).getId();
    int count = posts.pagingHelper.getItemCount();

    menuOf(posts, 0).findViewById(R.id.tv_one).performClick();
    Intent edit = AppTestSupport.nextStarted(home);
    assertTrue(edit.getComponent().getClassName().endsWith("CreatePostActivity"));
    // The edit screen gets the whole post as JSON in the "post" extra. The check looks for its
    // "id" field with the first post's id.
    assertTrue(edit.getStringExtra("post").contains("\"id\":\"" + first + "\""));

    // A fresh menu is opened for the delete, on the same first card.
    menuOf(posts, 0).findViewById(R.id.tv_two).performClick();
    // Only the result dialog has a tv_description view, so this wait skips past the menu dialog to
    // the deletion message.
    AppTestSupport.waitUntil("the deleted dialog shows", () -> ShadowDialog.getLatestDialog().isShowing()
        && ShadowDialog.getLatestDialog().findViewById(R.id.tv_description) != null);
    Dialog done = ShadowDialog.getLatestDialog();
    assertEquals(home.getString(R.string.deleted_successfully), ((TextView) done.findViewById(R.id.tv_title)).getText().toString());
    // Deleted posts are answered with this message by getpostbyid. User "3" is the contributor who
    // owns the post.
    assertEquals("This post is no longer available",
        server("getpostbyid", "{\"post_id\":\"" + first + "\",\"user_id\":\"3\"}").get("message").getAsString());
    // After the deletion the list reloads from the server: one item fewer, and a different post
    // first.
    AppTestSupport.waitUntil("my posts are reloaded without it", () -> posts.pagingHelper.getItemCount() == count - 1
        && !first.equals(posts.pagingHelper.getItem(0).getId()));
  }
}
