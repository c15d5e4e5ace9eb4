/*
 * Checks that the debounced listener lets one click through, blocks a second click made before the
 * main looper runs, and accepts clicks again once the looper has run.
 */
package app.clicks;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DebouncedClickListenerTest {

  @Test
  public void ignoresASecondClickUntilTheMainLooperRuns() {
    // An array so the anonymous listener can increase the count.
    int[] clicks = {0};
    View button = new View(RuntimeEnvironment.getApplication());
    button.setOnClickListener(new DebouncedClickListener() {
      @Override public void onDebouncedClick(View view) { clicks[0]++; }
    });
    button.performClick();
    button.performClick();
    assertEquals(1, clicks[0]);
    // Running the queued main-looper work is what opens the gate again, so the third click counts.
    shadowOf(Looper.getMainLooper()).idle();
    button.performClick();
    assertEquals(2, clicks[0]);
  }
}
