/*
 * Checks what a post card in the feed does: liking and unliking, the likers dialog, double-tap
 * likes, comment screens and the comment count they send back, read-more text with hashtag and
 * link spans, media cells for each asset type, the author's profile card, and messages to the
 * author. card lays the feed out tall enough that the card at a given position is bound, and the
 * helpers likesOnServer, icon, clickSpan and openMedia read or act on such a card. The
 * expectations rely on the seed feed order: posts 106, 103, 102, 101, 105 for this user, with
 * newer posts added before them.
 */
package com.app.vedanta.bottom_navigation_user;

import static com.app.vedanta.bottom_navigation_user.HomeJobsTest.feed;
import static com.app.vedanta.bottom_navigation_user.HomeJobsTest.home;
import static com.app.vedanta.bottom_navigation_user.HomeJobsTest.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.app.aapkaanil.AppTestSupport;
import com.app.aapkaanil.R;
import com.app.vedanta.bottom_navigation_user.newsfeed.NewsFeedFragment;
import com.google.gson.JsonObject;
import java.util.Collections;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A post card in the feed: like, likes list, comments, text links, media, the author's card. */
@RunWith(RobolectricTestRunner.class)
public class PostCardJobsTest {

  @Before
  public void setUp() throws Exception {
    HomeJobsTest.freshApp();
  }

  /** The card of the feed's post at this position, laid out as on a (very tall) screen. */
  static View card(NewsFeedFragment feed, int position) {
    // The tall layout is repeated on every call because clicks can rebind rows, so a view fetched
    // earlier may no longer belong to the card.
    NewsFeedJobsTest.layout(feed.recyclerview, 20000);
    return feed.recyclerview.findViewHolderForAdapterPosition(position).itemView;
  }

  static int likesOnServer(String postId) throws Exception {
    // A page size of 100 fetches every like in one page, so the size of content.post is the post's
    // like count.
    JsonObject answer = server("getlikeforpost", "{\"post_id\":\"" + postId + "\",\"page_size\":100,\"page_number\":1}");
    return answer.getAsJsonObject("content").getAsJsonArray("post").size();
  }

  static int icon(View card) {
    // getCreatedFromResId returns the drawable resource the like icon was set from, which tells
    // the liked icon from the unliked one.
    return shadowOf(((ImageView) card.findViewById(R.id.iv_like)).getDrawable()).getCreatedFromResId();
  }

