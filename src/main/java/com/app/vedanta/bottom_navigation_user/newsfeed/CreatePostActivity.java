/*
 * Lets the user compose a newsfeed post from text plus attached image, video and audio assets,
 * then passes the assembled post as JSON to SinglePostActivity. Toolbar clicks go through
 * onViewClicked to showMediaChooser, which stores a request code in pendingRequestCode, checks
 * permissions with checkAndRequestPermission and calls launchMediaPicker; if a permission is
 * missing, onRequestPermissionsResult resumes the launch from that stored code. Picker and camera
 * results return to onActivityResult, which resolves a file path and calls addAsset to prepend to
 * the assets list shown by mediaAdapter. When started with a "post" extra, onCreate also asks
 * PostListViewModel for that post, and a result with code 16 from SinglePostActivity closes this
 * screen.
 */
package com.app.vedanta.bottom_navigation_user.newsfeed;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.aapkaanil.R;
import com.app.vedanta.Utils.CustomClasses;
import com.app.vedanta.Utils.NoChangingBackgroundTextInputLayout;
import com.app.vedanta.bottom_navigation_user.singlepost.SinglePostActivity;
import com.app.vedanta.models.Asset;
import com.app.vedanta.models.Post;
import com.app.vedanta.models.User;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.otaliastudios.autocomplete.Autocomplete;
import com.otaliastudios.autocomplete.CharPolicy;
import com.rygelouv.audiosensei.player.AudioSenseiListObserver;

import app.support.UiHelper;
import app.support.WelcomePreferences;
import app.viewmodel.PostListViewModel;
import app.feed.posts.HashtagSuggestionAdapter;
import app.feed.posts.MediaAdapter;
import app.media.audio.AudioRecordPanel;
import app.media.audio.DeleteRecordingListener;
import app.media.audio.StopRecordListener;
import app.media.audio.SendRecordingListener;
import app.media.audio.StartRecordListener;
import app.callbacks.HashtagListener;
import app.callbacks.MediaListener;
import app.newsfeed.listeners.CreatePostCallback;
import app.newsfeed.listeners.CreatePostHolder;
import app.newsfeed.listeners.DialogDismissListener;
import app.newsfeed.listeners.DismissClickListener;
import app.newsfeed.listeners.LoadingDialogObserver;
import app.newsfeed.listeners.PostResponseObserver;
import app.newsfeed.listeners.YoutubeUrlClickListener;

import app.media.audio.player.MediaManager;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Create a new post on the newsfeed. Allows the user to add
 * text and images from the phone and from the camera. Selecting an image allows to
 * choose multiple
 */

public class CreatePostActivity extends AppCompatActivity {

    /**
     * Binds the RelativeLayout to the Create Post Activity Layout
     */
    @BindView(R.id.parent_create_post)
    public RelativeLayout parentCreatePost;

    /**
     * Binds the text field of the post
     */
    @BindView(R.id.tv_text)
    public EditText tvText;

    /**
     * Binds the list of attached media
     */
    @BindView(R.id.recyclerview)
    public RecyclerView recyclerview;

    /**
     * Built in onCreate over the assets list; addAsset calls notifyDataSetChanged on it after
     * every insertion so the attached media list redraws.
     */
    public MediaAdapter mediaAdapter;

    /**
     * Session manager instance to fetch information about the stored user
     */
    public WelcomePreferences sessionManager;

    /**
     * Only created in onCreate when the launching intent carries a non-empty "post" extra;
     * otherwise it stays null.
     */
    public ProgressDialog progressDialog;

    /**
     * The btn_post branch of onViewClicked builds its own local Post, which shadows this field
     * inside that branch.
     */
    Post post = new Post();
    /**
     * Contains the context object of the current activity used everywhere to redirect to other {@link android.content.Intent}s
     */
    public Context context;
    /**
     * Holds a list of image paths that user selects from the phone
     */
    public List<String> selectedPaths = new ArrayList<>();

    /**
     * Denotes the path of the current image being selected
     */
    public String imagePath, videoPath, audioPath;

