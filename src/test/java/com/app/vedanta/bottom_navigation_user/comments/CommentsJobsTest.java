/*
 * Exercises the comment screen from the app's start. home walks from splash through login to the
 * home screen of a seed user. openComments finds a post's card in the feed and taps its comment
 * box. Tests then act on views and confirm writes by reading the server back through ask and post.
 * row forces a fixed-size layout so the view holder for a position exists before its views are
 * touched. The comment repository keeps static state, so server() replaces it before each test.
 * The public static helpers are also used by other test classes.
 */
package com.app.vedanta.bottom_navigation_user.comments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import app.forum.data.CommentRepository;
import com.app.aapkaanil.AppTestSupport;
import com.app.aapkaanil.R;
import com.app.vedanta.bottom_navigation_user.UserBottomNavigationActivity;
import com.app.vedanta.bottom_navigation_user.newsfeed.NewsFeedFragment;
import com.app.vedanta.login.LoginActivity;
import com.app.vedanta.login.SplashScreenActivity;
import com.app.vedanta.models.Post;
import com.google.gson.JsonObject;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/** Comments (CommentListActivity), opened from a post card of the news feed after the app's start. */
@RunWith(RobolectricTestRunner.class)
public class CommentsJobsTest {

  @Before
  public void server() {
    AppTestSupport.freshServer();
    // The comment repository and its flags are static: drop the screens of earlier tests observing them.
    CommentRepository.instance = null;
    // Fresh LiveData objects leave no observer from an earlier test's screen attached. This has to
    // happen before any screen of this test opens.
    CommentRepository.progressLiveData = new MutableLiveData<>();
    CommentRepository.loadingState = new MutableLiveData<>();
    CommentRepository.deleteLiveData = new MutableLiveData<>();
  }

  /** From the splash screen through the login screen to the home screen of the given seed user. */
  public static UserBottomNavigationActivity home(String email) throws Exception {
    // The splash screen must start the login screen first, and the assertion below checks that
    // before signing in.
    Intent login = AppTestSupport.nextStarted(Robolectric.buildActivity(SplashScreenActivity.class).setup().get());
    assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
    // The cast fails if signing in lands on any screen other than the user home screen.
    return (UserBottomNavigationActivity) AppTestSupport.open(AppTestSupport.signIn(email));
  }

