/*
 * Checks the profile screen's About us, Contact us and FAQ items against the content the server
 * returns. setUp resets the app through freshApp before each test. openFromProfile opens the
 * profile of USER, taps one item, and passes the intent that tap started to show. show builds that
 * activity and records its controller in screens, so tearDown can close every screen a test
 * opened. The FAQ test chains show across three screens, each opened from the intent the previous
 * one started.
 */
package com.app.vedanta.bottom_navigation_user.cms;

import static com.app.aapkaanil.AppTestSupport.nextStarted;
import static com.app.aapkaanil.AppTestSupport.waitUntil;
import static com.app.vedanta.bottom_navigation_user.profile.ProfileJobsTest.USER;
import static com.app.vedanta.bottom_navigation_user.profile.ProfileJobsTest.freshApp;
import static com.app.vedanta.bottom_navigation_user.profile.ProfileJobsTest.openProfile;
import static com.app.vedanta.bottom_navigation_user.profile.ProfileJobsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.app.aapkaanil.R;
import com.app.vedanta.bottom_navigation_user.profile.ProfileFragment;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import java.util.ArrayList;
import java.util.List;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** About us, Contact us and the FAQ, all from the CMS data of the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class CmsJobsTest {

  @Before
  public void setUp() throws Exception {
    freshApp();
  }

  /**
   * Closes the CMS screens: they observe the repository's shared loading state, which would
   * otherwise still reach a screen of an earlier test.
   */
  @After
  public void tearDown() {
    // Each controller goes through pause, stop and destroy in that order, so the activities'
    // observers of the shared loading state are removed before the next test.
    for (ActivityController<?> screen : screens) {
      screen.pause().stop().destroy();
    }
    // Clearing the list keeps the next test from stopping controllers that are already destroyed.
    screens.clear();
  }

  final List<ActivityController<?>> screens = new ArrayList<>();

  /** Shows the screen the intent names, as open() does, keeping it to be closed after the test. */
  @SuppressWarnings("unchecked")
  <T extends Activity> T show(Intent intent) throws ClassNotFoundException {
    // The intent must name an explicit component. asSubclass throws ClassCastException if that
    // class is not an Activity.
    Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    // setup() runs create, start, resume and makes the window visible, so the returned activity
    // has its views inflated before any assertion.
    ActivityController<? extends Activity> screen = Robolectric.buildActivity(type, intent).setup();
    screens.add(screen);
    // The cast is unchecked. If the caller expects the wrong activity type, the ClassCastException
    // appears at the caller's assignment, not here.
    return (T) screen.get();
  }

  <T extends Activity> T openFromProfile(int item) throws Exception {
    ProfileFragment profile = openProfile(USER);
    tap(profile.rootView.findViewById(item));
    // The tap only records the started intent on the profile's activity, so the target screen
    // exists only after show builds it from that intent.
    return show(nextStarted(profile.getActivity()));
  }

  @Test
  public void contactUsShowsTheSupportAddressAndWritesToIt() throws Exception {
    ContactsUsActivity contact = openFromProfile(R.id.tv_contact_us);
    // The content arrives after the screen is created, so the test polls until the field is no
    // longer empty instead of reading it at once.
    waitUntil("the support address shows", () -> contact.tvEmailVal.getText().length() > 0);

    assertEquals("support@corp-alpha.example", contact.tvEmailVal.getText().toString());
    // One activity class serves both items, and the item that opened it decides which layout is
    // visible and which is gone.
    assertEquals(View.VISIBLE, contact.layoutContactUs.getVisibility());
    assertEquals(View.GONE, contact.layoutAboutUs.getVisibility());
    contact.tvEmailVal.performClick();
    // The click starts a chooser, and the mail intent is carried inside it under EXTRA_INTENT.
    Intent mail = nextStarted(contact).getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SENDTO, mail.getAction());
    assertEquals("mailto", mail.getData().getScheme());
    // For a mailto URI, the scheme-specific part is the bare address, so this confirms the mail
    // goes to the address shown on screen.
    assertEquals("support@corp-alpha.example", mail.getData().getSchemeSpecificPart());
  }

  @Test
  public void aboutUsShowsTheCompanyText() throws Exception {
    ContactsUsActivity about = openFromProfile(R.id.tv_about_us);
    waitUntil("the about text shows", () -> about.tvAboutUs.getText().length() > 0);

    assertEquals("Corp Alpha keeps its staff informed through this app.", about.tvAboutUs.getText().toString());
    assertEquals(View.VISIBLE, about.layoutAboutUs.getVisibility());
    assertEquals(View.GONE, about.layoutContactUs.getVisibility());
    // tvSave acts as the screen title here and shows the about_us string resource.
    assertEquals(about.getString(R.string.about_us), about.tvSave.getText().toString());
  }

  @Test
  public void faqGoesFromSectionsToQuestionsToTheAnswer() throws Exception {
    FAQSectionActivity sections = openFromProfile(R.id.tv_faqs);
    RecyclerView sectionList = sections.findViewById(R.id.recyclerview);
    // The sections reach the list asynchronously, so the test waits for exactly two laid-out rows
    // before reading them by index.
    waitUntil("the sections show", () -> sectionList.getChildCount() == 2);
    assertEquals("Account", rowText(sectionList, 0));
    assertEquals("Posts", rowText(sectionList, 1));

    // The click goes to the name view inside the row, because that view holds the listener that
    // opens the questions.
    sectionList.getChildAt(0).findViewById(R.id.tv_name).performClick();
    FAQActivity questions = show(nextStarted(sections));
    RecyclerView questionList = questions.findViewById(R.id.recyclerview);
    // Running the pending main-looper tasks lets the questions list fill and lay out before its
    // child count is read. No polling is used here.
    ShadowLooper.idleMainLooper();
    assertEquals("Account", ((TextView) questions.findViewById(R.id.tv_title)).getText().toString());
    assertEquals(2, questionList.getChildCount());
    assertEquals("I forgot my security question", rowText(questionList, 1));

    questionList.getChildAt(1).findViewById(R.id.tv_name).performClick();
    FAQAnswerActivity answer = show(nextStarted(questions));
    assertEquals("I forgot my security question",
        ((TextView) answer.findViewById(R.id.tv_question)).getText().toString());
    // Only the start of the answer is compared, so the rest of the answer text can change without
    // breaking the test.
    assertTrue(((TextView) answer.findViewById(R.id.tv_answer)).getText().toString().startsWith("Use Forgot security question"));
  }

  static String rowText(RecyclerView list, int row) {
    // getChildAt indexes the rows currently attached, which match adapter positions only while the
    // list is unscrolled, as it is for these first rows.
    return ((TextView) list.getChildAt(row).findViewById(R.id.tv_name)).getText().toString();
  }
}