    /**
     * When non-null, addAsset tags new assets with "add", and posting copies this post's id,
     * dates, access and viewer settings into the new Post.
     */
    public Post existingPost;
    /**
     * Kept newest first because addAsset inserts at index 0; its size decides the asset type sent
     * with the post (none is "text", one is that asset's type, more is "multiple_images").
     */
    public List<Asset> assets = new ArrayList<>();
    /**
     * Denotes the current photo path
     */
    public String currentPhotoPath = "";
    /**
     * Denotes specifically to granting permissions to a particular request code
     */
    public int pendingRequestCode = -1;

    /**
     * Snackbar object
     */
    public Snackbar snackbar;

    /**
     * List of permissons required to access the camera, and storage
     */
    public ArrayList<Object> missingPermissions = new ArrayList<>();
    /**
     * Only created when the screen opens with a "post" extra; it supplies the loading state and
     * the fetched post in onCreate.
     */
    public PostListViewModel postViewModel;
    /**
     * A CreatePostHolder wrapping this activity, handed to AudioRecordPanel as its host when the
     * record option (code 789) is launched.
     */
    public MediaListener audioRecorder;

    /**
     * Given to HashtagSuggestionAdapter so the suggestion list can act through this activity.
     */
    public HashtagListener mentionHelper;
    /**
     * Attaches a suggestion popup to tvText that opens once the user types the '#' character.
     */
    public Autocomplete autocomplete;

