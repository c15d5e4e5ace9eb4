/*
 * Exercises the dashboard's media library tab against the stub server: year cards and their tiles,
 * the year grid reached through a card's last tile with its paging, caption search and refresh,
 * the full-screen viewer, and the access request of an account without access. The helpers build
 * on each other: openLibrary signs in and waits for the tab's first answer, openYear goes on to a
 * fully loaded year grid, and tile waits for one RecyclerView position to be laid out. Waits
 * advance the clock 20 ms per poll so delayed work can run.
 */
package com.app.vedanta.bottom_navigation_user.media_library;

import static com.app.aapkaanil.AppTestSupport.freshServer;
import static com.app.aapkaanil.AppTestSupport.nextStarted;
import static com.app.aapkaanil.AppTestSupport.open;
import static com.app.aapkaanil.AppTestSupport.pass;
import static com.app.aapkaanil.AppTestSupport.touch;
import static com.app.aapkaanil.AppTestSupport.waitUntil;
import static com.app.vedanta.bottom_navigation_user.analytics.AnalyticsJobsTest.CONTRIBUTOR;
import static com.app.vedanta.bottom_navigation_user.analytics.AnalyticsJobsTest.openDashboard;
import static com.app.vedanta.bottom_navigation_user.analytics.AnalyticsJobsTest.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.module.main.ui.dashboard.DashboardFragment;
import com.app.aapkaanil.R;
import com.app.vedanta.bottom_navigation_user.media_library.fragments.MediaLibraryFragment;
import com.app.vedanta.bottom_navigation_user.newsfeed.FullScreenImageActivity;
import com.app.vedanta.models.Asset;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.lang.reflect.Field;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import stub.server.StubServer;

/** The dashboard's media library: year cards, a year's grid (paging, search, refresh), full screen, access requests. */
@RunWith(RobolectricTestRunner.class)
public class MediaLibraryJobsTest {

  @Before
  public void setUp() {
    freshServer();
  }

  /** The seed's contributor without media-library access. */
  static final String NO_MEDIA = "nomedia@corp-beta.example";

  static MediaLibraryFragment openLibrary() throws Exception {
    // The default account is CONTRIBUTOR, shared with the analytics tests.
    return openLibrary(CONTRIBUTOR);
  }

  /** From the start to the dashboard's media library tab, once the server answered. */
  static MediaLibraryFragment openLibrary(String email) throws Exception {
    DashboardFragment dashboard = openDashboard(email);
    ((TabLayout) dashboard.getView().findViewById(R.id.tab_layout)).getTabAt(2).select();
    MediaLibraryFragment library = (MediaLibraryFragment) dashboard.fragments[2];
    // Done once the fragment has a view and shows either at least one card or the empty layout,
    // which covers an account with media as well as one without access.
    waitUntil("the media library answers", () -> {
      pass(Duration.ofMillis(20));
      return library.getView() != null && (library.listView.getChildCount() > 0 || library.layoutNoPost.getVisibility() == View.VISIBLE);
    });
    return library;
  }

  static JsonArray yearCards() throws Exception {
    // The year list of user 3 in the server's own order; each entry carries year, medias and
    // media_count.
    return server("prod_media_library-v2", "getalltimelineyears", "{\"user_id\":\"3\"}")
        .getAsJsonObject("content").getAsJsonObject("data").getAsJsonArray("media_list");
  }

  /** The contributor posts an album of the given number of pictures (captions "Picture 1" ...) today. */
  static void postAlbum(int pictures) throws Exception {
    JsonArray assets = new JsonArray();
    for (int i = 1; i <= pictures; i++) {
      JsonObject asset = new JsonObject();
      // Each picture gets a URL on the stub server's base address and the caption Picture i, so 14
      // pictures run from Picture 1 to Picture 14.
      asset.addProperty("url", StubServer.start().baseUrl() + "/example-prod/postAssets/3_album" + i + ".png");
      asset.addProperty("type", "image");
      asset.addProperty("caption", "Picture " + i);
      assets.add(asset);
    }
    // The assets array goes into the request as its JSON text; with 0 pictures the album carries
    // an empty assets array.
    server("prod_mobile_post-v2", "addpost", "{\"user_id\":\"3\",\"description\":\"Album\",\"post_type\":\"multiple_images\","
        + "\"access_type\":\"Everyone\",\"assets\":" + assets + "}");
  }

