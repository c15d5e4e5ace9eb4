package com.app.vedanta.bottom_navigation_user.newsfeed;

import static com.app.vedanta.bottom_navigation_user.newsfeed.CreatePostJobsTest.click;
import static com.app.vedanta.bottom_navigation_user.newsfeed.CreatePostJobsTest.server;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.TimePicker;
import com.app.vedanta.bottom_navigation_user.group.CreateGroupActivity;
import com.app.vedanta.bottom_navigation_user.group.GroupDisplayActivity;
import com.app.vedanta.bottom_navigation_user.group.GroupJobsTest;
import com.app.vedanta.bottom_navigation_user.myactivity.MyActivityFragment;
import com.app.vedanta.bottom_navigation_user.myactivity.fragments.MyPostsFragment;
import java.util.Arrays;
import java.util.Calendar;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;
import com.app.aapkaanil.AppTestSupport;
import com.app.aapkaanil.R;
import com.app.vedanta.bottom_navigation_user.UserBottomNavigationActivity;
import com.app.vedanta.bottom_navigation_user.comments.CommentListActivity;
import com.app.vedanta.bottom_navigation_user.comments.CommentsJobsTest;
import com.app.vedanta.bottom_navigation_user.singlepost.SinglePostActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.io.InputStream;
import java.net.URL;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PublishPostJobsTest {

  @Before
  public void setUp() {
    CreatePostJobsTest.freshApp();
  }

  /** The posts in the feed of the given user, as the server hands them out. */
  static JsonArray feedOf(String userId) throws Exception {
    return server("prod_mobile_post-v2", "getallpost", "{\"user_id\":\"" + userId + "\",\"page_number\":1,\"page_size\":50}")
        .getAsJsonObject("content").getAsJsonArray("post");
  }

  static JsonObject postWith(JsonArray posts, String text) {
    for (int i = 0; i < posts.size(); i++) {
      JsonObject p = posts.get(i).getAsJsonObject();
      if (p.get("description").getAsString().contains(text)) return p;
    }
    return null;
  }

  @Test
  public void publishesAnImagePostToAChosenUser() throws Exception {
    UserBottomNavigationActivity home = CreatePostJobsTest.startAsContributor();
    home.bottomNavigation.setSelectedItemId(R.id.create_post);
    Intent toCreate = AppTestSupport.nextStarted(home);
    CreatePostActivity create = (CreatePostActivity) AppTestSupport.open(toCreate);
    create.tvText.setText("Plant visit #safety");
    CreatePostJobsTest.pickFromGallery(create, R.id.iv_gallary, CreatePostJobsTest.picture("visit.jpg"));
    click(create.findViewById(R.id.btn_post));
    Intent toPreview = AppTestSupport.nextStarted(create);
    SinglePostActivity preview = (SinglePostActivity) AppTestSupport.open(toPreview);
    AppTestSupport.waitUntil("the users are loaded", () -> !preview.allUsers.isEmpty());

    preview.rvUsers.setChecked(true);
    preview.searchview.setQuery("user@corp", false);
    ShadowLooper.idleMainLooper();
    preview.recyclerViewUser.performItemClick(null, 0, 0);
    assertEquals("Uma Reader", ((TextView) preview.chipGroup.getChildAt(0)).getText().toString());
    click(preview.btnPost);
    AppTestSupport.waitUntil("the post is published", preview::isFinishing);

    shadowOf(create).receiveResult(toPreview, shadowOf(preview).getResultCode(), shadowOf(preview).getResultIntent());
    assertTrue(create.isFinishing());
    shadowOf(home).receiveResult(toCreate, shadowOf(create).getResultCode(), shadowOf(create).getResultIntent());
    Dialog done = ShadowDialog.getLatestDialog();
    assertEquals(home.getString(R.string.post_successfully), ((TextView) done.findViewById(R.id.tv_title)).getText().toString());

    JsonObject post = postWith(feedOf("4"), "Plant visit");
    assertNotNull(post);
    assertNull(postWith(feedOf("6"), "Plant visit"));
    String url = post.getAsJsonArray("assets").get(0).getAsJsonObject().get("url").getAsString();
    try (InputStream in = new URL(url).openStream()) {
      assertEquals(7, in.readAllBytes().length);
    }
  }

  /** From the start to the preview of a text post. */
  static SinglePostActivity previewOf(String text) throws Exception {
    CreatePostActivity create = CreatePostJobsTest.openComposer(CreatePostJobsTest.startAsContributor());
    create.tvText.setText(text);
    click(create.findViewById(R.id.btn_post));
    SinglePostActivity preview = (SinglePostActivity) AppTestSupport.open(AppTestSupport.nextStarted(create));
    AppTestSupport.waitUntil("the users are loaded", () -> !preview.allUsers.isEmpty());
    return preview;
  }

  /** Schedules the post for the day at the time, through the date and time pickers. */
  static void schedule(SinglePostActivity preview, Calendar day, int hour, int minute) {
    preview.rv_select_date.setChecked(true);
    click(preview.findViewById(R.id.tv_selected_date));
    AlertDialog dates = ShadowAlertDialog.getLatestAlertDialog();
    ((DatePicker) dates.findViewById(R.id.datePicker))
        .updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
    click(dates.getButton(AlertDialog.BUTTON_POSITIVE));
    click(preview.tv_time);
    AlertDialog times = ShadowAlertDialog.getLatestAlertDialog();
    TimePicker picker = times.findViewById(R.id.timePicker);
    picker.setHour(hour);
    picker.setMinute(minute);
    click(times.getButton(AlertDialog.BUTTON_POSITIVE));
  }

  static String shown(SinglePostActivity preview) {
    return ((TextView) preview.snackbar.getView().findViewById(R.id.snackbar_text)).getText().toString();
  }

  /** Carla's own posts (scheduled ones too), as the server holds them. */
  static JsonArray postsOfCarla() throws Exception {
    return server("prod_mobile_post-v2", "getallpostforadmin", "{\"user_id\":\"3\",\"page_number\":1,\"page_size\":50}")
        .getAsJsonObject("content").getAsJsonArray("post");
  }

  @Test
  public void refusesAMissingAudienceOrAPastDateThenPublishesToEveryone() throws Exception {
    SinglePostActivity preview = previewOf("Quarterly numbers");
    preview.rvRoleBased.setChecked(true);
    click(preview.btnPost);
    assertEquals(preview.getString(R.string.select_role), shown(preview));
    preview.rvUsers.setChecked(true);
    click(preview.btnPost);
    assertEquals(preview.getString(R.string.select_user), shown(preview));
    preview.rvGroup.setChecked(true);
    click(preview.btnPost);
    assertEquals(preview.getString(R.string.select_group_error), shown(preview));

    preview.rvEveryone.setChecked(true);
    assertEquals(View.GONE, preview.group_layout.getVisibility());
    preview.rv_select_date.setChecked(true);
    click(preview.btnPost);
    assertEquals(preview.getString(R.string.select_date), shown(preview));
    schedule(preview, Calendar.getInstance(), 0, 0);
    click(preview.btnPost);
    assertEquals(preview.getString(R.string.select_time_date_validation), shown(preview));
    assertFalse(preview.isFinishing());
    assertNull(postWith(postsOfCarla(), "Quarterly numbers"));

    preview.rv_right_now.setChecked(true);
    click(preview.btnPost);
    AppTestSupport.waitUntil("the post is published", preview::isFinishing);
    assertNotNull(postWith(feedOf("6"), "Quarterly numbers"));
  }

  @Test
  public void accentsDashesAndQuotesInAPostAndItsCommentShowAsTyped() throws Exception {
    String typed = "Canteen menu: café latte — don't miss it";
    SinglePostActivity preview = previewOf(typed);
    assertEquals(typed, ((TextView) CreatePostJobsTest.row(preview.recyclerview, 0).findViewById(R.id.tv_desc)).getText().toString());
    preview.rvEveryone.setChecked(true);
    preview.switchComment.setChecked(true);
    click(preview.btnPost);
    AppTestSupport.waitUntil("the post is published", preview::isFinishing);
    JsonObject post = postWith(feedOf("4"), "Canteen");
    assertEquals("Canteen menu: café latte \\u2014 don\\u0027t miss it", post.get("description").getAsString());

    UserBottomNavigationActivity home = CommentsJobsTest.home("user@corp-alpha.example");
    CommentListActivity comments = CommentsJobsTest.openComments(home, post.get("id").getAsString());
    NewsFeedFragment feed = (NewsFeedFragment) home.getSupportFragmentManager().findFragmentByTag("1");
    assertEquals(typed, ((TextView) CommentsJobsTest.row(feed.recyclerview, 0).findViewById(R.id.tv_desc)).getText().toString());
    String comment = "Thanks \"team\" — café at 8?";
    comments.etComment.setText(comment);
    comments.tvPost.performClick();
    AppTestSupport.waitUntil("the comment is listed", () -> comments.comments.size() == 1);
    assertTrue(((TextView) CommentsJobsTest.row(comments.rvComments, 0).findViewById(R.id.tv_name)).getText().toString().endsWith(" " + comment));
    JsonObject saved = server("prod_mobile_post-v2", "getpostbyid", "{\"post_id\":\"" + post.get("id").getAsString() + "\",\"user_id\":\"4\"}");
    assertEquals(comment, saved.getAsJsonObject("content").getAsJsonObject("data").getAsJsonArray("all_comments").get(0).getAsJsonObject().get("text").getAsString());
  }

  @Test
  public void schedulesAPostForACompanyRoleWithTheSwitches() throws Exception {
    SinglePostActivity preview = previewOf("Budget review #finance");
    preview.rvRoleBased.setChecked(true);
    preview.companyList.performItemClick(null, 2, 2);
    ListView roles = preview.rolesList;
    roles.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
    roles.layout(0, 0, 1080, 1920);
    roles.performItemClick(roles.getChildAt(1), 1, 1);
    assertEquals(Arrays.asList("4"), preview.selectedRoleIds);
    Calendar tomorrow = Calendar.getInstance();
    tomorrow.add(Calendar.DAY_OF_MONTH, 1);
    schedule(preview, tomorrow, 10, 30);
    assertTrue(preview.switchEmail.isShown() && preview.switchComment.isShown());
    preview.switchEmail.setChecked(true);
    preview.switchComment.setChecked(false);
    click(preview.btnPost);
    AppTestSupport.waitUntil("the post is scheduled", preview::isFinishing);

    JsonObject post = postWith(postsOfCarla(), "Budget review");
    assertEquals("Company_Role", post.get("access_type").getAsString());
    assertEquals("4", post.getAsJsonArray("viewers_company_role").get(0).getAsString());
    assertEquals(1, post.get("is_send_email").getAsInt());
    assertEquals(0, post.get("is_comment_enabled").getAsInt());
    Calendar at = Calendar.getInstance();
    at.setTimeInMillis(post.get("publish_date").getAsLong());
    assertEquals(tomorrow.get(Calendar.DAY_OF_YEAR), at.get(Calendar.DAY_OF_YEAR));
    assertEquals(10, at.get(Calendar.HOUR_OF_DAY));
    assertNull(postWith(feedOf("5"), "Budget review"));
  }

  @Test
  public void publishesToAGroupCreatedOnTheWay() throws Exception {
    SinglePostActivity preview = previewOf("Crew briefing");
    preview.rvGroup.setChecked(true);
    click(preview.tvCreateGroup);
    Intent toCreate = AppTestSupport.nextStarted(preview);
    CreateGroupActivity create = (CreateGroupActivity) AppTestSupport.open(toCreate);
    create.etGroupName.setText("Plant crew");
    GroupJobsTest.pickUsers(create, "Uma", "Rami");
    click(create.btnPost);
    Intent toGroup = AppTestSupport.nextStarted(create);
    GroupDisplayActivity group = (GroupDisplayActivity) AppTestSupport.open(toGroup);
    click(group.tvLogout);
    AppTestSupport.waitUntil("the group is saved", group::isFinishing);
    shadowOf(create).receiveResult(toGroup, shadowOf(group).getResultCode(), shadowOf(group).getResultIntent());
    assertTrue(create.isFinishing());
    shadowOf(preview).receiveResult(toCreate, shadowOf(create).getResultCode(), shadowOf(create).getResultIntent());
    AppTestSupport.waitUntil("the new group is offered", () -> preview.groups.size() == 1);
    click(CreatePostJobsTest.row(preview.recyclerviewgroup, 0).findViewById(R.id.checkBox));
    click(preview.btnPost);
    AppTestSupport.waitUntil("the post is published", preview::isFinishing);

    JsonObject post = postWith(feedOf("5"), "Crew briefing");
    assertEquals(preview.groups.get(0).getGroup_id(), post.get("group_id").getAsString());
    assertNotNull(postWith(feedOf("4"), "Crew briefing"));
    assertNull(postWith(feedOf("6"), "Crew briefing"));
  }

  /** My Activity, My Posts, the menu of Carla's second post (102), "edit": the composer, loaded. */
  static CreatePostActivity editFromMyPosts(UserBottomNavigationActivity home) throws Exception {
    home.bottomNavigation.setSelectedItemId(R.id.like);
    MyActivityFragment activityTab = (MyActivityFragment) home.myActivityFragment;
    activityTab.viewPager.setCurrentItem(1);
    MyPostsFragment myPosts = (MyPostsFragment) activityTab.pagerAdapter.getItem(1);
    AppTestSupport.waitUntil("my posts are listed", () -> myPosts.recyclerview.getAdapter() != null
        && myPosts.recyclerview.getAdapter().getItemCount() >= 2);
    click(CreatePostJobsTest.row(myPosts.recyclerview, 1).findViewById(R.id.iv_three_dots));
    click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_one));
    CreatePostActivity edit = (CreatePostActivity) AppTestSupport.open(shadowOf(home).peekNextStartedActivity());
    AppTestSupport.waitUntil("the post is loaded", () -> edit.existingPost != null);
    assertEquals("102", edit.existingPost.getId());
    return edit;
  }

  @Test
  public void editsAPostFromMyPosts() throws Exception {
    UserBottomNavigationActivity home = CreatePostJobsTest.startAsContributor();
    CreatePostActivity edit = editFromMyPosts(home);
    Intent toEdit = AppTestSupport.nextStarted(home);
    edit.tvText.setText("Engineering town hall moved to Monday");
    CreatePostJobsTest.pickFromGallery(edit, R.id.iv_gallary, CreatePostJobsTest.picture("hall.jpg"));
    click(edit.findViewById(R.id.btn_post));
    Intent toPreview = AppTestSupport.nextStarted(edit);
    SinglePostActivity preview = (SinglePostActivity) AppTestSupport.open(toPreview);
    assertTrue(preview.rvRoleBased.isChecked());
    click(preview.btnPost);
    AppTestSupport.waitUntil("the post is saved", preview::isFinishing);
    shadowOf(edit).receiveResult(toPreview, shadowOf(preview).getResultCode(), shadowOf(preview).getResultIntent());
    shadowOf(home).receiveResult(toEdit, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
    assertEquals(home.getString(R.string.post_successfully),
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_title)).getText().toString());

    JsonObject post = postWith(postsOfCarla(), "moved to Monday");
    assertEquals("102", post.get("id").getAsString());
    assertEquals("Company_Role", post.get("access_type").getAsString());
    String url = post.getAsJsonArray("assets").get(0).getAsJsonObject().get("url").getAsString();
    try (InputStream in = new URL(url).openStream()) {
      assertEquals(7, in.readAllBytes().length);
    }
  }

  @Test
  public void anEditOfAPostDeletedMeanwhileShowsTheServersAnswer() throws Exception {
    UserBottomNavigationActivity home = CreatePostJobsTest.startAsContributor();
    CreatePostActivity edit = editFromMyPosts(home);
    click(edit.findViewById(R.id.btn_post));
    SinglePostActivity preview = (SinglePostActivity) AppTestSupport.open(AppTestSupport.nextStarted(edit));
    server("prod_mobile_post-v2", "deletepost", "{\"post_id\":\"102\",\"user_id\":\"3\"}");
    click(preview.btnPost);
    AppTestSupport.waitUntil("the answer is shown", () -> preview.snackbar != null);
    assertEquals("This post is no longer available", shown(preview));
    assertFalse(preview.isFinishing());
  }
}
