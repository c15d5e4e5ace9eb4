/*
 * Checks the profile-picture screen end to end: a gallery pick and a camera photo are uploaded and
 * the server keeps their address, removal clears it, and a cancelled pick changes nothing. setUp
 * seeds the server, writes a small picture file, registers Gallery under the media authority and
 * grants the camera and storage permissions. Gallery answers any media query with the picture's
 * path, so whichever item the app is given resolves to that file. installCamera adds a camera
 * activity and routes media item 8 to the same file, and assertThePictureIsOnTheServer fetches the
 * saved address and compares its bytes with the file.
 */
package com.app.vedanta.bottom_navigation_user.profile;

import static com.app.aapkaanil.AppTestSupport.nextStarted;
import static com.app.aapkaanil.AppTestSupport.open;
import static com.app.aapkaanil.AppTestSupport.waitUntil;
import static com.app.vedanta.bottom_navigation_user.profile.ProfileJobsTest.USER;
import static com.app.vedanta.bottom_navigation_user.profile.ProfileJobsTest.freshApp;
import static com.app.vedanta.bottom_navigation_user.profile.ProfileJobsTest.openProfile;
import static com.app.vedanta.bottom_navigation_user.profile.ProfileJobsTest.post;
import static com.app.vedanta.bottom_navigation_user.profile.ProfileJobsTest.tap;
import static com.app.vedanta.bottom_navigation_user.profile.ProfileJobsTest.user;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import androidx.core.content.FileProvider;
import com.app.aapkaanil.R;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;
import stub.server.StubServer;

/** The profile picture: one from the gallery uploaded to the S3 stand-in, removal, a cancelled pick. */
@RunWith(RobolectricTestRunner.class)
public class ProfilePictureJobsTest {
  /**
   * Static because Gallery is built by Robolectric and has no other way to reach the test's file;
   * a new file is made before each test.
   */
  static File picture;

