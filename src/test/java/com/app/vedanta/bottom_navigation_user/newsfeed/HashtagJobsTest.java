/*
 * Robolectric tests of hashtag autocomplete in the post composer. Text is appended at the end of
 * the post, the popup opens at once, and suggestions arrive later in the popup's RecyclerView
 * adapter. Picking a row then completes the tag, while a tag with no match closes the popup.
 */
package com.app.vedanta.bottom_navigation_user.newsfeed;

import static com.app.vedanta.bottom_navigation_user.newsfeed.CreatePostJobsTest.click;
import static com.app.vedanta.bottom_navigation_user.newsfeed.CreatePostJobsTest.row;
import static org.junit.Assert.*;

import androidx.recyclerview.widget.RecyclerView;
import app.feed.posts.HashtagSuggestionAdapter;
import com.app.aapkaanil.AppTestSupport;
import com.otaliastudios.autocomplete.CharPolicy;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HashtagJobsTest {

  @Before
  public void setUp() {
    CreatePostJobsTest.freshApp();
  }

  /** Types the text at the end of the post's text, as the keyboard would. */
  static void type(CreatePostActivity create, String text) {
    // The cursor moves to the end first, so the appended text sits right before it, as real typing
    // would.
    create.tvText.setSelection(create.tvText.length());
    create.tvText.append(text);
  }

  static HashtagSuggestionAdapter.HashtagRecyclerAdapter suggestions(CreatePostActivity create) {
    // This cast fails if the popup holds anything but a RecyclerView.
    return (HashtagSuggestionAdapter.HashtagRecyclerAdapter) ((RecyclerView) create.autocomplete.popupView).getAdapter();
  }

  @Test
  public void aSuggestionCompletesTheHashtag() throws Exception {
    CreatePostActivity create = CreatePostJobsTest.openComposer(CreatePostJobsTest.startAsContributor());
    type(create, "Town hall recap #ne");
    assertTrue(create.autocomplete.isPopupShowing());
    // Suggestions load asynchronously after the popup opens, so the list is empty until then.
    AppTestSupport.waitUntil("suggestions arrive", () -> !suggestions(create).hashtags.isEmpty());
    // The entry has a leading space, yet the completed text below keeps a single space before the
    // tag.
    assertEquals(" #news", suggestions(create).hashtags.get(0));
    click(row((RecyclerView) create.autocomplete.popupView, 0));
    assertEquals("Town hall recap #news", create.tvText.getText().toString());
    assertFalse(create.autocomplete.isPopupShowing());
  }

  @Test
  public void aTagNobodyUsedClosesTheSuggestions() throws Exception {
    CreatePostActivity create = CreatePostJobsTest.openComposer(CreatePostJobsTest.startAsContributor());
    type(create, "New idea #zq");
    assertTrue(create.autocomplete.isPopupShowing());
    AppTestSupport.waitUntil("the suggestions close", () -> !create.autocomplete.isPopupShowing());
    // No query span should remain once the popup closes, and the typed text must stay as it was.
    assertEquals(0, create.tvText.getText().getSpans(0, create.tvText.length(), CharPolicy.QuerySpan.class).length);
    assertEquals("New idea #zq", create.tvText.getText().toString());
  }
}