  @Test
  public void likeUnlikeAndSeeWhoLiked() throws Exception {
    UserBottomNavigationActivity home = home("user@corp-alpha.example");
    NewsFeedFragment feed = feed(home);
    // In the seed order, position 2 is post 102, which starts with one like from another user.
    assertEquals("102", feed.feedAdapter.getItem(2).getId());
    card(feed, 2).findViewById(R.id.iv_like).performClick();
    AppTestSupport.waitUntil("the server holds the like", () -> {
      try {
        // The seed like plus this user's like make 2. The checked exception is wrapped in an
        // AssertionError because the polling lambda can't throw it.
        return likesOnServer("102") == 2;
      } catch (Exception e) {
        throw new AssertionError(e);
      }
    });
    // The card is fetched again after the like, so the icon check reads the rebound view.
    assertEquals(R.drawable.ic_noun_liked, icon(card(feed, 2)));

    card(feed, 2).findViewById(R.id.tv_get_like_list).performClick();
    AppTestSupport.waitUntil("the likes dialog shows", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    RecyclerView likers = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerview);
    NewsFeedJobsTest.layout(likers, 1000);
    // The likers list has one row per like, so it shows 2 rows, and the header reads "2".
    assertEquals(2, likers.getChildCount());
    assertEquals("2", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_likes)).getText().toString());
    ShadowDialog.getLatestDialog().findViewById(R.id.iv_close).performClick();

    // A second tap on the same icon unlikes the post, so the server count drops back to 1 and the
    // icon returns to ic_like.
    card(feed, 2).findViewById(R.id.iv_like).performClick();
    AppTestSupport.waitUntil("the server drops the like", () -> {
      try {
        return likesOnServer("102") == 1;
      } catch (Exception e) {
        throw new AssertionError(e);
      }
    });
    assertEquals(R.drawable.ic_like, icon(card(feed, 2)));
  }

  @Test
  public void doubleTapOnTextLikesOnlyOnce() throws Exception {
    UserBottomNavigationActivity home = home("user@corp-alpha.example");
    NewsFeedFragment feed = feed(home);
    View text = card(feed, 2).findViewById(R.id.tv_desc);
    // Two clicks in a row on the description count as a double tap, and a double tap likes the
    // post.
    text.performClick();
    text.performClick();
    AppTestSupport.waitUntil("the server holds the like", () -> {
      try {
        return likesOnServer("102") == 2;
      } catch (Exception e) {
        throw new AssertionError(e);
      }
    });
    // A second double tap on a post already liked must not add a like or remove one.
    card(feed, 2).findViewById(R.id.tv_desc).performClick();
    card(feed, 2).findViewById(R.id.tv_desc).performClick();
    // Both simulated and real time pass before the count is read, so a late request would have
    // reached the server.
    AppTestSupport.pass(java.time.Duration.ofSeconds(1));
    Thread.sleep(500);
    assertEquals(2, likesOnServer("102"));
    assertEquals(R.drawable.ic_noun_liked, icon(card(feed, 2)));
  }

  /** Clicks the span of the card's text that covers the given piece. */
  static void clickSpan(TextView text, String piece) {
    Spanned spanned = (Spanned) text.getText();
    // indexOf finds the piece's first occurrence, and getSpans asks for spans covering its first
    // character. The [0] index throws if no clickable span covers it, which fails the test.
    int at = spanned.toString().indexOf(piece);
    spanned.getSpans(at, at + 1, ClickableSpan.class)[0].onClick(text);
  }

  @Test
  public void commentsOpenWithThePostAndTheirCountComesBack() throws Exception {
    UserBottomNavigationActivity home = home("user@corp-alpha.example");
    NewsFeedFragment feed = feed(home);
    // Post 101 sits at position 3, and its feedback label reads "Relevant".
    assertEquals("101", feed.feedAdapter.getItem(3).getId());
    assertEquals("Relevant", ((TextView) card(feed, 3).findViewById(R.id.tv_feedback_post)).getText().toString());
    // Tapping the comment box opens the comment list with the post as JSON, its position 3 and
    // is_focus true, so the input is focused.
    card(feed, 3).findViewById(R.id.et_comment).performClick();
    Intent comments = AppTestSupport.nextStarted(home);
    assertEquals("com.app.vedanta.bottom_navigation_user.comments.CommentListActivity", comments.getComponent().getClassName());
    assertTrue(comments.getStringExtra("post").contains("\"id\":\"101\""));
    assertEquals(3, comments.getIntExtra("position", -1));
    assertTrue(comments.getBooleanExtra("is_focus", false));

    // A comment is added on the server and the updated post is sent back as the comment screen's
    // result. That raises the count from 2 to 3.
    server("addcomment", "{\"post_id\":\"101\",\"user_id\":\"4\",\"text\":\"Third one\"}");
    JsonObject post = server("getpostbyid", "{\"post_id\":\"101\",\"user_id\":\"4\"}").getAsJsonObject("content").getAsJsonObject("data");
    shadowOf(home).receiveResult(comments, Activity.RESULT_OK, new Intent().putExtra("post", post.toString()).putExtra("position", 3));
    // The returned post replaces the item at the returned position, so the card reflects the new
    // comment count.
    assertEquals(3, feed.feedAdapter.getItem(3).getAll_comments().size());
    TextView viewAll = card(feed, 3).findViewById(R.id.tv_view_comments);
    assertEquals(View.VISIBLE, viewAll.getVisibility());
    viewAll.performClick();
    // View all opens the same comment screen, but with is_focus false.
    assertTrue(!AppTestSupport.nextStarted(home).getBooleanExtra("is_focus", true));
  }

  @Test
  public void longTextReadsMoreAndOpensHashtagsAndLinks() throws Exception {
    // The 30 repeated words push the text past the read-more limit. Being the newest post, it
    // appears at position 0.
    String text = "Town hall notes #townhall by @Uma see https://news.example/townhall " + "and more words ".repeat(30) + "the end";
    server("addpost", "{\"user_id\":\"3\",\"description\":\"" + text + "\",\"post_type\":\"text\",\"access_type\":\"Everyone\"}");
    UserBottomNavigationActivity home = home("user@corp-alpha.example");
    NewsFeedFragment feed = feed(home);
    View card = card(feed, 0);
    TextView desc = card.findViewById(R.id.tv_desc);
    // The text is shown cut short first; read more shows all of it and hides its own button.
    assertTrue(desc.getText().length() < text.length());
    card.findViewById(R.id.tv_read_more).performClick();
    assertEquals(text, desc.getText().toString());
    assertEquals(View.GONE, card.findViewById(R.id.tv_read_more).getVisibility());

    clickSpan(desc, "#townhall");
    Intent hashtag = AppTestSupport.nextStarted(home);
    assertEquals("com.app.vedanta.bottom_navigation_user.custom_activity.HashtagActivity", hashtag.getComponent().getClassName());
    assertEquals("#townhall", hashtag.getStringExtra("hashtag_name"));
    clickSpan(desc, "@Uma");
    clickSpan(desc, "https://news.example");
    // The link's screen is read from the application's queue. After that, home must have no
    // further started screen.
    Intent link = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals("com.app.vedanta.bottom_navigation_user.custom_activity.OpenLinkActivity", link.getComponent().getClassName());
    assertEquals("https://news.example/townhall", link.getStringExtra("URL"));
    assertTrue(shadowOf(home).getNextStartedActivity() == null);
  }

  static String asset(String type, String url) {
    // The type fills post_type, the description and the single asset's type. The URL is inserted
    // unescaped, so it must not contain quotes.
    return "{\"user_id\":\"3\",\"description\":\"" + type + " post\",\"post_type\":\"" + type + "\",\"access_type\":\"Everyone\",\"assets\":[{\"type\":\"" + type + "\",\"url\":\"" + url + "\"}]}";
  }

  /** The started screen's class name after a click on the view with this id in the card's first media cell. */
  static Intent openMedia(UserBottomNavigationActivity home, NewsFeedFragment feed, int position, int id) {
    // The media cells form a nested RecyclerView. It needs its own layout before getChildAt(0)
    // exists, and the click goes to the view with the given id in that first cell.
    RecyclerView media = card(feed, position).findViewById(R.id.multiple_click_recycler_view);
    NewsFeedJobsTest.layout(media, 2000);
    media.getChildAt(0).findViewById(id).performClick();
    return AppTestSupport.nextStarted(home);
  }

  @Test
  public void mediaOpenFullScreenInListAsVideoAndYoutube() throws Exception {
    // StubServer's base URL makes the assets served URLs the app can load.
    String base = stub.server.StubServer.start().baseUrl();
    server("addpost", asset("audio", base + "/example-prod/postAssets/3_talk.mp3"));
    server("addpost", asset("video", base + "/example-prod/postAssets/3_clip.mp4"));
    server("addpost", asset("youtube_url", "https://www.youtube.com/watch?v=abcdefghijk"));
    UserBottomNavigationActivity home = home("user@corp-alpha.example");
    NewsFeedFragment feed = feed(home);
    // newest first: youtube, video, audio, then the seed posts 106, 103, 102, 101 (one image), 105 (image + video)
    Intent youtube = openMedia(home, feed, 0, R.id.card_view);
    assertTrue(youtube.getComponent().getClassName().endsWith("YoutubeFullScreenActivity"));
    // The full-screen YouTube screen gets only the video id, taken from the v parameter.
    assertEquals("abcdefghijk", youtube.getStringExtra("video_uri"));
    // Each started screen is opened, to show that it creates with the intent the card built.
    AppTestSupport.open(youtube);
    Intent video = openMedia(home, feed, 1, R.id.card_view);
    assertTrue(video.getComponent().getClassName().endsWith("VideoActivity"));
    AppTestSupport.open(video);
    RecyclerView audio = card(feed, 2).findViewById(R.id.multiple_click_recycler_view);
    NewsFeedJobsTest.layout(audio, 2000);
    // The audio post opens no screen; its first cell shows the audio controls instead.
    assertEquals(View.VISIBLE, audio.getChildAt(0).findViewById(R.id.linear_layout_audio).getVisibility());
    // Position 6 is post 101 with one image, which opens the single-image screen with that asset's
    // URL. Position 7 is post 105 with an image and a video, which opens the list screen.
    Intent image = openMedia(home, feed, 6, R.id.iv_image);
    assertTrue(image.getComponent().getClassName().endsWith("OnlyOneImageFullScreenActivity"));
    assertEquals(feed.feedAdapter.getItem(6).getAssets().get(0).getUrl(), image.getStringExtra("URL"));
    AppTestSupport.open(image);
    Intent list = openMedia(home, feed, 7, R.id.iv_image);
    assertTrue(list.getComponent().getClassName().endsWith("OpenMediaInListActivity"));
    AppTestSupport.open(list);
  }

  @Test
  public void fiveImagesShowThreeCellsTheLastCountingTheRest() throws Exception {
    String image = "{\"type\":\"image\",\"url\":\"" + stub.server.StubServer.start().baseUrl() + "/example-prod/postAssets/3_a.jpg\"}";
    server("addpost", "{\"user_id\":\"3\",\"description\":\"Five\",\"post_type\":\"multiple_images\",\"access_type\":\"Everyone\",\"assets\":["
        + String.join(",", Collections.nCopies(5, image)) + "]}");
    RecyclerView media = card(feed(home("user@corp-alpha.example")), 0).findViewById(R.id.multiple_click_recycler_view);
    NewsFeedJobsTest.layout(media, 2000);
    // Five images are shown as three cells. The last cell is labelled with the images not shown: 5
    // − 3 = 2, hence "+2".
    assertEquals(3, media.getAdapter().getItemCount());
    assertEquals("+2", ((TextView) media.getChildAt(2).findViewById(R.id.tv_post_count)).getText().toString());
  }

  @Test
  public void authorPhotoOpensTheProfileCard() throws Exception {
    UserBottomNavigationActivity home = home("user@corp-alpha.example");
    NewsFeedFragment feed = feed(home);
    // Post 102 is by the contributor, so the profile card shows the contributor's name and email.
    card(feed, 2).findViewById(R.id.iv_profile).performClick();
    Activity profile = AppTestSupport.open(AppTestSupport.nextStarted(home));
    assertEquals("Carla Writer", ((TextView) profile.findViewById(R.id.tv_name)).getText().toString());
    assertEquals("contributor@corp-beta.example", ((TextView) profile.findViewById(R.id.tv_email)).getText().toString());
  }

  @Test
  public void messageToTheAuthorIsSentAndAnEmptyOneIsRefused() throws Exception {
    UserBottomNavigationActivity home = home("user@corp-alpha.example");
    NewsFeedFragment feed = feed(home);
    // The feed's post actions offer "send message"; its menu button is hidden in the feed, so the
    // click goes to the listener the adapter bound to it.
    card(feed, 2).findViewById(R.id.iv_three_dots).performClick();
    // In the feed's menu, tv_one is the send-message item. The latest dialog after that click is
    // the message form.
    ShadowDialog.getLatestDialog().findViewById(R.id.tv_one).performClick();
    Dialog form = ShadowDialog.getLatestDialog();
    // Sending with an empty text shows the mandatory_field error on the input and leaves the form
    // open.
    form.findViewById(R.id.send).performClick();
    assertEquals(home.getString(R.string.mandatory_field),
        ((com.google.android.material.textfield.TextInputLayout) form.findViewById(R.id.text_description)).getError().toString());
    ((TextView) form.findViewById(R.id.et_feedback)).setText("Will slides be shared?");
    form.findViewById(R.id.send).performClick();
    AppTestSupport.waitUntil("the form closes once sent", () -> !form.isShowing());
    // A sent message becomes a notification for the author, user "3". The newest notification is
    // first, and it refers to post 102.
    JsonObject note = server("getusernotification", "{\"user_id\":\"3\",\"page_size\":15,\"page_number\":1}")
        .getAsJsonObject("content").getAsJsonArray("post").get(0).getAsJsonObject();
    assertEquals("102", note.get("post_id").getAsString());
  }
}