  /** The gallery's media provider: gives the picked image's file path. */
  public static class Gallery extends ContentProvider {
    @Override public boolean onCreate() { return true; }
    @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
      // Ignores the URI and projection and returns one row whose _data column is the picture's
      // absolute path.
      MatrixCursor cursor = new MatrixCursor(new String[] {"_data"});
      cursor.addRow(new Object[] {picture.getAbsolutePath()});
      return cursor;
    }
    @Override public String getType(Uri uri) { return "image/jpeg"; }
    /** A photo the app saves becomes item 8, whose content goes to the same file (see installCamera). */
    @Override public Uri insert(Uri uri, ContentValues values) { return Uri.withAppendedPath(uri, "8"); }
    /**
     * Deleting and updating change nothing and report zero rows.
     */
    @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
    @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
  }

  @Before
  public void setUp() throws Exception {
    freshApp();
    picture = File.createTempFile("picked", ".jpg");
    // Eight fixed bytes; their only use is the byte-for-byte comparison with what the server
    // returns.
    Files.write(picture.toPath(), new byte[] {(byte) 0xFF, (byte) 0xD8, 1, 2, 3, 4, (byte) 0xFF, (byte) 0xD9});
    Robolectric.setupContentProvider(Gallery.class, "media");
    shadowOf(RuntimeEnvironment.getApplication())
        .grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
  }

  /**
   * A tap on the profile image starts the picture screen, which nextStarted takes and open builds.
   */
  static ChangeProfileActivity openChangeProfile() throws Exception {
    ProfileFragment profile = openProfile(USER);
    tap(profile.ivProfile);
    return (ChangeProfileActivity) open(nextStarted(profile.getActivity()));
  }

  @Test
  public void aPictureFromTheGalleryIsUploadedAndItsAddressSaved() throws Exception {
    ChangeProfileActivity change = openChangeProfile();
    tap(change.findViewById(R.id.iv_gallary));
    // The picked item is media 7; Gallery maps it to the picture file.
    shadowOf(change).receiveResult(nextStarted(change), Activity.RESULT_OK,
        new Intent().setData(Uri.parse("content://media/external/images/media/7")));
    tap(change.tvDone);

    waitUntil("the picture screen closes", change::isFinishing);
    assertEquals(Activity.RESULT_OK, shadowOf(change).getResultCode());
    assertThePictureIsOnTheServer();
  }

  @Test
  public void aPhotoFromTheCameraIsUploadedAndItsAddressSaved() throws Exception {
    // Runs before the screen opens, so the capture intent has an activity to resolve to when the
    // camera is tapped.
    installCamera();
    ChangeProfileActivity change = openChangeProfile();
    tap(change.findViewById(R.id.iv_camera));
    Intent capture = nextStarted(change);
    assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
    // Plays the camera app: the picture's bytes are written to the path the screen asked the photo
    // to be saved at, then an OK result with no data comes back.
    Files.copy(picture.toPath(), new File(change.cameraImagePath).toPath(), StandardCopyOption.REPLACE_EXISTING);
    shadowOf(change).receiveResult(capture, Activity.RESULT_OK, null);
    tap(change.tvDone);

    waitUntil("the picture screen closes", change::isFinishing);
    assertThePictureIsOnTheServer();
  }

  /** The profile URL the server holds names an object of the S3 stand-in with the picked picture. */
  static void assertThePictureIsOnTheServer() throws Exception {
    String url = user("4").get("profile_url").getAsString();
    assertTrue(url, url.matches("http://127\\.0\\.0\\.1:\\d+/profilePictures/4_\\d+\\.jpg"));
    // The object is read over HTTP and must hold exactly the picture's bytes.
    try (InputStream in = new URL(url).openStream()) {
      assertArrayEquals(Files.readAllBytes(picture.toPath()), in.readAllBytes());
    }
  }

  /** A camera app, external storage laid out as on a device, and a media store that keeps photos. */
  static void installCamera() throws Exception {
    // FileProvider keeps the folders of the first app it served; a rerun's app has its own.
    Field roots = FileProvider.class.getDeclaredField("sCache");
    // The field is private, so access is forced before reading it.
    roots.setAccessible(true);
    ((Map<?, ?>) roots.get(null)).clear();
    ComponentName camera = new ComponentName("com.example.camera", "com.example.camera.Capture");
    ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
    packages.addActivityIfNotPresent(camera);
    IntentFilter captures = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
    // An activity needs the default category to be chosen for an implicit intent passed to
    // startActivity.
    captures.addCategory(Intent.CATEGORY_DEFAULT);
    packages.addIntentFilterForActivity(camera, captures);
    File pictures = RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
    // External storage becomes an ancestor of the app's external Pictures folder, so that folder
    // lies inside it.
    ShadowEnvironment.setExternalStorageDirectory(pictures.getParentFile().getParentFile().getParentFile().getParentFile().toPath());
    shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
        .registerOutputStreamSupplier(Uri.parse("content://media/external/images/media/8"), () -> {
          try {
            return new FileOutputStream(picture);
          } catch (FileNotFoundException e) {
            // The supplier cannot throw a checked exception, so a missing file fails the test
            // instead.
            throw new AssertionError(e);
          }
        });
  }

  @Test
  public void deletingThePictureClearsItOnTheServer() throws Exception {
    // The user first gets a stored picture, so the removal has something to clear.
    post("updateuser", "{\"id\":\"4\",\"profile_url\":\"" + StubServer.start().baseUrl() + "/profilePictures/old.jpg\"}");
    ChangeProfileActivity change = openChangeProfile();
    tap(change.findViewById(R.id.iv_delete));
    tap(change.tvDone);

    waitUntil("the picture screen closes", change::isFinishing);
    assertEquals(Activity.RESULT_OK, shadowOf(change).getResultCode());
    // After removal the server keeps the field, as empty text.
    assertEquals("", user("4").get("profile_url").getAsString());
  }

  @Test
  public void aCancelledPickLeavesThePictureAsItWas() throws Exception {
    // A stored address in the form an upload leaves, which a cancelled pick must not change.
    String stored = StubServer.start().baseUrl() + "/profilePictures/4_1.jpg";
    post("updateuser", "{\"id\":\"4\",\"profile_url\":\"" + stored + "\"}");
    ChangeProfileActivity change = openChangeProfile();
    tap(change.findViewById(R.id.iv_gallary));
    shadowOf(change).receiveResult(nextStarted(change), Activity.RESULT_CANCELED, null);

    // Cancelling shows a toast; Done then closes with RESULT_CANCELED and sends nothing, so the
    // stored address remains.
    assertEquals(change.getString(R.string.have_not_pick_any_image), ShadowToast.getTextOfLatestToast());
    tap(change.tvDone);
    assertTrue(change.isFinishing());
    assertEquals(Activity.RESULT_CANCELED, shadowOf(change).getResultCode());
    assertEquals(stored, user("4").get("profile_url").getAsString());
  }
}