    /**
     * Binds the views, prepares the media list and hashtag popup, optionally fetches an existing
     * post, and sets up the audio recording host. The order matters: ButterKnife.bind must run
     * before tvText and recyclerview are used, and assets must exist before MediaAdapter is built
     * over it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_post);
        ButterKnife.bind(this);
        context = this;

        // Adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS and clearing FLAG_TRANSLUCENT_STATUS lets
        // setStatusBarColor take effect; the light-status-bar flag then draws dark icons over the
        // transparent bar.
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        sessionManager = new WelcomePreferences(context);
        // The second argument is passed as true for this screen; the adapter is fed the same
        // assets list that addAsset later fills.
        mediaAdapter = new MediaAdapter(assets, true);
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        recyclerview.setAdapter(mediaAdapter);

        // Registers the audio player observer with this activity's lifecycle so it follows this
        // screen's lifecycle events.
        getLifecycle().addObserver(AudioSenseiListObserver.getInstance());

        List<String> users = new ArrayList<>();
        mentionHelper = new DialogDismissListener(this);

        CreatePostCallback callback = new CreatePostCallback(this);

        // Build the AutoComplete instance
        Autocomplete.Builder builder = Autocomplete.on(tvText);
        // The popup gets a white background, is triggered by '#' through CharPolicy, draws its
        // rows from HashtagSuggestionAdapter and reports its events to CreatePostCallback.
        autocomplete = builder
                .with(new ColorDrawable(Color.WHITE))
                .with(new CharPolicy('#'))
                .with(new HashtagSuggestionAdapter(CreatePostActivity.this, mentionHelper))
                .with(callback)
                .build();
        // A "post" extra holds a Post as JSON; only its id is read here, and together with the
        // stored user id it forms the query map for the fetch.
        Intent intent = getIntent();
        if (intent != null) {
            String post = intent.getStringExtra("post");
            if (!TextUtils.isEmpty(post)) {
                progressDialog = new ProgressDialog(context);
                postViewModel = new ViewModelProvider(this).get(PostListViewModel.class);
                Post p = new Gson().fromJson(post, Post.class);
                HashMap<String, Object> queryMap = new HashMap<>();
                queryMap.put("post_id", p.getId());
                queryMap.put("user_id", sessionManager.getUserId());
                queryMap.toString();
                // The loading observer is registered before the fetch starts so the dialog can
                // follow the request from its first state change.
                postViewModel.getLoadingPopular().observe(this, new LoadingDialogObserver(this));
                postViewModel.fetchPopularPosts(queryMap).observe(this, new PostResponseObserver(this));
            }
        }

        // Assigned at the end of onCreate, before any click can reach launchMediaPicker, where
        // case 789 hands it to the record panel.
        audioRecorder = new CreatePostHolder(this);
    }

    /**
     * Code 123 comes from checkAndRequestPermission; the pending launch continues only if every
     * requested permission was granted. An empty grantResults array, as delivered when the request
     * is interrupted, counts as denied. Example: requesting CAMERA and READ_EXTERNAL_STORAGE with
     * CAMERA granted and storage denied breaks at the second entry and shows the permission_denied
     * snackbar.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        switch (requestCode) {
            case 123:
                boolean granted = false;
                if (grantResults.length > 0) {
                    granted = true;
                    for (int i = 0; i < permissions.length; i++) {
                        if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                            granted = false;
                            break;
                        }
                    }
                }
                if (granted)
                    launchMediaPicker();
                else {
                    snackbar = UiHelper.makeShortSnackbar(parentCreatePost, getString(R.string.permission_denied));
                    snackbar.show();
                }
                break;
            // Code 1 is forwarded to the shared MediaManager, which is told only when the first
            // result is granted.
            case 1:
                MediaManager mediaManager = MediaManager.getInstance();
                if (requestCode == 1 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    mediaManager.onPermissionGranted();
                break;
        }
        // Passed on to the superclass so fragments hosted by this activity still receive their
        // permission results.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Routes each returned result by the request code launchMediaPicker or onViewClicked used: 1
     * gallery images, 1888 camera photo, 0 gallery video, 100 recorded video, 678 gallery audio,
     * 16 the SinglePostActivity step. Any exception in these steps shows the something_went_wrong
     * snackbar instead of crashing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
                String[] filePathColumn = {MediaStore.Images.Media.DATA};
                // A single pick arrives in getData; a multiple pick allowed by
                // EXTRA_ALLOW_MULTIPLE leaves getData null and arrives as ClipData, handled in the
                // else branch.
                if (data.getData() != null) {
                    Uri mImageUri = data.getData();
                    Cursor cursor = getContentResolver().query(mImageUri,
                            filePathColumn, null, null, null);
                    cursor.moveToFirst();

                    int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                    String imageUrl = cursor.getString(columnIndex);
                    // Both selectedPaths and assets receive the path resolved by
                    // CustomClasses.getPathFromUri, not the value read from the cursor column.
                    selectedPaths.add(CustomClasses.getPathFromUri(context, mImageUri));
                    addAsset(CustomClasses.getPathFromUri(context, mImageUri), "image");
                    cursor.close();
                } else if (data.getClipData() != null) {
                    ClipData mClipData = data.getClipData();
                    ArrayList<Uri> mArrayUri = new ArrayList<Uri>();
                    // Each picked item is resolved and added separately; since addAsset inserts at
                    // index 0, picking A, B, C leaves assets ordered C, B, A.
                    for (int i = 0; i < mClipData.getItemCount(); i++) {
                        Uri uri = mClipData.getItemAt(i).getUri();
                        mArrayUri.add(uri);
                        Cursor cursor = CreatePostActivity.this.getContentResolver().query(uri,
                                filePathColumn, null, null, null);
                        cursor.moveToFirst();
                        int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                        String imageUrl = cursor.getString(columnIndex);
                        selectedPaths.add(CustomClasses.getPathFromUri(context, uri));
                        addAsset(CustomClasses.getPathFromUri(context, uri), "image");
                        String path = selectedPaths.get(0);
                        cursor.close();
                    }
                    // addAsset already notifies per item; this extra refresh runs once after the
                    // whole batch.
                    mediaAdapter.notifyDataSetChanged();
                    mArrayUri.size();
                    String selectedImages = "Selected Images" + selectedPaths;
                }

            } else if (requestCode == 1888 && resultCode == RESULT_OK) {
                // currentPhotoPath was set by createImageFile just before the camera started, and
                // the camera wrote the full-size photo there through the EXTRA_OUTPUT uri.
                File f = new File(currentPhotoPath);
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), Uri.fromFile(f));
                if (bitmap != null) {
                    Bitmap b = BitmapFactory.decodeFile(f.getAbsolutePath());
                    // The decoded bitmap is saved again through
                    // CustomClasses.getImageUriFromBitmap, and the path resolved from that new uri
                    // is what gets attached.
                    imagePath = CustomClasses.getImageUriFromBitmap(context, b).toString();
                    Uri uri = Uri.parse(imagePath);
                    selectedPaths.add(CustomClasses.getPathFromUri(context, uri));
                    String path = selectedPaths.get(0);
                    addAsset(CustomClasses.getPathFromUri(context, uri), "image");
                }
            } else if (requestCode == 0 && resultCode == RESULT_OK && data != null) {
                // Gallery video (code 0); the asset is added only if a file path could be resolved
                // from the returned uri.
                Uri selectedVideoUri = data.getData();
                String path = selectedVideoUri.getPath();
                videoPath = CustomClasses.getPathFromUri(context, selectedVideoUri);
                if (videoPath != null)
                    addAsset(videoPath, "video");
            } else if ((requestCode == 100) && (resultCode == RESULT_OK)) {
                // Recorded video (code 100); a null uri or unresolved path leaves the asset list
                // unchanged.
                Uri takenVideoUri = data.getData();
                if (takenVideoUri != null) {
                    videoPath = CustomClasses.getPathFromUri(context, takenVideoUri);
                    if (videoPath != null) {
                        addAsset(videoPath, "video");
                    }
                }
            } else if (requestCode == 678 && resultCode == RESULT_OK) {
                // Gallery audio (code 678); nothing is attached when the uri is null or the query
                // returns no cursor.
                Uri audioUri = data.getData();
                if (audioUri != null) {
                    // Resolve the file path of the picked audio through its data column
                    String[] projection = {MediaStore.Audio.Media.DATA};
                    Cursor cursor = context.getContentResolver().query(audioUri, projection, null, null, null);
                    if (cursor != null) {
                        int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA);
                        cursor.moveToFirst();
                        audioPath = cursor.getString(columnIndex);
                    } else {
                        audioPath = null;
                    }
                    if (audioPath != null) {
                        addAsset(audioPath, "audio");
                    }
                }
            } else if (requestCode == 16 && resultCode == RESULT_OK) {
                // Code 16 is the return from SinglePostActivity; RESULT_OK is passed up to whoever
                // opened this screen and the screen closes.
                setResult(RESULT_OK, new Intent());
                finish();
            }
        } catch (Exception e) {
            e.getLocalizedMessage();
            snackbar = UiHelper.makeShortSnackbar(parentCreatePost, getString(R.string.something_went_wrong));
            snackbar.show();
        }
        // Handed to the superclass so results meant for hosted fragments still arrive.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Launches an intent to show media options - audio, image and video and
     * to get the data back from here, we use {@link #onActivityResult(int, int, Intent)}
     */
    public void launchMediaPicker() {
        // Reads the code stored by showMediaChooser, so pendingRequestCode must be set first; -1
        // or any other unlisted value launches nothing. The code chosen here is the request code
        // that onActivityResult later matches on.
        switch (pendingRequestCode) {
            case 0:
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
                intent.setType("video/*");
                startActivityForResult(intent, 0);

                break;
            case 1:
                Intent intent1 = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                // Allowing multiple selection means the result may come back as ClipData instead
                // of a single uri.
                intent1.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                startActivityForResult(Intent.createChooser(intent1, CreatePostActivity.this.getString(R.string.select_picture)), 1);
                break;
            case 678:
                Intent intent2 = new Intent(Intent.ACTION_PICK, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(Intent.createChooser(intent2, "gallery"), 678);
                break;
            case 100:
                Intent intent3 = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                // The capture intent starts only if some app can handle it; otherwise the click
                // does nothing.
                if (intent3.resolveActivity(getPackageManager()) != null)
                    startActivityForResult(intent3, 100);
                break;
            case 789:
                // Full screen dialog to record an audio clip
                AudioRecordPanel recordPanel = new AudioRecordPanel();
                // The dialog is held in a static field of AudioRecordPanel so the listener classes
                // below can reach it through the panel; it fills the whole screen.
                AudioRecordPanel.dialog = new Dialog(this, R.style.dialogTheme);
                AudioRecordPanel.dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                AudioRecordPanel.dialog.setContentView(R.layout.record_layout);
                // The panel reports back through audioRecorder, the CreatePostHolder built in
                // onCreate, and updates timerView while recording.
                recordPanel.host = audioRecorder;
                TextView tvTitle = (TextView) AudioRecordPanel.dialog.findViewById(R.id.tv_title);
                AppCompatImageButton ivPlay = (AppCompatImageButton) AudioRecordPanel.dialog.findViewById(R.id.iv_play);
                recordPanel.timerView = (TextView) AudioRecordPanel.dialog.findViewById(R.id.tv_time);
                TextView tvCancel = (TextView) AudioRecordPanel.dialog.findViewById(R.id.cancel);
                TextView tvReset = (TextView) AudioRecordPanel.dialog.findViewById(R.id.reset);
                Button btnRecordSend = (CircularProgressButton) AudioRecordPanel.dialog.findViewById(R.id.send);
                // Each control gets its own listener over the same panel instance, so they all act
                // on the same recording state.
                ivPlay.setOnClickListener(new StartRecordListener(recordPanel, ivPlay, this));
                tvReset.setOnClickListener(new StopRecordListener(recordPanel, ivPlay));
                tvCancel.setOnClickListener(new DeleteRecordingListener(recordPanel));
                btnRecordSend.setOnClickListener(new SendRecordingListener(recordPanel));
                AudioRecordPanel.dialog.show();
                break;
            case 1888:
                Intent intent4 = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                if (intent4.resolveActivity(getPackageManager()) != null) {
                    // If createImageFile throws, photoFile stays null and the camera is not
                    // started. Otherwise a FileProvider uri for that file is passed as
                    // EXTRA_OUTPUT, so the camera writes to currentPhotoPath, which the 1888
                    // branch of onActivityResult reads.
                    File photoFile = null;
                    try {
                        photoFile = createImageFile();
                    } catch (IOException ex) {
                    }
                    if (photoFile != null) {
                        Uri photoURI = FileProvider.getUriForFile(this,
                                "com.app.sample.provider",
                                photoFile);
                        intent4.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                        startActivityForResult(intent4, 1888);
                    }
                }
                break;
        }
    }

    /**
     * Check for the storage and camera permission on the phone if he wants to upload an image from those
     *
     * @param permissionName which set of permissions to check
     * @return A boolean telling if permissions are granted or not
     */
    public boolean checkAndRequestPermission(String permissionName) {
        // Returns true only when nothing is missing; otherwise it requests the missing permissions
        // with code 123 and returns false, leaving the launch to onRequestPermissionsResult. An
        // unlisted permissionName finds nothing missing and returns true.
        boolean result = false;
        // Rebuilt on each call so permissions missing in an earlier request are not asked for
        // again. Example: "camera_read_external_storage" with CAMERA already granted adds only
        // READ_EXTERNAL_STORAGE.
        missingPermissions = new ArrayList<Object>();
        switch (permissionName) {
            case "read_external_storage":
                int storagePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
                if (storagePermission != PackageManager.PERMISSION_GRANTED)
                    missingPermissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                break;
            case "camera":
                int cameraPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
                if (cameraPermission != PackageManager.PERMISSION_GRANTED)
                    missingPermissions.add(Manifest.permission.CAMERA);
                break;
            case "camera_read_external_storage":
                int permissionCamera = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
                int readStoragePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
                if (permissionCamera != PackageManager.PERMISSION_GRANTED)
                    missingPermissions.add(Manifest.permission.CAMERA);
                if (readStoragePermission != PackageManager.PERMISSION_GRANTED)
                    missingPermissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                break;
        }
        if (!missingPermissions.isEmpty()) {
            ActivityCompat.requestPermissions(this, missingPermissions.toArray(new String[missingPermissions.size()]), 123);
        } else
            result = true;
        return result;

    }

    /**
     * Shows a bottom sheet to choose between the camera or the storage options to select media from
     *
     * @param mediaType the kind of media to pick: audio, image or video
     */
    public void showMediaChooser(String mediaType) {
        // tv_one always picks existing media from storage; tv_two captures or records new media,
        // and only its icon and label change with mediaType.
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context, 0);
        View sheetView = getLayoutInflater().inflate(R.layout.choose_media_layout, null);
        bottomSheetDialog.setContentView(sheetView);
        TextView pick = sheetView.findViewById(R.id.tv_one);
        TextView select = sheetView.findViewById(R.id.tv_two);
        switch (mediaType) {
            case "audio":
                select.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_microphone, 0, 0);
                select.setText(getString(R.string.record_yourself));
                break;
            case "image":
                select.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_camera, 0, 0);
                select.setText(getString(R.string.click_yourself));
                break;
            case "video":
                select.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_video, 0, 0);
                select.setText(getString(R.string.record_yourself));
                break;
        }
        // Each choice first stores its request code so launchMediaPicker, called now or after the
        // permission callback, knows what to open; the sheet is dismissed whether or not the
        // launch happened.
        pick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (mediaType) {
                    case "audio":
                        pendingRequestCode = 678;
                        if (checkAndRequestPermission("read_external_storage"))
                            launchMediaPicker();
                        break;
                    case "image":
                        pendingRequestCode = 1;
                        if (checkAndRequestPermission("read_external_storage"))
                            launchMediaPicker();
                        break;
                    case "video":
                        pendingRequestCode = 0;
                        if (checkAndRequestPermission("read_external_storage"))
                            launchMediaPicker();
                        break;
                }
                bottomSheetDialog.dismiss();
            }
        });
        select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (mediaType) {
                    case "audio":
                        // Recording audio opens the in-app record panel directly, with no
                        // permission check in this method.
                        pendingRequestCode = 789;
                        launchMediaPicker();
                        break;
                    case "image":
                        pendingRequestCode = 1888;
                        // Camera capture needs both camera and storage permissions before
                        // launching.
                        if (checkAndRequestPermission("camera_read_external_storage"))
                            launchMediaPicker();
                        break;
                    case "video":
                        pendingRequestCode = 100;
                        if (checkAndRequestPermission("camera_read_external_storage"))
                            launchMediaPicker();
                        break;
                }
                bottomSheetDialog.dismiss();
            }
        });
        bottomSheetDialog.show();
    }

    /**
     * Handles the toolbar: the three media buttons open showMediaChooser with their type, btn_post
     * builds and submits the post, iv_close_post leaves the screen, and iv_youtube opens the link
     * dialog.
     */
    @OnClick({R.id.iv_gallary, R.id.iv_audio, R.id.iv_video, R.id.btn_post, R.id.iv_close_post,
            R.id.iv_youtube})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_gallary:
                showMediaChooser("image");
                break;
            case R.id.iv_video:
                showMediaChooser("video");
                break;
            case R.id.iv_audio:
                showMediaChooser("audio");
                break;
            case R.id.btn_post:
                User user = new Gson().fromJson(sessionManager.getUser(), User.class);
                // Example: two images give "multiple_images", and an image plus a video also gives
                // "multiple_images"; one video gives "video"; no assets give "text".
                String assetsType = "text";
                if (assets.size() > 1) {
                    assetsType = "multiple_images";
                } else if (assets.size() == 1) {
                    assetsType = assets.get(0).getType();
                } else if (assets.size() == 0) {
                    assetsType = "text";
                }
                String description = tvText.getText().toString().trim();
                // Both time fields are taken from the current clock, and the hashtag list is
                // extracted from the trimmed description.
                Post post = new Post(null, description, assetsType, user.getId(), 1, 0, 0, System.currentTimeMillis(),
                        null, System.currentTimeMillis(), null, assets, user, CustomClasses.extractHashtags(description));
                // When editing, the new Post keeps the existing id and settings; viewer lists are
                // copied only when non-null and non-empty, and the group id only when non-null.
                if (existingPost != null) {
                    post.setId(existingPost.getId());
                    post.setIs_send_email(existingPost.getIs_send_email());
                    post.setPublish_date(existingPost.getPublish_date());
                    post.setaccess_type(existingPost.getaccess_type());
                    post.setIs_comment_enabled(existingPost.getIs_comment_enabled());
                    if (existingPost.getViewers_company_role() != null && existingPost.getViewers_company_role().size() > 0)
                        post.setViewers_company_role(existingPost.getViewers_company_role());
                    if (existingPost.getViewers_user() != null && existingPost.getViewers_user().size() > 0)
                        post.setViewers_user(existingPost.getViewers_user());
                    if (existingPost.getGroup_id() != null)
                        post.setGroup_id(existingPost.getGroup_id());
                }
                // A post with no text is accepted only if it carries at least one asset; with
                // neither, the empty_post_error snackbar is shown.
                if (TextUtils.isEmpty(post.getDescription())) {
                    if (post.getAssets() != null && post.getAssets().size() > 0) {
                        Intent intent = new Intent(this, SinglePostActivity.class);
                        intent.putExtra("static_post", true);
                        intent.putExtra("post", new Gson().toJson(post));
                        new Gson().toJson(post);
                        startActivityForResult(intent, 16);
                    } else
                        UiHelper.makeShortSnackbar(parentCreatePost, getString(R.string.empty_post_error)).show();
                } else {
                    String rege = "^((?!(\\*\\/|\\/\\*|\\-\\-|<|>)).)*$";
                    Pattern pattern = Pattern.compile(rege, Pattern.DOTALL);
                    java.util.regex.Matcher matcher = pattern.matcher(post.getDescription());
                    if (!matcher.matches()) {
                        post.getDescription().contains("\n");
                        Toast.makeText(context, post.getDescription(), Toast.LENGTH_SHORT).show();
                        UiHelper.makeShortSnackbar(parentCreatePost, getString(R.string.password_regex_error)).show();
                    } else {
                        // The post goes to SinglePostActivity as JSON with static_post set; its
                        // result code 16 is what closes this screen in onActivityResult.
                        Intent intent = new Intent(this, SinglePostActivity.class);
                        intent.putExtra("static_post", true);
                        intent.putExtra("post", new Gson().toJson(post));
                        new Gson().toJson(post);
                        startActivityForResult(intent, 16);
                    }
                }
                // Runs after either posting branch, including the error cases.
                UiHelper.hideKeyboard(this);

                break;
            case R.id.iv_close_post:
                UiHelper.hideKeyboard(this);
                // Goes through the back dispatcher so any registered back callbacks run the same
                // as a hardware back press.
                getOnBackPressedDispatcher().onBackPressed();
                break;
            case R.id.iv_youtube:
                // Full-screen dialog for entering a link; the close icon and the send button both
                // receive the dialog so their listeners can dismiss it.
                Dialog dialog = new Dialog(context, R.style.dialogTheme);
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                dialog.setContentView(R.layout.youtube_link_layout);
                NoChangingBackgroundTextInputLayout textInputLayout = (NoChangingBackgroundTextInputLayout) dialog.findViewById(R.id.text_description);
                AppCompatEditText etScreenshotUrl = (AppCompatEditText) dialog.findViewById(R.id.et_feedback);
                Button btnSend = (CircularProgressButton) dialog.findViewById(R.id.send);
                ImageView ivCloseDialog = (ImageView) dialog.findViewById(R.id.iv_close);
                ivCloseDialog.setOnClickListener(new DismissClickListener(this, dialog));
                btnSend.setOnClickListener(new YoutubeUrlClickListener(this, etScreenshotUrl, textInputLayout, dialog));
                dialog.show();
                break;
        }
    }

    /**
     * Inserts at index 0 so the newest media appears first. When an existingPost is present, the
     * asset carries the extra "add" marker, setting it apart from assets that came with that post.
     */
    public void addAsset(String path, String type) {
        if (existingPost == null)
            assets.add(0, new Asset(path, type));
        else {
            assets.add(0, new Asset(path, type, "add"));
        }
        mediaAdapter.notifyDataSetChanged();
    }

    /**
     * Creates an empty file named like JPEG_yyyyMMdd_HHmmss_ plus a random part and ".jpg" in the
     * app's external pictures directory. It records the absolute path in currentPhotoPath, which
     * the camera result branch reads, so it must run before the capture intent starts.
     */
    public final File createImageFile() throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );
        currentPhotoPath = image.getAbsolutePath();
        return image;
    }
}
