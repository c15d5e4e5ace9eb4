/*
 * Finds the launcher activity from the manifest and starts it with StubServer running. It follows
 * the first screen the launcher starts, then prints that screen's views and saves a picture of it.
 * Native graphics mode gives real pixels when the view is drawn into the bitmap.
 */
package com.app.aapkaanil;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import stub.server.StubServer;

/**
 * The start: launches the manifest's launcher activity inside Robolectric (the app's host here),
 * starts the stand-in server, lets the splash delay pass, prints the screen it reaches with its view
 * tree and saves a screenshot of it in target/screenshots/launch.png. Its name does
 * not match surefire's test patterns, so it runs only when asked for:
 *   mvn -B -ntp -q test -Dtest=AppLauncher
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {

  @Test
  public void launch() throws Exception {
    Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
        .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
    String name = launch.getComponent().getClassName();
    Class<? extends Activity> type;
    try {
      // If the launcher class is not found, the run only prints a note and returns, so it still
      // passes.
      type = Class.forName(name).asSubclass(Activity.class);
    } catch (ClassNotFoundException e) {
      System.out.println("The launcher activity " + name + " is not in the build yet (see the README's list).");
      return;
    }
    // Started before the activity is built, so requests made during setup have a server to answer
    // them.
    StubServer.start();
    try (ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, launch).setup()) {
      // Waits until the launcher starts its next activity, then builds that one. The screen
      // reported is therefore the one after the launcher, not the launcher itself.
      Activity shown = AppTestSupport.open(AppTestSupport.nextStarted(controller.get()));
      // Moves the main looper clock on by one second so delayed posts on the new screen run before
      // the dump.
      AppTestSupport.pass(Duration.ofSeconds(1));
      System.out.println("Started " + name + "; the screen reached is " + shown.getClass().getName());
      View decor = shown.getWindow().getDecorView();
      dump(decor, "  ");
      // With the w360dp-h640dp-xhdpi qualifiers (2 pixels per dp) the decor is 720 by 1280 pixels,
      // which sets the bitmap size.
      Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
      decor.draw(new Canvas(bitmap));
      File png = new File("target/screenshots/launch.png");
      // Creates target/screenshots if it is missing, so opening the output stream does not fail.
      png.getParentFile().mkdirs();
      try (FileOutputStream out = new FileOutputStream(png)) {
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
      }
      System.out.println("Screenshot: " + png.getAbsolutePath());
    }
  }

  /**
   * Prints one line per view, adding two spaces of indent for each level of nesting. A view
   * without an id prints only its class name.
   */
  private static void dump(View v, String indent) {
    String id = v.getId() == View.NO_ID ? "" : " #" + v.getResources().getResourceEntryName(v.getId());
    System.out.println(indent + v.getClass().getSimpleName() + id);
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), indent + "  ");
    }
  }
}
