/*
 * Drives the group screens end to end: the profile tab's group entry opens the list, the list's
 * plus button opens the create screen, and its rows open a group's details, which lead on to
 * editing or deleting. Each test resets app and server, so groups exist only if a test adds them
 * through addGroupOfCarla. Every outcome is checked twice: on screen through views, adapters and
 * snackbars, and on the server by asking it directly for the groups of user 3, the account these
 * screens sign in as.
 */
package com.app.vedanta.bottom_navigation_user.group;

import static com.app.vedanta.bottom_navigation_user.newsfeed.CreatePostJobsTest.click;
import static com.app.vedanta.bottom_navigation_user.newsfeed.CreatePostJobsTest.row;
import static com.app.vedanta.bottom_navigation_user.newsfeed.CreatePostJobsTest.server;
import static com.app.vedanta.bottom_navigation_user.newsfeed.CreatePostJobsTest.snackbarText;
import static org.junit.Assert.*;

import android.view.View;
import android.widget.TextView;
import com.app.aapkaanil.AppTestSupport;
import com.app.aapkaanil.R;
import com.app.vedanta.bottom_navigation_user.UserBottomNavigationActivity;
import com.app.vedanta.bottom_navigation_user.newsfeed.CreatePostJobsTest;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GroupJobsTest {

  @Before
  public void setUp() {
    CreatePostJobsTest.freshApp();
  }

  /** Carla's groups as the server holds them. */
  static JsonArray groupsOfCarla() throws Exception {
    // Asks the server rather than the app, so the checks see what was really saved; content.data
    // holds one object per group with fields such as group_name, group_id and members.
    return server("prod_mobile_post_entities-v2", "getgrouplistofuser", "{\"userId\":\"3\"}")
        .getAsJsonObject("content").getAsJsonArray("data");
  }

  static void addGroupOfCarla(String name, String... userIds) throws Exception {
    // Quotes and comma-joins the ids into the inside of a JSON array, so ids 4 and 5 become
    // "4","5"; the name and ids go in unescaped, so they must hold no double quotes.
    String ids = "\"" + String.join("\",\"", userIds) + "\"";
    // createdBy 3 puts the group in that user's list; a false status fails the test here, at
    // setup, not later on a screen.
    assertTrue(server("prod_mobile_post_entities-v2", "creategroupforpost",
        "{\"name\":\"" + name + "\",\"createdBy\":\"3\",\"userIds\":[" + ids + "]}").get("status").getAsBoolean());
  }

  /** Home, the profile tab, its groups entry: the group list. */
  static GroupListDisplayActivity openGroupList() throws Exception {
    // The group entry lives in the profile tab's fragment, so that tab must be selected before
    // profileFragment has a view to search.
    UserBottomNavigationActivity home = CreatePostJobsTest.startAsContributor();
    home.bottomNavigation.setSelectedItemId(R.id.profile);
    click(home.profileFragment.getView().findViewById(R.id.tv_group_info));
    return (GroupListDisplayActivity) AppTestSupport.open(AppTestSupport.nextStarted(home));
  }

  /** The create screen with its users loaded, the given ones picked by name search. */
  public static void pickUsers(CreateGroupActivity create, String... names) {
    // The adapter is assigned only once the users have loaded, so a search before then would
    // filter nothing.
    AppTestSupport.waitUntil("the users are loaded", () -> create.selectedUserAdapter != null);
    for (String name : names) {
      create.searchview.setQuery(name, false);
      // Waiting for exactly one row whose first name equals the query makes row 0 the wanted user;
      // a name matching several users or none times out here.
      AppTestSupport.waitUntil("only " + name + " is listed", () -> create.selectedUserAdapter.getItemCount() == 1
          && create.selectedUserAdapter.users.get(0).getFirst_name().equals(name));
      // Picks add up across loop turns and across calls, so a later call adds to the users already
      // picked.
      click(row(create.recyclerviewList, 0).findViewById(R.id.main_linear));
    }
  }

  @Test
  public void createsAGroupOfTwoUsers() throws Exception {
    GroupListDisplayActivity list = openGroupList();
    // The reset server holds no groups for this user, so the empty layout is the sign that the
    // list has loaded.
    AppTestSupport.waitUntil("no groups are shown", () -> list.layoutNoPost.getVisibility() == View.VISIBLE);
    click(list.findViewById(R.id.iv_plus));
    CreateGroupActivity create = (CreateGroupActivity) AppTestSupport.open(AppTestSupport.nextStarted(list));
    create.etGroupName.setText("Plant crew");
    pickUsers(create, "Uma");
    click(create.btnPost);
    // With one user picked the screen shows the at-least-two message and starts no preview.
    assertEquals(create.getString(R.string.at_least_two_user), snackbarText(create));

    pickUsers(create, "Rami");
    click(create.btnPost);
    // With two users the button opens a preview whose action reads add; tapping it saves the group
    // and closes the preview.
    GroupDisplayActivity preview = (GroupDisplayActivity) AppTestSupport.open(AppTestSupport.nextStarted(create));
    assertEquals("Plant crew", preview.tvName.getText().toString());
    assertEquals(create.getString(R.string.add), preview.tvLogout.getText().toString());
    click(preview.tvLogout);
    AppTestSupport.waitUntil("the group is saved", preview::isFinishing);

    JsonObject saved = groupsOfCarla().get(0).getAsJsonObject();
    assertEquals("Plant crew", saved.get("group_name").getAsString());
    // Two members shows that both picks reached the server.
    assertEquals(2, saved.getAsJsonArray("members").size());
  }

  /** Opens the group at the position of the list (its details, editable). */
  static GroupDisplayActivity openGroup(GroupListDisplayActivity list, int position) throws Exception {
    click(row(list.recyclerviewList, position).findViewById(R.id.main_linear));
    return (GroupDisplayActivity) AppTestSupport.open(AppTestSupport.nextStarted(list));
  }

  @Test
  public void listsAndSearchesMyGroups() throws Exception {
    addGroupOfCarla("Plant crew", "4", "5");
    addGroupOfCarla("Safety board", "4", "6");
    GroupListDisplayActivity list = openGroupList();
    AppTestSupport.waitUntil("both groups are listed", () -> list.adapter != null && list.adapter.getItemCount() == 2);
    // The lower-case query still finds Safety board, so the search ignores case.
    list.searchview.setQuery("safe", false);
    AppTestSupport.waitUntil("one group is left", () -> list.adapter.getItemCount() == 1);
    assertEquals("Safety board", ((TextView) row(list.recyclerviewList, 0).findViewById(R.id.tv_name)).getText().toString());
  }

  @Test
  public void editsAGroup() throws Exception {
    addGroupOfCarla("Plant crew", "4", "5");
    GroupListDisplayActivity list = openGroupList();
    AppTestSupport.waitUntil("the group is listed", () -> list.adapter != null && list.adapter.getItemCount() == 1);
    GroupDisplayActivity details = openGroup(list, 0);
    // Opened from the list, the details screen offers edit where a new group's preview offered
    // add.
    assertEquals(details.getString(R.string.edit), details.tvLogout.getText().toString());
    click(details.tvLogout);
    CreateGroupActivity edit = (CreateGroupActivity) AppTestSupport.open(AppTestSupport.nextStarted(details));
    // The edit screen preloads the group: both members picked and the name filled in.
    AppTestSupport.waitUntil("the members are picked", () -> edit.selectedUsers.size() == 2);
    assertEquals("Plant crew", edit.etGroupName.getText().toString());

    edit.etGroupName.setText("Plant <crew>");
    click(edit.btnPost);
    // Angle brackets are refused with the same message the post composer uses, and the screen
    // stays open.
    assertEquals(edit.getString(R.string.password_regex_error), snackbarText(edit));
    edit.etGroupName.setText("Plant crew north");
    click(edit.btnPost);
    AppTestSupport.waitUntil("the group is saved", edit::isFinishing);
    assertEquals("Plant crew north", groupsOfCarla().get(0).getAsJsonObject().get("group_name").getAsString());
  }

  @Test
  public void deletesAGroup() throws Exception {
    addGroupOfCarla("Plant crew", "4", "5");
    addGroupOfCarla("Safety board", "4", "6");
    GroupListDisplayActivity list = openGroupList();
    AppTestSupport.waitUntil("both groups are listed", () -> list.adapter != null && list.adapter.getItemCount() == 2);
    GroupDisplayActivity first = openGroup(list, 0);
    click(first.findViewById(R.id.tv_delete_group));
    // The details screen closes only once the delete is done, after which the server holds one
    // group.
    AppTestSupport.waitUntil("the group is deleted", first::isFinishing);
    assertEquals(1, groupsOfCarla().size());

    GroupDisplayActivity second = openGroup(list, 1);
    // The only group left is deleted on the server directly, so the app's delete that follows asks
    // for a group the server no longer holds.
    String id = groupsOfCarla().get(0).getAsJsonObject().get("group_id").getAsString();
    server("prod_mobile_post_entities-v2", "deletegroup", "{\"groupId\":\"" + id + "\"}");
    click(second.findViewById(R.id.tv_delete_group));
    // The server's refusal comes back as a snackbar carrying its message, and the details screen
    // stays open.
    AppTestSupport.waitUntil("the failure is shown", () -> snackbarText(second) != null);
    assertEquals("This group is no longer available", snackbarText(second));
    assertFalse(second.isFinishing());
  }
}