  static View tile(RecyclerView tiles, int position) {
    // A position outside the laid-out window has no view, so the wait lets layout and scrolling
    // run until the view for this position exists.
    waitUntil("tile " + position + " is laid out", () -> {
      pass(Duration.ofMillis(20));
      return tiles.getLayoutManager().findViewByPosition(position) != null;
    });
    return tiles.getLayoutManager().findViewByPosition(position);
  }

  @Test
  public void yearCardsShowEachYearNewestFirstAndFoldOpenAndShut() throws Exception {
    MediaLibraryFragment library = openLibrary();
    JsonArray years = yearCards();
    // The fragment keeps one entry per server year, in the server's order.
    assertEquals(years.size(), library.mediaList.size());
    assertTrue(years.size() >= 2);
    for (int i = 0; i < years.size(); i++) {
      assertEquals(years.get(i).getAsJsonObject().get("year").getAsLong(), (long) library.mediaList.get(i).getYear());
    }
    View first = library.listView.getLayoutManager().findViewByPosition(0);
    RecyclerView firstTiles = first.findViewById(R.id.recyclerView);
    assertEquals(years.get(0).getAsJsonObject().get("year").getAsString(), ((TextView) first.findViewById(R.id.tv_name)).getText().toString());
    // The first card starts open, showing every medium of its year, while the second starts shut.
    assertEquals(View.VISIBLE, firstTiles.getVisibility());
    assertEquals(years.get(0).getAsJsonObject().getAsJsonArray("medias").size(), firstTiles.getAdapter().getItemCount());
    assertTrue(!library.mediaList.get(1).isIs_card_opened());

    // Tapping the year name toggles its card; the view is looked up again after each tap because
    // rebinding may give the position a different view.
    first.findViewById(R.id.tv_name).performClick();
    pass(Duration.ofMillis(50));
    assertEquals(View.GONE, library.listView.getLayoutManager().findViewByPosition(0).findViewById(R.id.recyclerView).getVisibility());
    library.listView.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_name).performClick();
    pass(Duration.ofMillis(50));
    assertEquals(View.VISIBLE, library.listView.getLayoutManager().findViewByPosition(0).findViewById(R.id.recyclerView).getVisibility());
  }

  @Test
  public void theLastTileOfAFullYearOpensTheYearsGridWhichLoadsPageAfterPage() throws Exception {
    postAlbum(14);
    MediaLibraryFragment library = openLibrary();
    // count is the newest year's total: the seeded media plus the 14 just posted.
    int count = yearCards().get(0).getAsJsonObject().get("media_count").getAsInt();
    RecyclerView tiles = library.listView.getLayoutManager().findViewByPosition(0).findViewById(R.id.recyclerView);
    // A card shows at most 8 tiles, however many media its year holds.
    assertEquals(8, tiles.getAdapter().getItemCount());
    TextView more = tile(tiles, 7).findViewById(R.id.tv_size);
    assertEquals(View.VISIBLE, more.getVisibility());
    // The eighth tile carries a label counting the media past the first seven: with count 20 it
    // reads +13.
    assertEquals("+" + (count - 7), more.getText().toString());

    more.performClick();
    Intent yearIntent = nextStarted(library.getActivity());
    // The tap only queues an intent; open turns it into the running grid activity.
    MediaLibraryActivity grid = (MediaLibraryActivity) open(yearIntent);
    assertEquals(String.valueOf(library.mediaList.get(0).getYear()), grid.tvTitle.getText().toString());
    // A page holds 12; the grid asks for the next one by next_token as it is laid out.
    waitUntil("every medium of the year is listed", () -> {
      pass(Duration.ofMillis(20));
      return grid.assets.size() == count;
    });
    // After the last page both paging cursors are null, so no further page is asked for.
    assertNull(grid.createdDate);
    assertNull(grid.nextId);
    assertEquals(count, grid.listView.getAdapter().getItemCount());
  }

  /** From the start to the newest year's grid (through its card's "+N" tile), once the whole year is listed. */
  static MediaLibraryActivity openYear() throws Exception {
    MediaLibraryFragment library = openLibrary();
    int count = yearCards().get(0).getAsJsonObject().get("media_count").getAsInt();
    tile((RecyclerView) library.listView.getLayoutManager().findViewByPosition(0).findViewById(R.id.recyclerView), 7)
        .findViewById(R.id.tv_size).performClick();
    MediaLibraryActivity grid = (MediaLibraryActivity) open(nextStarted(library.getActivity()));
    waitUntil("the year is listed", () -> {
      pass(Duration.ofMillis(20));
      return grid.assets.size() == count;
    });
    return grid;
  }

  @Test
  public void searchingTheYearFindsByCaptionAndClearingOrRefreshingListsAllAgain() throws Exception {
    postAlbum(14);
    MediaLibraryActivity grid = openYear();
    // The full year's size before searching, used to tell when the unfiltered list is back.
    int count = grid.assets.size();

    // The search field stays hidden until the search icon is tapped.
    grid.ivSearch.performClick();
    assertEquals(View.VISIBLE, grid.searchview.getVisibility());
    grid.searchview.setQuery("Picture 1", false);
    // The query goes out after a second without typing; "Picture 1" and "Picture 10" to "14".
    waitUntil("the search answer", () -> grid.assets.size() == 6);
    for (Asset asset : grid.assets) assertTrue(asset.getCaption().startsWith("Picture 1"));

    // An empty query lists the whole year again instead of searching for nothing.
    grid.searchview.setQuery("", false);
    waitUntil("everything again", () -> {
      pass(Duration.ofMillis(20));
      return grid.assets.size() == count;
    });

    // Refresh starts again from the first page and shows what the server holds now.
    postAlbum(1);
    // The swipe layout calls its listener only from a drag, so the private mListener field is read
    // by reflection and its onRefresh called as a pull would.
    Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
    listener.setAccessible(true);
    ((SwipeRefreshLayout.OnRefreshListener) listener.get(grid.pullToRefresh)).onRefresh();
    waitUntil("the refreshed year", () -> {
      pass(Duration.ofMillis(20));
      // One more medium than before shows the refresh reloaded from the first page rather than
      // keeping the old list.
      return grid.assets.size() == count + 1;
    });
  }

  @Test
  @Config(qualifiers = "w360dp-h640dp-xhdpi")
  public void aYearsCaptionsReadOnTheirTilesAndASearchThatFindsNothingSaysSoBelowTheBar() throws Exception {
    postAlbum(14);
    MediaLibraryActivity grid = openYear();
    // A big tile's caption on the placeholder (the server has no such picture): the text against
    // the caption's own background laid over the placeholder.
    View tile = tile(grid.listView, 6);
    TextView caption = tile.findViewById(R.id.tv_caption);
    assertEquals(View.VISIBLE, caption.getVisibility());
    // The image view still holds its placeholder, a GradientDrawable, whose color is what lies
    // under the caption.
    int behind = ((GradientDrawable) ((ImageView) tile.findViewById(R.id.iv_image)).getDrawable()).getColor().getDefaultColor();
    // compositeColors lays the caption's own, possibly translucent, background over the
    // placeholder, giving the color the text actually sits on.
    if (caption.getBackground() != null) behind = ColorUtils.compositeColors(((ColorDrawable) caption.getBackground()).getColor(), behind);
    // calculateContrast returns a ratio from 1, for equal colors, up to 21; the caption text must
    // reach 4.5 against that backdrop.
    assertTrue(ColorUtils.calculateContrast(caption.getCurrentTextColor(), behind) >= 4.5);

    grid.ivSearch.performClick();
    grid.searchview.setQuery("No such caption", false);
    waitUntil("the empty notice", () -> {
      pass(Duration.ofMillis(20));
      return grid.layout_no_post.getVisibility() == View.VISIBLE;
    });
    // The empty notice must begin at or below the bottom of the top bar, not behind it.
    assertTrue(grid.layout_no_post.getTop() >= grid.findViewById(R.id.top_relative_layout).getBottom());
  }

  @Test
  @Config(qualifiers = "w360dp-h640dp-xhdpi")
  public void aTileOpensTheYearsMediaFullScreenWithArrowsAndCaptions() throws Exception {
    MediaLibraryFragment library = openLibrary();
    // Last year's card: the seeded video ("Dance") and picture ("Stage").
    library.listView.scrollToPosition(1);
    pass(Duration.ofMillis(50));
    View card = library.listView.getLayoutManager().findViewByPosition(1);
    card.findViewById(R.id.tv_name).performClick();
    pass(Duration.ofMillis(50));
    RecyclerView tiles = library.listView.getLayoutManager().findViewByPosition(1).findViewById(R.id.recyclerView);
    // Tile 1 of that card is the picture; the viewer opens on it holding both of the year's media.
    tile(tiles, 1).findViewById(R.id.iv_image).performClick();

    FullScreenImageActivity full = (FullScreenImageActivity) open(nextStarted(library.getActivity()));
    assertEquals(2, full.assets.size());
    assertEquals(1, full.viewPager.getCurrentItem());
    assertEquals("image", full.assets.get(1).getType());
    assertEquals(View.VISIBLE, full.viewPager.getVisibility());
    assertEquals(View.VISIBLE, full.ivLeft.getVisibility());
    // On the last page only the left arrow shows; the first page shows only the right one.
    assertEquals(View.GONE, full.ivRight.getVisibility());

    touch(full.ivLeft);
    waitUntil("the video shows", () -> {
      pass(Duration.ofMillis(20));
      return full.parentVideo.getVisibility() == View.VISIBLE;
    });
    // Moving to the video page shows the player and the video's own description.
    assertEquals(0, full.viewPager.getCurrentItem());
    assertEquals(View.GONE, full.ivLeft.getVisibility());
    assertEquals(View.VISIBLE, full.ivRight.getVisibility());
    assertTrue(full.tvDescription.getText().toString().startsWith("Dance"));
    // On the video page the arrow is above the player and takes the touch.
    touch(full.ivRight);
    assertEquals(1, full.viewPager.getCurrentItem());
    // Going back to page 1 takes effect at once and hides the player again.
    assertEquals(View.GONE, full.parentVideo.getVisibility());
  }

  @Test
  public void withoutAccessTheLibraryOffersARequestWhichTheServerKeeps() throws Exception {
    MediaLibraryFragment library = openLibrary(NO_MEDIA);
    // Without access the list is hidden and the empty layout offers the request button.
    assertEquals(View.VISIBLE, library.layoutNoPost.getVisibility());
    assertEquals(View.GONE, library.listView.getVisibility());
    assertEquals(View.VISIBLE, library.btnSignin.getVisibility());

    library.btnSignin.performClick();
    waitUntil("the request is taken", () -> library.btnSignin.getVisibility() == View.GONE);
    // Once the server takes the request the button goes and the notice switches to the
    // under-process text.
    assertEquals(library.getString(R.string.media_request_under_process), library.tvNoPostDescription.getText().toString());
    // A direct second request for user 15 is refused, which shows the app's request was stored for
    // that account.
    assertEquals("Your request is already under process",
        server("prod_media_library-v2", "grantaccessrequest", "{\"user_id\":\"15\"}").get("message").getAsString());
  }

  @Test
  public void aSecondRequestIsRefusedWithTheServersMessage() throws Exception {
    // The request is already on file before the screen opens, so the tap below is a second one.
    server("prod_media_library-v2", "grantaccessrequest", "{\"user_id\":\"15\"}");
    MediaLibraryFragment library = openLibrary(NO_MEDIA);

    library.btnSignin.performClick();
    waitUntil("the refusal", () -> library.snackbar != null);
    assertEquals("Your request is already under process",
        ((TextView) library.snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
    // After a refusal the button stays, so the request can be tried again.
    assertEquals(View.VISIBLE, library.btnSignin.getVisibility());
  }
}