  /** The row of the list at the position, laid out as on a phone screen. */
  public static View row(RecyclerView list, int position) {
    // Scrolling first, then measuring and laying out at an exact 1080 by 1920 pixels, makes the
    // list bind a holder for the position. Otherwise findViewHolderForAdapterPosition would return
    // null.
    list.scrollToPosition(position);
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 1080, 1920);
    return list.findViewHolderForAdapterPosition(position).itemView;
  }

  /** Calls the stand-in server directly: to change its data as another device would, or to read what it now holds. */
  public static JsonObject ask(String service, String endpoint, String body) {
    return AppTestSupport.ask(service, endpoint, body);
  }

  static JsonObject post(String postId, String userId) throws Exception {
    // The JSON body is built by concatenation, so ids must not contain quotes. The post itself
    // sits under content.data in the reply.
    return ask("prod_mobile_post-v2", "getpostbyid", "{\"post_id\":\"" + postId + "\",\"user_id\":\"" + userId + "\"}")
        .getAsJsonObject("content").getAsJsonObject("data");
  }

  /** Opens the comments of the feed's post with the given id from its card, as a tap on the comment box does. */
  public static CommentListActivity openComments(UserBottomNavigationActivity home, String postId) throws Exception {
    // The feed fragment is looked up by the tag "1" in the home screen's fragment manager.
    NewsFeedFragment feed = (NewsFeedFragment) home.getSupportFragmentManager().findFragmentByTag("1");
    AppTestSupport.waitUntil("the feed shows posts", () -> feed.feedAdapter.getItemCount() > 0);
    // This is a linear search over the loaded feed items, so the post must already be among them.
    int position = 0;
    while (!postId.equals(feed.feedAdapter.getItem(position).getId())) position++;
    // Tapping the card's comment box opens the comment list instead of taking text on the card.
    row(feed.recyclerview, position).findViewById(R.id.et_comment).performClick();
    return (CommentListActivity) AppTestSupport.open(AppTestSupport.nextStarted(home));
  }

  @Test
  public void readAndAddACommentWithHashtagsAndHandTheCountBack() throws Exception {
    UserBottomNavigationActivity home = home("user@corp-alpha.example");
    CommentListActivity comments = openComments(home, "102");
    // In the seed data, post 102 starts with one comment.
    assertEquals(1, comments.rvComments.getAdapter().getItemCount());

    // The post button is enabled only while the box holds text. Empty text disables it, and the
    // surrounding spaces of the next input are trimmed when the comment is saved.
    comments.etComment.setText("");
    assertFalse(comments.tvPost.isEnabled());
    comments.etComment.setText("  Count me in #Launch #team  ");
    assertTrue(comments.tvPost.isEnabled());
    comments.tvPost.performClick();
    // The new comment is inserted at index 0, ahead of the seeded one, so the list shows newest
    // first.
    AppTestSupport.waitUntil("the new comment is listed", () -> comments.comments.size() == 2);
    assertEquals("Count me in #Launch #team", comments.comments.get(0).getText());
    assertEquals("", comments.etComment.getText().toString());
    // Read back through the server as user 4. The hashtags are stored lower-case without '#', for
    // example "#Launch" becomes "launch".
    JsonObject saved = post("102", "4").getAsJsonArray("all_comments").get(0).getAsJsonObject();
    assertEquals("Count me in #Launch #team", saved.get("text").getAsString());
    assertEquals("[\"launch\",\"team\"]", saved.get("hashtags").toString());

    // Pressing back finishes the screen with a result intent carrying the card's position and
    // updated post.
    comments.onBackPressed();
    assertTrue(comments.isFinishing());
    Intent result = shadowOf(comments).getResultIntent();
    // Robolectric does not deliver the result on its own, so the test hands it to the home screen
    // against the request it started, as the system would.
    shadowOf(home).receiveResult(shadowOf(home).getNextStartedActivityForResult().intent, Activity.RESULT_OK, result);
    NewsFeedFragment feed = (NewsFeedFragment) home.getSupportFragmentManager().findFragmentByTag("1");
    Post card = feed.feedAdapter.getItem(result.getIntExtra("position", -1));
    assertEquals("102", card.getId());
    // The card now counts two comments, taken from the returned result rather than from a reload
    // of the feed.
    assertEquals(2, card.getAll_comments().size());
  }

  @Test
  @Config(qualifiers = "w360dp-h640dp-xhdpi")
  public void aCommentRowShowsTheNameAboveTheDateAndHidesItsEditIconsUnderIt() throws Exception {
    // The Config qualifiers set a 360 by 640 dp screen, while row still lays the list out at 1080
    // by 1920 pixels.
    View own = row(openComments(home("user@corp-alpha.example"), "102").rvComments, 0);
    View name = own.findViewById(R.id.tv_name);
    View date = own.findViewById(R.id.tv_date);
    View surface = own.findViewById(R.id.main_linear);
    assertTrue(name.getWidth() > 0 && date.getWidth() > 0);
    // This checks vertical order only: the date's top edge is at or below the name's bottom edge.
    assertTrue("the date starts below the name", date.getTop() >= name.getBottom());
    // The row never swipes open here, so its surface covers the edit and delete icons.
    assertTrue(surface.getBottom() >= ((View) own.findViewById(R.id.iv_edit).getParent()).getBottom());
  }

  @Test
  public void editOwnCommentInTheBottomSheet() throws Exception {
    CommentListActivity comments = openComments(home("user@corp-alpha.example"), "102");
    View own = row(comments.rvComments, 0);
    own.findViewById(R.id.iv_edit).performClick();
    assertTrue(comments.bottomSheet.isShowing());
    EditText box = comments.bottomSheet.findViewById(R.id.et_comment);
    View save = comments.bottomSheet.findViewById(R.id.btn_signin);
    assertEquals("Will it be recorded?", box.getText().toString());
    // Save stays disabled until the text differs from the comment being edited.
    assertFalse(save.isEnabled());
    box.setText("Will it be streamed? #live");
    assertTrue(save.isEnabled());
    save.performClick();

    // The sheet closes only after the server answers, so the test waits for that before checking
    // the list and the stored data.
    AppTestSupport.waitUntil("the sheet closes", () -> !comments.bottomSheet.isShowing());
    assertEquals("Will it be streamed? #live", comments.comments.get(0).getText());
    JsonObject saved = post("102", "4").getAsJsonArray("all_comments").get(0).getAsJsonObject();
    assertEquals("Will it be streamed? #live", saved.get("text").getAsString());
    assertEquals("[\"live\"]", saved.get("hashtags").toString());
  }

  @Test
  public void editOfACommentGoneMeanwhileShowsTheServersMessage() throws Exception {
    CommentListActivity comments = openComments(home("user@corp-alpha.example"), "102");
    row(comments.rvComments, 0).findViewById(R.id.iv_edit).performClick();
    // Comment 203 is deleted on the server after the sheet opens, as another device would do, so
    // the save that follows hits a missing comment.
    ask("prod_mobile_comment-v2", "deletecomment", "{\"id\":\"203\",\"user_id\":\"4\"}");
    ((EditText) comments.bottomSheet.findViewById(R.id.et_comment)).setText("Changed");
    comments.bottomSheet.findViewById(R.id.btn_signin).performClick();

    AppTestSupport.waitUntil("the sheet closes", () -> !comments.bottomSheet.isShowing());
    // The server's message appears in a snackbar, and the listed comment keeps its old text.
    assertEquals("This comment is no longer available", snackbar(comments));
    assertEquals("Will it be recorded?", comments.comments.get(0).getText());
  }

  @Test
  public void deleteOwnCommentOnlyAfterConfirming() throws Exception {
    CommentListActivity comments = openComments(home("user@corp-alpha.example"), "102");
    row(comments.rvComments, 0).findViewById(R.id.iv_delete).performClick();
    AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
    // The negative button cancels. pass gives any request a second to run, after which the server
    // must still hold the comment.
    confirm.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
    AppTestSupport.pass(Duration.ofSeconds(1));
    assertEquals(1, post("102", "4").getAsJsonArray("all_comments").size());

    row(comments.rvComments, 0).findViewById(R.id.iv_delete).performClick();
    ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    AppTestSupport.waitUntil("the comment leaves the list", () -> comments.comments.isEmpty());
    assertEquals(0, comments.rvComments.getAdapter().getItemCount());
    assertEquals(0, post("102", "4").getAsJsonArray("all_comments").size());
  }

  @Test
  public void postAuthorMayDeleteButNotEditAnotherUsersComment() throws Exception {
    // This seed user wrote post 102 (user id 3, as the read-back below shows) but not its comment.
    CommentListActivity comments = openComments(home("contributor@corp-beta.example"), "102");
    View other = row(comments.rvComments, 0);
    // On another user's comment, the edit icon is gone while delete stays visible to the post's
    // author.
    assertEquals(View.GONE, other.findViewById(R.id.iv_edit).getVisibility());
    assertEquals(View.VISIBLE, other.findViewById(R.id.iv_delete).getVisibility());
    other.findViewById(R.id.iv_delete).performClick();
    ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    AppTestSupport.waitUntil("the comment leaves the list", () -> comments.comments.isEmpty());
    assertEquals(0, post("102", "3").getAsJsonArray("all_comments").size());
  }

  @Test
  public void aPostWithCommentsTurnedOffHasNoInputBar() throws Exception {
    UserBottomNavigationActivity home = home("user@corp-alpha.example");
    // The same home screen opens two comment screens in turn. Post 105 has comments turned off, so
    // its input bar is gone.
    assertEquals(View.VISIBLE, openComments(home, "102").bottomLayout.getVisibility());
    assertEquals(View.GONE, openComments(home, "105").bottomLayout.getVisibility());
  }

  @Test
  public void aUserBlockedFromCommentingHasNoInputBar() throws Exception {
    // This seed user is blocked from commenting, so even post 101 shows no input bar.
    assertEquals(View.GONE, openComments(home("muted@corp-alpha.example"), "101").bottomLayout.getVisibility());
  }

  /** The text of the snackbar the activity shows. */
  public static String snackbar(Activity activity) {
    // The whole window is searched for the snackbar's text view. The result is null when no
    // snackbar is showing.
    TextView text = find(activity.getWindow().getDecorView(), com.google.android.material.R.id.snackbar_text);
    return text == null ? null : text.getText().toString();
  }

  /**
   * A depth-first search that checks a view before its children and returns the first match. The
   * cast to T is unchecked.
   */
  static <T extends View> T find(View root, int id) {
    if (root.getId() == id) return (T) root;
    if (root instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
        T found = find(((ViewGroup) root).getChildAt(i), id);
        if (found != null) return found;
      }
    }
    return null;
  }
}
