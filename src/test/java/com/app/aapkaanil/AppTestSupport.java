package com.app.aapkaanil;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import app.clicks.DebouncedClickListener;
import butterknife.internal.DebouncingOnClickListener;
import com.app.vedanta.login.LoginActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import stub.server.StubServer;

/**
 * What the job tests share: the stand-in server (started once, its data reset for each test), a
 * wait that lets the app's background requests answer while the main looper runs, and signing in
 * through the app's own login screen. Every seeded user's password is SEED_PASSWORD.
 */
public final class AppTestSupport {
  public static final String SEED_PASSWORD = "Passw0rd!";

  private AppTestSupport() {}

  /**
   * Starts the stand-in server if needed and puts its seeded data back. The app's two static
   * click gates are opened again, as a new app process has them: a test that ends between a click
   * and the main looper's next turn would otherwise leave them shut for the next test.
   */
  public static void freshServer() {
    StubServer.start();
    StubServer.reset();
    DebouncedClickListener.clickEnabled = true;
    try {
      Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
      enabled.setAccessible(true);
      enabled.set(null, true);
    } catch (ReflectiveOperationException e) {
      throw new AssertionError(e);
    }
  }

  /** Posts a JSON body to the stand-in server, as the app does: to set up its data or read what it holds. */
  public static JsonObject ask(String service, String endpoint, String json) {
    try {
      HttpURLConnection c = (HttpURLConnection) new URL(StubServer.start().baseUrl() + "/" + service + "/" + endpoint).openConnection();
      c.setRequestMethod("POST");
      c.setDoOutput(true);
      c.setRequestProperty("Content-Type", "application/json");
      try (OutputStream out = c.getOutputStream()) {
        out.write(json.getBytes(StandardCharsets.UTF_8));
      }
      try (InputStream in = c.getInputStream()) {
        return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
      }
    } catch (IOException e) {
      throw new AssertionError(e);
    }
  }

  /** Steps of a test that may throw. */
  public interface Steps {
    void run() throws Exception;
  }

  /**
   * Runs the steps with the app's backend setting at a local port where nothing listens, as when
   * the network is down: each request that they start fails.
   */
  public static void offline(Steps steps) throws Exception {
    int port;
    try (ServerSocket free = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
      port = free.getLocalPort();
    }
    System.setProperty("backend.url", "http://localhost:" + port);
    try {
      steps.run();
    } finally {
      System.clearProperty("backend.url");
    }
  }

  /** Runs the main looper until the condition holds (the app's requests answer on other threads). */
  public static void waitUntil(String what, BooleanSupplier condition) {
    long end = System.currentTimeMillis() + 15_000;
    while (System.currentTimeMillis() < end) {
      ShadowLooper.idleMainLooper();
      if (condition.getAsBoolean()) return;
      try {
        Thread.sleep(20);
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
      }
    }
    fail("timed out waiting until " + what);
  }

  /** Lets the main looper's delayed work due within the given time run. */
  public static void pass(Duration time) {
    shadowOf(Looper.getMainLooper()).idleFor(time);
  }

  /**
   * A finger's tap on the view as the screen shows it: scrolls it into sight, then sends a press and
   * a release at its centre to its window, so the tap goes to whatever is there (a view of no width
   * or one drawn under another misses it), and runs what the tap posted.
   */
  public static void touch(View view) {
    pass(Duration.ofMillis(100));
    view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
    pass(Duration.ofMillis(100));
    int[] at = new int[2];
    view.getLocationInWindow(at);
    long down = SystemClock.uptimeMillis();
    for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
      MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action,
          at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f, 0);
      event.setSource(InputDevice.SOURCE_TOUCHSCREEN);
      view.getRootView().dispatchTouchEvent(event);
      event.recycle();
    }
    pass(Duration.ofMillis(100));
  }

  /** The next activity the given one started, once it starts one. */
  public static Intent nextStarted(Activity from) {
    Intent[] next = new Intent[1];
    waitUntil("an activity is started from " + from.getClass().getSimpleName(),
        () -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
    return next[0];
  }

  /** Builds and shows the activity the intent names, as the system would on startActivity. */
  public static Activity open(Intent intent) throws ClassNotFoundException {
    assertNotNull(intent.getComponent());
    Class<? extends Activity> type =
        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    return Robolectric.buildActivity(type, intent).setup().get();
  }

  /** Signs in on the app's login screen and returns the intent of the screen it goes to. */
  public static Intent signIn(String email) {
    LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    ((EditText) login.findViewById(R.id.et_email)).setText(email);
    ((EditText) login.findViewById(R.id.et_password)).setText(SEED_PASSWORD);
    login.findViewById(R.id.btn_signin).performClick();
    return nextStarted(login);
  }
}
