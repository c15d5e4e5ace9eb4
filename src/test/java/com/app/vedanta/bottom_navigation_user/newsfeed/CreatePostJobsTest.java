/*
 * Supplies helpers the other screen tests reuse (a reset app, sign-in from the launcher, row,
 * click, snackbar lookup, direct server calls) and tests the post composer with them. A composer
 * test starts at the launcher, signs in, opens the composer from the bottom bar and feeds it media
 * as the system would: content providers under the media and gallery authorities answer the
 * pickers' queries, Robolectric shadows deliver the picker and camera results, and granted or
 * denied permissions steer the audio panel. The composed post is read back from the intent that
 * opens its preview.
 */
package com.app.vedanta.bottom_navigation_user.newsfeed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import audiorecorder.AudioRecorder;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.widget.EditText;
import com.app.vedanta.bottom_navigation_user.singlepost.SinglePostActivity;
import com.app.vedanta.models.Post;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import app.media.audio.AudioRecordPanel;
import java.util.Arrays;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.provider.OpenableColumns;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.app.aapkaanil.AppTestSupport;
import com.app.aapkaanil.R;
import com.app.vedanta.bottom_navigation_user.UserBottomNavigationActivity;
import app.forum.data.ArticleRepository;
import app.forum.data.ForumViewModel;
import com.google.gson.JsonObject;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class CreatePostJobsTest {

  @Before
  public void setUp() {
    freshApp();
  }

  /**
   * The server's seeded data back, and the app's shared repositories dropped, so that no screen of
   * an earlier test (never destroyed) still observes them.
   */
  public static void freshApp() {
    AppTestSupport.freshServer();
    ForumViewModel.instance = null;
    ArticleRepository.instance = null;
  }

  /** From the launcher activity through the login screen to the home screen, as Carla (contributor). */
  public static UserBottomNavigationActivity startAsContributor() throws Exception {
    // The launcher intent comes from the package manager, so the test starts at whatever activity
    // the manifest makes the launcher.
    Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
        .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
    // setup takes the activity through create, start and resume, so it gets to start the next
    // screen.
    Activity splash = Robolectric.buildActivity(
        Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
    // The launcher's own outgoing intent is taken off the queue so it is not mistaken for a later
    // screen's.
    AppTestSupport.nextStarted(splash);
    return (UserBottomNavigationActivity) AppTestSupport.open(AppTestSupport.signIn("contributor@corp-beta.example"));
  }

  /** The home screen's create-post item opens the composer. */
  public static CreatePostActivity openComposer(UserBottomNavigationActivity home) throws Exception {
    // Selecting this item starts the composer as a new activity instead of switching tabs.
    home.bottomNavigation.setSelectedItemId(R.id.create_post);
    return (CreatePostActivity) AppTestSupport.open(AppTestSupport.nextStarted(home));
  }

  /** The device's media store as the pickers see it: each content URI names a file by its path (_data). */
  public static class MediaStoreStandIn extends ContentProvider {
    /**
     * Static, so every provider instance shares the same files and entries stay for the rest of
     * the run.
     */
    static final Map<Uri, File> files = new HashMap<>();

    public static Uri add(File file) {
      Uri uri = Uri.parse("content://media/external/images/media/" + (files.size() + 1));
      files.put(uri, file);
      return uri;
    }

    @Override public boolean onCreate() { return true; }

    @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
      MatrixCursor cursor = new MatrixCursor(new String[] {"_data"});
      // A URI never added gives an empty cursor with no row.
      if (files.containsKey(uri)) cursor.addRow(new Object[] {files.get(uri).getAbsolutePath()});
      return cursor;
    }

    /** A new picture: a new file, written through the content URI. */
    @Override public Uri insert(Uri uri, ContentValues values) {
      try {
        // Each insert, the app's way of asking for a new picture, gets its own temp file.
        File file = File.createTempFile("inserted", ".jpg");
        Uri added = add(file);
        // Routes writes to the new URI into the temp file, so an output stream opened on the URI
        // fills that file.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerOutputStreamSupplier(added, () -> {
          try {
            return new FileOutputStream(file);
          } catch (FileNotFoundException e) {
            throw new IllegalStateException(e);
          }
        });
        return added;
      } catch (Exception e) {
        // Checked exceptions are wrapped so the override keeps its signature.
        throw new IllegalStateException(e);
      }
    }

    @Override public String getType(Uri uri) { return "image/jpeg"; }
    @Override public int delete(Uri uri, String s, String[] a) { return 0; }
    @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
  }

  /** A small picture file in the app's cache, as the gallery would hand one over. */
  public static File picture(String name) throws Exception {
    File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
    // Just a few fixed bytes, enough for a file that exists and is not empty.
    Files.write(file.toPath(), new byte[] {(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
    return file;
  }

  /** Picks the file in the gallery through the composer's media chooser ("pick" of the given button). */
  public static void pickFromGallery(CreatePostActivity create, int button, File file) {
    // Registers the provider under the media authority, which the URIs made by add use.
    Robolectric.setupContentProvider(MediaStoreStandIn.class, "media");
    pick(create, button, MediaStoreStandIn.add(file));
  }

  /** Picks the content through the composer's media chooser ("pick" of the given button). */
  static void pick(CreatePostActivity create, int button, Uri content) {
    // With read permission granted up front the composer goes straight to the picker instead of
    // asking.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
    click(create.findViewById(button));
    // tv_one is the chooser's pick entry.
    ShadowDialog.getLatestDialog().findViewById(R.id.tv_one).performClick();
    Intent picker = shadowOf(create).getNextStartedActivityForResult().intent;
    // A for-result start is queued as a plain started activity too; taking it here keeps a later
    // nextStarted from returning the picker intent.
    shadowOf(create).getNextStartedActivity();
    // Delivers RESULT_OK with the content URI as data, as the gallery would.
    shadowOf(create).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(content));
  }

  /** A gallery whose content has no file path (no _data column), as a cloud gallery's. */
  public static class PathlessGallery extends ContentProvider {
    @Override public boolean onCreate() { return true; }
    @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
      // Only DISPLAY_NAME and no _data column, so the app gets no file path and must read the
      // content as a stream.
      MatrixCursor cursor = new MatrixCursor(new String[] {OpenableColumns.DISPLAY_NAME});
      cursor.addRow(new Object[] {"clip.mp4"});
      return cursor;
    }
    @Override public String getType(Uri uri) { return "video/mp4"; }
    @Override public Uri insert(Uri uri, ContentValues values) { return null; }
    @Override public int delete(Uri uri, String s, String[] a) { return 0; }
    @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
  }

  /** Clicks the view and lets the main looper run (ButterKnife's clicks ignore a click until it has). */
  public static void click(View view) {
    view.performClick();
    ShadowLooper.idleMainLooper();
  }

  /** The row view at the position, after scrolling to it and laying the list out. */
  public static View row(RecyclerView list, int position) {
    list.scrollToPosition(position);
    // A fixed 1080 by 1920 pixel size keeps the layout independent of the configured screen.
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 1080, 1920);
    // Without the measure and layout pass the row is not bound and no view holder exists for the
    // position.
    return list.findViewHolderForAdapterPosition(position).itemView;
  }

  /** The text of the snackbar shown in the activity, or null. */
  public static String snackbarText(Activity activity) {
    View view = find(activity.getWindow().getDecorView(), R.id.snackbar_text);
    return view == null ? null : ((TextView) view).getText().toString();
  }

  /** The last view with the id in the tree (the latest snackbar comes last). */
  private static View find(View root, int id) {
    // Walks depth first, parent before children, each later match replacing the earlier one; null
    // when no view has the id.
    View last = root.getId() == id ? root : null;
    if (root instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
        View found = find(((ViewGroup) root).getChildAt(i), id);
        if (found != null) last = found;
      }
    }
    return last;
  }

  /** Asks the stand-in server directly (to check what it now holds). */
  public static JsonObject server(String service, String endpoint, String json) {
    return AppTestSupport.ask(service, endpoint, json);
  }

  /** Opens the chooser of the media button and clicks its "take / record" entry. */
  static void takeNew(CreatePostActivity create, int button) {
    click(create.findViewById(button));
    click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_two));
  }

  /** Adds a YouTube link through the link dialog; returns the dialog. */
  static Dialog youtube(CreatePostActivity create, String link) {
    click(create.findViewById(R.id.iv_youtube));
    // The dialog is taken before send so it can be returned whether send closed it or left it open
    // with an error.
    Dialog dialog = ShadowDialog.getLatestDialog();
    ((EditText) dialog.findViewById(R.id.et_feedback)).setText(link);
    click(dialog.findViewById(R.id.send));
    return dialog;
  }

  @Test
  public void composesAPostWithTextAndAttachments() throws Exception {
    CreatePostActivity create = openComposer(startAsContributor());
    create.tvText.setText("Plant visit #Safety");
    pickFromGallery(create, R.id.iv_gallary, picture("visit.jpg"));
    youtube(create, "https://www.youtube.com/watch?v=dQw4w9WgXcQ");
    // The link was added after the picture yet sits at index 0, so newer attachments come first.
    assertEquals("youtube_url", create.assets.get(0).getType());
    // Row 1 is the picture; closing it leaves the link as the only attachment.
    click(row(create.recyclerview, 1).findViewById(R.id.ib_image_close));
    assertEquals(1, create.assets.size());

    click(create.findViewById(R.id.btn_post));
    Intent preview = AppTestSupport.nextStarted(create);
    assertEquals(SinglePostActivity.class.getName(), preview.getComponent().getClassName());
    Post post = new Gson().fromJson(preview.getStringExtra("post"), Post.class);
    // The post type follows the remaining attachment.
    assertEquals("youtube_url", post.getPost_type());
    assertEquals("https://www.youtube.com/watch?v=dQw4w9WgXcQ", post.getAssets().get(0).getUrl());
    // The hashtag #Safety is stored in lower case, without its hash sign.
    assertEquals(Arrays.asList("safety"), post.getHashtags());
    // Author 3 is the signed-in account.
    assertEquals("3", post.getAuthor().getId());
  }

  @Test
  public void refusesAnEmptyPostAndForbiddenCharacters() throws Exception {
    CreatePostActivity create = openComposer(startAsContributor());
    click(create.findViewById(R.id.btn_post));
    // A post with neither text nor attachment is refused first.
    assertEquals(create.getString(R.string.empty_post_error), snackbarText(create));
    create.tvText.setText("Hello <b>team</b>");
    click(create.findViewById(R.id.btn_post));
    assertEquals(create.getString(R.string.password_regex_error), snackbarText(create));
    // Angle brackets are refused, and no preview has been started.
    assertNull(shadowOf(create).getNextStartedActivity());

    create.tvText.setText("");
    pickFromGallery(create, R.id.iv_gallary, picture("only.jpg"));
    click(create.findViewById(R.id.btn_post));
    // A picture alone with empty text is accepted, giving post type image.
    assertEquals("image", new Gson().fromJson(AppTestSupport.nextStarted(create).getStringExtra("post"), Post.class).getPost_type());
  }

  @Test
  public void checksTheYoutubeLink() throws Exception {
    CreatePostActivity create = openComposer(startAsContributor());
    Dialog dialog = youtube(create, "");
    TextInputLayout field = dialog.findViewById(R.id.text_description);
    // An empty link marks the field mandatory.
    assertEquals(create.getString(R.string.mandatory_field), field.getError().toString());
    ((EditText) dialog.findViewById(R.id.et_feedback)).setText("https://vimeo.com/12345");
    click(dialog.findViewById(R.id.send));
    // A link that is not YouTube is refused; the dialog stays open and nothing is added.
    assertEquals(create.getString(R.string.enter_valid_link), field.getError().toString());
    assertTrue(dialog.isShowing());
    assertTrue(create.assets.isEmpty());
  }

  @Test
  public void takesAPhotoWithTheCamera() throws Exception {
    CreatePostActivity create = openComposer(startAsContributor());
    Robolectric.setupContentProvider(MediaStoreStandIn.class, "media");
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
    // A camera activity answering ACTION_IMAGE_CAPTURE in the default category is registered so
    // the composer finds an app for its capture intent.
    shadowOf(create.getPackageManager()).addActivityIfNotPresent(new ComponentName("com.example.camera", "Camera"));
    IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
    capture.addCategory(Intent.CATEGORY_DEFAULT);
    shadowOf(create.getPackageManager()).addIntentFilterForActivity(new ComponentName("com.example.camera", "Camera"), capture);
    // The device's shared storage holds the app's external files, as the FileProvider's paths expect.
    File external = create.getExternalFilesDir(null);
    while (!external.getName().equals("external-files")) external = external.getParentFile();
    // The loop above walks up from the app's external files dir to its external-files ancestor,
    // which must exist.
    ShadowEnvironment.setExternalStorageDirectory(external.toPath());
    takeNew(create, R.id.iv_gallary);
    Intent camera = shadowOf(create).getNextStartedActivityForResult().intent;
    // As in pick, the camera intent is also taken off the plain started queue.
    shadowOf(create).getNextStartedActivity();
    Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
    // The photo's output URI uses the app's file provider authority, not a raw file path.
    assertEquals("com.app.sample.provider", output.getAuthority());
    // A 4 by 4 JPEG is written where the composer expects the photo, as a camera would.
    try (OutputStream out = new FileOutputStream(create.currentPhotoPath)) {
      Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
    }
    // No data intent is needed, since the photo already lies at the output location.
    shadowOf(create).receiveResult(camera, Activity.RESULT_OK, null);
    assertEquals(1, create.assets.size());
    assertEquals("image", create.assets.get(0).getType());
    assertTrue(new File(create.assets.get(0).getUrl()).length() > 0);
  }

  @Test
  public void picksAVideo() throws Exception {
    CreatePostActivity create = openComposer(startAsContributor());
    pickFromGallery(create, R.id.iv_video, picture("clip.mp4"));
    // The type follows the video button, not the file's contents.
    assertEquals("video", create.assets.get(0).getType());
    assertTrue(create.assets.get(0).getUrl().endsWith("clip.mp4"));
  }

  @Test
  public void picksAVideoThatTheGalleryGivesWithoutAFilePath() throws Exception {
    CreatePostActivity create = openComposer(startAsContributor());
    Robolectric.setupContentProvider(PathlessGallery.class, "gallery");
    Uri clip = Uri.parse("content://gallery/videos/1");
    // The pathless URI yields three bytes, which the composer has to copy into a file of its own.
    shadowOf(create.getContentResolver()).registerInputStreamSupplier(clip, () -> new ByteArrayInputStream(new byte[] {1, 2, 3}));
    pick(create, R.id.iv_video, clip);
    assertEquals("video", create.assets.get(0).getType());
    assertArrayEquals(new byte[] {1, 2, 3}, Files.readAllBytes(new File(create.assets.get(0).getUrl()).toPath()));
  }

  @Test
  public void recordsAudioInThePanel() throws Exception {
    CreatePostActivity create = openComposer(startAsContributor());
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
    takeNew(create, R.id.iv_audio);
    // The panel keeps its dialog in a static field, read again after each opening.
    Dialog panel = AudioRecordPanel.dialog;
    click(panel.findViewById(R.id.iv_play));
    assertNotNull(AudioRecorder.getInstance().mediaRecorder);
    File recording = new File(AudioRecorder.getInstance().getFilePath());
    // Cancel closes the panel, deletes the recording and adds no asset.
    click(panel.findViewById(R.id.cancel));
    assertFalse(panel.isShowing());
    assertFalse(recording.exists());
    assertTrue(create.assets.isEmpty());

    takeNew(create, R.id.iv_audio);
    Dialog second = AudioRecordPanel.dialog;
    click(second.findViewById(R.id.iv_play));
    assertTrue(AudioRecordPanel.isRecording);
    // Reset stops recording and hides the timer; play then starts afresh.
    click(second.findViewById(R.id.reset));
    assertFalse(AudioRecordPanel.isRecording);
    assertEquals(View.GONE, second.findViewById(R.id.tv_time).getVisibility());
    click(second.findViewById(R.id.iv_play));
    // Send closes the panel and adds the recording as an audio asset.
    click(second.findViewById(R.id.send));
    assertFalse(second.isShowing());
    assertEquals("audio", create.assets.get(0).getType());
    assertTrue(create.assets.get(0).getUrl().endsWith("file_name.3gp"));
  }

  @Test
  public void startsRecordingOnceTheMicrophoneIsAllowed() throws Exception {
    CreatePostActivity create = openComposer(startAsContributor());
    shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.RECORD_AUDIO);
    takeNew(create, R.id.iv_audio);
    click(AudioRecordPanel.dialog.findViewById(R.id.iv_play));
    // With the permission denied, play starts no recorder.
    assertNull(AudioRecorder.getInstance().mediaRecorder);

    // The user allows the microphone: the system answers the panel's request (code 1).
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
    create.onRequestPermissionsResult(1, new String[] {Manifest.permission.RECORD_AUDIO},
        new int[] {PackageManager.PERMISSION_GRANTED});
    // Handing the grant to the activity starts the recording held back until then.
    assertNotNull(AudioRecorder.getInstance().mediaRecorder);
    click(AudioRecordPanel.dialog.findViewById(R.id.send));
    assertTrue(new File(create.assets.get(0).getUrl()).exists());
  }
}
