/*
 * Opens a hashtag's feed the way a user does, by tapping a linked #tag in a post card of the news
 * feed. It then checks the screen's title, the posts it lists, refreshing after the server
 * changes, the empty state, and that a recreated screen keeps its view model. tapHashtag is the
 * shared entry: it finds the card by post id, clicks the matching LinkSpan and builds the activity
 * that the click started. The server is reset before each test.
 */
package com.app.vedanta.bottom_navigation_user.custom_activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.text.Spanned;
import android.view.View;
import android.widget.TextView;
import app.support.LinkSpan;
import com.app.aapkaanil.AppTestSupport;
import com.app.aapkaanil.R;
import com.app.vedanta.bottom_navigation_user.UserBottomNavigationActivity;
import com.app.vedanta.bottom_navigation_user.comments.CommentsJobsTest;
import com.app.vedanta.bottom_navigation_user.myactivity.MyActivityJobsTest;
import com.app.vedanta.bottom_navigation_user.newsfeed.NewsFeedFragment;
import java.util.List;
import java.util.concurrent.Executor;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The feed of one hashtag (HashtagActivity), opened by tapping a #tag in a post card of the news feed. */
@RunWith(RobolectricTestRunner.class)
public class HashtagFeedJobsTest {

  @Before
  public void server() {
    AppTestSupport.freshServer();
  }

  /** Taps the hashtag in the description of the feed's post with the given id. */
  static HashtagActivity tapHashtag(UserBottomNavigationActivity home, String postId, String tag) throws Exception {
    // The news feed fragment is registered under the tag "1".
    NewsFeedFragment feed = (NewsFeedFragment) home.getSupportFragmentManager().findFragmentByTag("1");
    AppTestSupport.waitUntil("the feed shows posts", () -> feed.feedAdapter.getItemCount() > 0);
    int position = 0;
    while (!postId.equals(feed.feedAdapter.getItem(position).getId())) position++;
    TextView description = CommentsJobsTest.row(feed.recyclerview, position).findViewById(R.id.tv_desc);
    Spanned text = (Spanned) description.getText();
    // Only the span whose covered text equals the tag, for example "#townhall", is clicked,
    // because a description may hold several links.
    for (LinkSpan span : text.getSpans(0, text.length(), LinkSpan.class)) {
      if (tag.equals(text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString())) span.onClick(description);
    }
    // The click only asks for an activity to start, so the test builds that activity from the
    // recorded intent itself.
    return (HashtagActivity) AppTestSupport.open(AppTestSupport.nextStarted(home));
  }

  @Test
  public void postsOfAHashtagAndRefresh() throws Exception {
    HashtagActivity hashtag = tapHashtag(CommentsJobsTest.home("user@corp-alpha.example"), "102", "#townhall");
    assertEquals("#townhall", hashtag.tv_title.getText().toString());
    // The search box is hidden on this screen, which lists one fixed hashtag.
    assertEquals(View.GONE, hashtag.searchview.getVisibility());
    assertEquals(List.of("102"), MyActivityJobsTest.ids(() -> hashtag.dataAdapter, 1));
    assertEquals("Carla Writer", ((TextView) CommentsJobsTest.row(hashtag.recyclerview, 0).findViewById(R.id.tv_name)).getText().toString());

    // A second post with the townhall hashtag, from user 3, should make the list grow to two after
    // a refresh.
    CommentsJobsTest.ask("prod_mobile_post-v2", "addpost",
        "{\"user_id\":\"3\",\"description\":\"Slides are up #townhall\",\"access_type\":\"Everyone\",\"hashtags\":[\"townhall\"]}");
    MyActivityJobsTest.pullToRefresh(hashtag.pullToRefresh);
    // The newer post comes first, so 102 moves to index 1.
    assertEquals("102", MyActivityJobsTest.ids(() -> hashtag.dataAdapter, 2).get(1));
    assertEquals("Slides are up #townhall", hashtag.dataAdapter.getItem(0).getDescription());
  }

  @Test
  public void aHashtagWithoutPostsShowsTheEmptyState() throws Exception {
    HashtagActivity hashtag = tapHashtag(CommentsJobsTest.home("user@corp-alpha.example"), "102", "#townhall");
    MyActivityJobsTest.ids(() -> hashtag.dataAdapter, 1);
    // Removing the only tagged post empties the hashtag's list at the next refresh.
    CommentsJobsTest.ask("prod_mobile_post-v2", "deletepost", "{\"postId\":\"102\",\"user_id\":\"3\"}");
    MyActivityJobsTest.pullToRefresh(hashtag.pullToRefresh);
    MyActivityJobsTest.ids(() -> hashtag.dataAdapter, 0);
    MyActivityJobsTest.until("the empty state shows", () -> hashtag.layout_no_post.getVisibility() == View.VISIBLE);
  }

  @Test
  public void aTurnedScreenKeepsItsPoolAndAFailedRefreshShowsTheEmptyState() throws Exception {
    HashtagActivity tapped = tapHashtag(CommentsJobsTest.home("user@corp-alpha.example"), "102", "#townhall");
    // A second screen is built from the tapped intent so that its controller can recreate it, as a
    // configuration change does.
    ActivityController<HashtagActivity> screen = Robolectric.buildActivity(HashtagActivity.class, tapped.getIntent()).setup();
    Executor pool = screen.get().viewModel.executor;
    HashtagActivity hashtag = screen.recreate().get();
    // The same executor instance after recreate shows the view model outlived the activity.
    assertSame(pool, hashtag.viewModel.executor);
    MyActivityJobsTest.ids(() -> hashtag.dataAdapter, 1);

    // Offline only for the refresh, so the failing request is the reload itself.
    AppTestSupport.offline(() -> {
      MyActivityJobsTest.pullToRefresh(hashtag.pullToRefresh);
      MyActivityJobsTest.until("the failed refresh shows the empty state", () -> hashtag.layout_no_post.getVisibility() == View.VISIBLE);
    });
  }
}
