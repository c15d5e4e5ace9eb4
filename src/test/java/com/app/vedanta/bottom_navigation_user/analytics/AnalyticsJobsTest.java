/*
 * Checks the contributor's dashboard tab with its three pages, the yearly bar chart, and the
 * date-range analytics screen opened from the profile and shown as the dashboard's second page.
 * Unlike the other classes, setUp only resets the server, and signInFromStart goes through the
 * real login form. Expected numbers are asked from the server directly through yearly and range,
 * and then compared with what the screens show. One test feeds AnalyticsResponseObserver
 * hand-built answers to check where months are placed and what a failed answer does.
 * waitForSnackbar and unchecked are helpers for polling inside waitUntil.
 */
package com.app.vedanta.bottom_navigation_user.analytics;

import static com.app.aapkaanil.AppTestSupport.freshServer;
import static com.app.aapkaanil.AppTestSupport.nextStarted;
import static com.app.aapkaanil.AppTestSupport.open;
import static com.app.aapkaanil.AppTestSupport.pass;
import static com.app.aapkaanil.AppTestSupport.touch;
import static com.app.aapkaanil.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import app.analytics.admin.AnalyticsResponseObserver;
import app.analytics.admin.BarChartFragment;
import app.module.main.ui.dashboard.DashboardFragment;
import com.app.aapkaanil.AppTestSupport;
import com.app.aapkaanil.R;
import com.app.vedanta.bottom_navigation_user.UserBottomNavigationActivity;
import com.app.vedanta.login.SplashScreenActivity;
import com.app.vedanta.models.PostResponse;
import com.github.mikephil.charting.data.BarData;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Arrays;
import java.util.Calendar;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The admin dashboard tab, its yearly chart, and the date-range analytics (also opened from the profile). */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsJobsTest {
  /**
   * Seed accounts: the contributor has server user id "3", and the plain user is not allowed to
   * see analytics.
   */
  public static final String CONTRIBUTOR = "contributor@corp-beta.example";
  static final String USER = "user@corp-alpha.example";

  @Before
  public void setUp() {
    freshServer();
  }

  /** From the splash screen through the login to the home screen of the given user. */
  public static UserBottomNavigationActivity signInFromStart(String email) throws Exception {
    // The splash's started screen is the login screen, which is opened and filled with the seed
    // password before sign-in.
    Activity login = open(nextStarted(Robolectric.buildActivity(SplashScreenActivity.class).setup().get()));
    ((EditText) login.findViewById(R.id.et_email)).setText(email);
    ((EditText) login.findViewById(R.id.et_password)).setText(AppTestSupport.SEED_PASSWORD);
    login.findViewById(R.id.btn_signin).performClick();
    // The sign-in click starts the home screen, which is opened and cast.
    return (UserBottomNavigationActivity) open(nextStarted(login));
  }

  /** Signs in from the start, picks the dashboard item and waits until its pages exist. */
  public static DashboardFragment openDashboard(String email) throws Exception {
    UserBottomNavigationActivity home = signInFromStart(email);
    home.bottomNavigation.setSelectedItemId(R.id.dashboard);
    DashboardFragment dashboard = (DashboardFragment) home.dashboardFragment;
    // Each poll lets 20 ms pass, so the fragment transaction and the ViewPager's pages can attach
    // before the pager's children are counted.
    waitUntil("the dashboard shows its pages", () -> {
      pass(Duration.ofMillis(20));
      return dashboard.getView() != null && ((ViewPager) dashboard.getView().findViewById(R.id.view_pager)).getChildCount() > 0;
    });
    return dashboard;
  }

  /** Posts a JSON body to the stand-in server, as the app does. */
  public static JsonObject server(String service, String endpoint, String json) {
    return AppTestSupport.ask(service, endpoint, json);
  }

  /** Waits (letting time pass, so that an earlier snackbar may leave) until a snackbar shows the text. */
  public static void waitForSnackbar(View anywhere, String text) {
    // The list of shown texts in the failure message is built once, when waiting starts, not at
    // the timeout.
    waitUntil("a snackbar says " + text + " (showing: " + snackbarTexts(anywhere.getRootView()) + ")", () -> {
      pass(Duration.ofMillis(50));
      // Each poll lets 50 ms pass, so an earlier snackbar's display time can run out and the next
      // one can show.
      return snackbarTexts(anywhere.getRootView()).contains(text);
    });
  }

  /**
   * A depth-first walk from the given view collects the text of every SnackbarLayout below it. A
   * SnackbarLayout's own children are not searched any further.
   */
  static java.util.List<String> snackbarTexts(View view) {
    java.util.List<String> texts = new java.util.ArrayList<>();
    if (view instanceof Snackbar.SnackbarLayout) {
      texts.add(((TextView) view.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
    } else if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(snackbarTexts(((ViewGroup) view).getChildAt(i)));
    }
    return texts;
  }

  interface Call<T> {
    T get() throws Exception;
  }

  /**
   * Rethrows any exception from the call as an AssertionError, so server calls can be made inside
   * waitUntil lambdas.
   */
  static <T> T unchecked(Call<T> call) {
    try {
      return call.get();
    } catch (Exception e) {
      throw new AssertionError(e);
    }
  }

  static JsonObject yearly(int year) throws Exception {
    // The yearly answer for user "3": content.data holds total_post, total_impression and a month
    // list under analytics.
    return server("prod_mobile_post-v2", "analyticsdatav2", "{\"user_id\":\"3\",\"year\":" + year + "}")
        .getAsJsonObject("content").getAsJsonObject("data");
  }

  static void addTextPost(String text) throws Exception {
    server("prod_mobile_post-v2", "addpost",
        "{\"user_id\":\"3\",\"description\":\"" + text + "\",\"post_type\":\"text\",\"access_type\":\"Everyone\"}");
  }

  @Test
  public void theDashboardTabHoldsTheChartTheAnalyticsAndTheMediaLibraryForContributorsOnly() throws Exception {
    DashboardFragment dashboard = openDashboard(CONTRIBUTOR);
    TabLayout tabs = dashboard.getView().findViewById(R.id.tab_layout);
    // A contributor's dashboard has exactly three tabs, and the first one, the chart, is shown
    // when the tab opens.
    assertEquals(3, tabs.getTabCount());
    assertEquals("My engagement", tabs.getTabAt(0).getText().toString());
    assertEquals("Analytics", tabs.getTabAt(1).getText().toString());
    assertEquals("Media library", tabs.getTabAt(2).getText().toString());
    assertTrue(dashboard.fragments[0].isVisible());
  }

  @Test
  public void theYearlyChartHoldsTheServersMonthsAndFollowsThePickedYear() throws Exception {
    // The year and month come from the device calendar, so the post added now falls in this year's
    // current month.
    int year = Calendar.getInstance().get(Calendar.YEAR);
    addTextPost("Chart test");
    BarChartFragment chart = (BarChartFragment) openDashboard(CONTRIBUTOR).fragments[0];
    // A non-empty caption means the chart's first answer has been shown.
    waitUntil("the totals show", () -> chart.binding.captionView.getText().length() > 0);

    // The expected totals are asked only after the chart has its answer, so both reflect the same
    // posts.
    JsonObject expected = yearly(year);
    assertEquals(String.valueOf(year), chart.binding.titleView.getText().toString());
    assertEquals(expected.get("total_post").getAsString(), chart.binding.captionView.getText().toString());
    assertEquals(expected.get("total_impression").getAsString(), chart.binding.valueView.getText().toString());
    BarData bars = chart.binding.chart.getBarData();
    JsonArray months = expected.getAsJsonArray("analytics");
    for (int m = 0; m < 12; m++) {
      // Data set 0 holds posts and data set 1 holds impressions, with entries 0 to 11 for January
      // to December. A delta of 0 demands exact values.
      assertEquals(months.get(m).getAsJsonObject().get("total_post").getAsFloat(), bars.getDataSets().get(0).getEntryForIndex(m).getY(), 0f);
      assertEquals(months.get(m).getAsJsonObject().get("total_impression").getAsFloat(), bars.getDataSets().get(1).getEntryForIndex(m).getY(), 0f);
    }
    // The post added at the start makes the current month count at least 1.
    assertTrue(bars.getDataSets().get(0).getEntryForIndex(Calendar.getInstance().get(Calendar.MONTH)).getY() >= 1);

    // Reload (the year title) asks again and counts a post made meanwhile.
    addTextPost("Chart test 2");
    // Touching the year title reloads the chart. The caption must then be the earlier total plus
    // 1, for the second post.
    touch(chart.binding.titleView);
    waitUntil("the reloaded totals show", () -> chart.binding.captionView.getText().toString()
        .equals(String.valueOf(expected.get("total_post").getAsInt() + 1)));

    // The year picker (1990 to this year), from its own box beside the year: the year before.
    touch(((ViewGroup) chart.binding.container).getChildAt(1));
    // The container's second child is the year box, and the picker it opens ranges from 1990 to
    // the current year.
    AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
    NumberPicker years = picker.findViewById(R.id.dialog_number_picker);
    assertEquals(year, years.getMaxValue());
    assertEquals(1990, years.getMinValue());
    years.setValue(year - 1);
    picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    // Letting 10 ms pass lets the positive button's handler set selectedYear and the title before
    // they are read.
    pass(Duration.ofMillis(10));
    assertEquals(year - 1, chart.selectedYear);
    assertEquals(String.valueOf(year - 1), chart.binding.titleView.getText().toString());
    String lastYearsPosts = yearly(year - 1).get("total_post").getAsString();
    waitUntil("last year's totals show", () -> chart.binding.captionView.getText().toString().equals(lastYearsPosts));
  }

  @Test
  public void theChartPutsEachMonthInItsPlaceAndShowsAFailedAnswer() throws Exception {
    BarChartFragment chart = (BarChartFragment) openDashboard(CONTRIBUTOR).fragments[0];
    waitUntil("the totals show", () -> chart.binding.captionView.getText().length() > 0);
    // The observer is attached to the chart by hand, so onChanged can be driven with made-up
    // answers and no server.
    AnalyticsResponseObserver observer = new AnalyticsResponseObserver(chart);

    // Months come in any order; a repeated month keeps its first entry; a month out of 1-12 and a
    // missing month count as 0.
    observer.onChanged(answer(true, "{\"data\":{\"total_post\":9,\"total_impression\":40,\"analytics\":["
        + "{\"month\":12,\"total_post\":2,\"total_impression\":7},{\"month\":3,\"total_post\":4,\"total_impression\":30},"
        + "{\"month\":3,\"total_post\":1,\"total_impression\":1},{\"month\":13,\"total_post\":3,\"total_impression\":3}]}}"));
    // Worked through: the first month-3 entry (4 posts, 30 impressions) goes to index 2, and the
    // second month-3 entry (1) is ignored. Month 12 (2 posts) goes to index 11, month 13 is
    // dropped, and the caption and value come from the totals 9 and 40.
    BarData bars = chart.binding.chart.getBarData();
    assertEquals("9", chart.binding.captionView.getText().toString());
    assertEquals("40", chart.binding.valueView.getText().toString());
    float[] posts = new float[12];
    for (int m = 0; m < 12; m++) posts[m] = bars.getDataSets().get(0).getEntryForIndex(m).getY();
    assertEquals("[0.0, 0.0, 4.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 2.0]", Arrays.toString(posts));
    assertEquals(30f, bars.getDataSets().get(1).getEntryForIndex(2).getY(), 0f);
    // Each month's two bars sit side by side in the month's own group, January first.
    assertTrue(bars.getDataSets().get(0).getEntryForIndex(0).getX() < bars.getDataSets().get(1).getEntryForIndex(0).getX());
    assertTrue(bars.getDataSets().get(1).getEntryForIndex(0).getX() < bars.getDataSets().get(0).getEntryForIndex(1).getX());

    // A false status shows the answer's message in the chart's snackbar and keeps the earlier
    // caption of 9.
    observer.onChanged(answer(false, "{}"));
    assertTrue(chart.snackbar.isShownOrQueued());
    assertEquals("Analytics are not available",
        ((TextView) chart.snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
    assertEquals("9", chart.binding.captionView.getText().toString());
  }

  static PostResponse answer(boolean status, String content) {
    // The message depends on the status, so a failed answer carries the text the snackbar is
    // expected to show. Gson maps the object onto PostResponse.
    JsonObject o = new JsonObject();
    o.addProperty("status", status);
    o.addProperty("message", status ? "Analytics" : "Analytics are not available");
    o.add("content", JsonParser.parseString(content));
    return new Gson().fromJson(o, PostResponse.class);
  }

  /** The profile's Dashboard entry opens the analytics screen. */
  static AnalyticsAdminActivity openAnalytics(String email) throws Exception {
    UserBottomNavigationActivity home = signInFromStart(email);
    (UserBottomNavigationActivity.isUser ? home.bottomNavigationView : home.bottomNavigation).setSelectedItemId(R.id.profile);
    home.findViewById(R.id.tv_dashboard).performClick();
    return (AnalyticsAdminActivity) open(nextStarted(home));
  }

  /** The default start of a range: 90 days before today. */
  static String ninetyDaysAgo() {
    // Today minus 90 days, formatted dd-MM-yyyy the way the start-date field shows it.
    Calendar start = Calendar.getInstance();
    start.add(Calendar.DAY_OF_MONTH, -90);
    return new SimpleDateFormat("dd-MM-yyyy").format(start.getTime());
  }

  static JsonObject range(String userId, long from, long to) throws Exception {
    // For a range, user_id is sent as an array, with start and end as millisecond values. content
    // holds noOfLike and noOfView.
    return server("prod_mobile_post-v2", "analyticsdatav2",
        "{\"user_id\":[\"" + userId + "\"],\"start_date\":" + from + ",\"end_date\":" + to + "}").getAsJsonObject("content");
  }

  @Test
  public void analyticsForADateRangeShowLikesViewsAndTheChartPage() throws Exception {
    AnalyticsAdminActivity analytics = openAnalytics(CONTRIBUTOR);
    // The web view receiving page data marks the first answer as processed.
    waitUntil("the chart page loads", () -> shadowOf(analytics.webView).getLastLoadDataWithBaseURL() != null);

    JsonObject expected = range("3", analytics.fromMillis, analytics.toMillis);
    assertEquals(expected.get("noOfLike").getAsString(), analytics.tvLikesNumber.getText().toString());
    assertEquals(expected.get("noOfView").getAsString(), analytics.tvViewsNumber.getText().toString());
    String page = shadowOf(analytics.webView).getLastLoadDataWithBaseURL().data;
    assertTrue(page.contains("<table>"));
    // The page's [@width] and [@height] markers must have been replaced before it was loaded.
    assertFalse(page.contains("[@width]") || page.contains("[@height]"));
    assertEquals(View.GONE, analytics.error.getVisibility());
    assertTrue(analytics.companies.getAdapter().getCount() > 0);
    assertEquals(ninetyDaysAgo(), analytics.fromDates.getText().toString());

    // A later start date (today) narrows the range and asks again.
    analytics.fromDates.performClick();
    DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
    Calendar today = Calendar.getInstance();
    // Moving the start to today narrows the range. The wait then asks the server for the new range
    // each time it polls and compares the view counts.
    picker.updateDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
    picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
    pass(Duration.ofMillis(10));
    assertEquals(new SimpleDateFormat("dd-MM-yyyy").format(today.getTime()), analytics.fromDates.getText().toString());
    waitUntil("the narrower range shows", () -> analytics.tvViewsNumber.getText().toString().equals(
        unchecked(() -> range("3", analytics.fromMillis, analytics.toMillis).get("noOfView").getAsString())));
  }

  @Test
  public void anEndBeforeTheStartIsRefusedWithTheServersMessage() throws Exception {
    AnalyticsAdminActivity analytics = openAnalytics(CONTRIBUTOR);
    waitUntil("the first answer", () -> shadowOf(analytics.webView).getLastLoadDataWithBaseURL() != null);
    analytics.toDates.performClick();
    DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
    Calendar longAgo = Calendar.getInstance();
    // An end date a year back lies before the default start, 90 days ago. The server refuses the
    // range, and its message is shown in the snackbar.
    longAgo.add(Calendar.YEAR, -1);
    picker.updateDate(longAgo.get(Calendar.YEAR), longAgo.get(Calendar.MONTH), longAgo.get(Calendar.DAY_OF_MONTH));
    picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
    waitUntil("the error shows", () -> analytics.error.getVisibility() == View.VISIBLE);
    waitForSnackbar(analytics.parentAnlytics, "The start date must be before the end date");
  }

  @Test
  public void aPlainUserHasNoDashboardTabAndTheServerRefusesTheProfilesAnalytics() throws Exception {
    UserBottomNavigationActivity home = signInFromStart(USER);
    // A plain user's bar has no dashboard item, and no fragment exists under tag "2".
    assertNull(home.bottomNavigationView.getMenu().findItem(R.id.dashboard));
    assertNull(home.getSupportFragmentManager().findFragmentByTag("2"));

    // The Dashboard entry is in every profile, but the server answers only contributors.
    home.bottomNavigationView.setSelectedItemId(R.id.profile);
    home.findViewById(R.id.tv_dashboard).performClick();
    // The analytics screen still opens for a plain user, but the server refuses it. The error view
    // and the snackbar show, and the web view is never loaded.
    AnalyticsAdminActivity refused = (AnalyticsAdminActivity) open(nextStarted(home));
    waitUntil("the refusal shows", () -> refused.error.getVisibility() == View.VISIBLE);
    waitForSnackbar(refused.parentAnlytics, "You are not allowed to see analytics");
    assertNull(shadowOf(refused.webView).getLastLoadDataWithBaseURL());
  }

  @Test
  public void theDashboardsAnalyticsPageShowsTheRangesTotalsBesideTheYearlyChart() throws Exception {
    DashboardFragment dashboard = openDashboard(CONTRIBUTOR);
    ((TabLayout) dashboard.getView().findViewById(R.id.tab_layout)).getTabAt(1).select();
    // The dashboard's second fragment is the analytics page. Its range fields are named
    // startDateMillis and endDateMillis.
    AnalyticsAdminFragment analytics = (AnalyticsAdminFragment) dashboard.fragments[1];
    waitUntil("the chart page loads", () -> {
      pass(Duration.ofMillis(20));
      return analytics.webView != null && shadowOf(analytics.webView).getLastLoadDataWithBaseURL() != null;
    });
    assertEquals(ninetyDaysAgo(), analytics.fromDates.getText().toString());
    JsonObject expected = range("3", analytics.startDateMillis, analytics.endDateMillis);
    assertEquals(expected.get("noOfLike").getAsString(), analytics.tvLikesNumber.getText().toString());
    assertEquals(expected.get("noOfView").getAsString(), analytics.tvViewsNumber.getText().toString());
    // The yearly chart beside it kept its own answer.
    BarChartFragment chart = (BarChartFragment) dashboard.fragments[0];
    // The chart on the first page still shows this year's post total, unchanged by the analytics
    // page's answer.
    assertEquals(yearly(Calendar.getInstance().get(Calendar.YEAR)).get("total_post").getAsString(),
        chart.binding.captionView.getText().toString());
  }
}
