/*
 * Lets the user replace or remove the profile picture of the user stored in WelcomePreferences. A
 * camera capture or a gallery pick puts a local file path into the user's profile_url and previews
 * it, while delete sets profile_url to null and shows an initials bitmap. Done compares
 * profile_url with originalProfileUrl, which is saved at creation, and picks one of three paths. A
 * local path is uploaded to S3 through TransferUtility and S3UploadListener, an emptied URL is
 * sent through updateProfileUrl, and anything else just closes the activity. Permission checks
 * come before each picture source, and pendingRequestCode remembers which source to start once the
 * permissions are granted.
 */
package com.app.vedanta.bottom_navigation_user.profile;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.Protocol;
import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.internal.StaticCredentialsProvider;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.regions.Region;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.S3ClientOptions;
import com.amazonaws.services.s3.model.CannedAccessControlList;
import com.app.aapkaanil.R;
import com.app.vedanta.Utils.CustomClasses;
import com.app.vedanta.models.User;
import com.google.android.material.snackbar.Snackbar;
import com.mikhaellopez.circularimageview.CircularImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.helpers.AppHelpers;
import app.network.NetworkClient;
import app.support.UiHelper;
import app.support.WelcomePreferences;
import app.ui.profile.ChangeProfileResponseCallback;
import app.ui.profile.S3UploadListener;
import app.viewmodel.UserViewModel;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class ChangeProfileActivity extends AppCompatActivity {
    /**
     * Local file path of the chosen or captured image. It is set in onActivityResult and is the
     * file that uploadViaTransferUtility sends.
     */
    public String picturePath;
    /**
     * Written by createImageFile just before the camera is launched and read back in
     * onActivityResult to find the captured photo.
     */
    public String cameraImagePath;
    @BindView(R.id.iv_profile)
    public CircularImageView ivProfile;
    @BindView(R.id.parent_edit_profile)
    public RelativeLayout parentEditProfile;
    @BindView(R.id.progressbar)
    public ProgressBar progressbar;
    @BindView(R.id.tv_done)
    public TextView tvDone;
    public Context context;
    public WelcomePreferences sessionManager;
    public User user;
    public UserViewModel viewModel;
    /**
     * Replaced with a new list on every permission check, so names from an earlier check are not
     * requested again.
     */
    public ArrayList<Object> permissionsToRequest = new ArrayList<>();
    /**
     * Either 1 for the gallery or 1888 for the camera; the same values serve as the
     * startActivityForResult request codes.
     */
    public int pendingRequestCode;
    public String profileUrl,originalProfileUrl;
    public Snackbar snackbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before ButterKnife.bind, which resolves both the @BindView
        // fields and the @OnClick targets in it.
        setContentView(R.layout.dialog_edit_profile);
        ButterKnife.bind(this);
        context = this;
        ///Session Creation
        sessionManager = new WelcomePreferences(this);

        ///User Object Creation
        user = AppHelpers.createGson().fromJson(sessionManager.getUser(), User.class);

        ///User ViewModel Creation
        viewModel = new ViewModelProvider(this).get(UserViewModel.class);

        //to store for cancel changes if any
        originalProfileUrl = user.getProfile_url();



        ///Toggle the light status bar and draw behind the system bars
        getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() ^ View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);


        // For example, "Jane" and "Doe" give "JD".
        String initials = UiHelper.initials(user.getFirst_name(), user.getLast_name());
        //create the text bitmap to use it as placeholder or error
        BitmapDrawable textBitmap = UiHelper.createTextBitmap(context, initials);

        //set a fine placeholder and error with text bitmaps
        Glide.with(context.getApplicationContext()).load(user.getProfile_url())
                .placeholder(textBitmap)
                .error(textBitmap)
                .into(ivProfile);

    }

    @OnClick({R.id.iv_close, R.id.iv_camera, R.id.iv_gallary, R.id.iv_delete, R.id.tv_done})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.iv_camera:
                // The code is stored before the permission check because
                // onRequestPermissionsResult calls startPictureSource with no other hint of which
                // source was chosen.
                pendingRequestCode = 1888;
                // When a permission is missing, this returns false after showing the request, and
                // the camera is started later from onRequestPermissionsResult.
                if (checkAndRequestPermissions("camera_read_external_storage")) {
                    startPictureSource();
                }
                break;
            case R.id.iv_gallary:
                pendingRequestCode = 1;
                if (checkAndRequestPermissions("read_external_storage")) {
                    startPictureSource();
                }
                break;
            case R.id.iv_delete:

                String initials = UiHelper.initials(user.getFirst_name(), user.getLast_name());
                //create the text bitmap to use it as placeholder or error
                BitmapDrawable textBitmap = UiHelper.createTextBitmap(context, initials);
                // A null URL sends Done into the removal branch when the original URL was
                // non-empty; when the original was empty as well, Done just finishes.
                user.setProfile_url(null);
                // The BitmapDrawable itself is loaded, so the initials replace the old picture at
                // once.
                Glide.with(context.getApplicationContext()).load(textBitmap)
                        .placeholder(textBitmap)
                        .error(textBitmap)
                        .into(ivProfile);

                break;
            case R.id.tv_done:
                //if newly captured or selected image is present
                if (!TextUtils.isEmpty(user.getProfile_url()) && !user.getProfile_url().startsWith("http")){
                    progressbar.setVisibility(View.VISIBLE);
                    // Done is disabled so that a second tap cannot start another upload while this
                    // one is running.
                    tvDone.setEnabled(false);

                    //upload message
                    snackbar = UiHelper.makeIndefiniteSnackbar(parentEditProfile, getString(R.string.uploading_profile_picture));
                    snackbar.show();

                    // picturePath holds the same value that onActivityResult put into profile_url.
                    uploadViaTransferUtility(picturePath);

                }
                //profile picture removal scenario
                else if (!TextUtils.isEmpty(originalProfileUrl) && TextUtils.isEmpty(user.getProfile_url())){
                    progressbar.setVisibility(View.VISIBLE);
                    tvDone.setEnabled(false);
                    updateProfileUrl();
                }
                //nothing changed
                else {
                    // This branch covers an unchanged URL, and also an original that was empty and
                    // is still empty.
                    finish();
                }
                break;
        }
    }

    /**
     * start image picker or camera
     */
    public void startPictureSource() {
        // Any pendingRequestCode other than 1 or 1888 starts nothing.
        if (pendingRequestCode == 1) {
            Intent imageIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            imageIntent.setType("image/*");
            // The result comes back to onActivityResult with request code 1, and the chosen image
            // is in data.getData().
            startActivityForResult(Intent.createChooser(imageIntent, getString(R.string.select_picture)), 1);
        } else if (pendingRequestCode == 1888) {
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // Ensure that there's a camera activity to handle the intent
            if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                // Create the File where the photo should go
                File photoFile = null;
                try {
                    // createImageFile also records cameraImagePath, which onActivityResult needs
                    // later.
                    photoFile = createImageFile();
                } catch (IOException ex) {
                    // Error occurred while creating the File
                }
                // Continue only if the File was successfully created
                if (photoFile != null) {
                    // FileProvider gives the camera app a content URI it is allowed to write to;
                    // the authority string must match a provider declared for this app.
                    Uri photoURI = FileProvider.getUriForFile(this, "com.app.exampleapp.provider", photoFile);
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                    startActivityForResult(takePictureIntent, 1888);
                }
            }
        }
    }

    /**
     * Builds an object key, sets up an S3 client with static credentials, starts an asynchronous
     * public-read upload and hands progress to S3UploadListener together with the bucket, region
     * and key, because the outcome is handled there.
     */
    private void uploadViaTransferUtility(String awsKeyString) {
        // Initialize AWS SDK
        Region region = Region.getRegion(Regions.US_EAST_1);

        String filePath = awsKeyString;
        String bucketName = "example-prod";
        // The user id and the current time in milliseconds keep keys from repeating across uploads
        // by the same user.
        String keyName = sessionManager.getUserId() + "_" + System.currentTimeMillis();
        // The extension is taken from the last "." in the path, so "/x/photo.jpg" contributes
        // ".jpg"; a path with no "." gives lastIndexOf of -1 and substring throws.
        File fileToUpload = new File(filePath);
        //To get the object key with the file's extension
        String strImageNameWithExtension = AppHelpers.newBuilderWithPair("profilePictures/", keyName).append(filePath.substring(filePath.lastIndexOf("."))).toString();

        // From here on keyName holds the full object key under "profilePictures/", with the
        // extension included.
        keyName = strImageNameWithExtension;


        ClientConfiguration clientConfiguration = new ClientConfiguration();
        // Up to 3 retries, and both timeouts are 501000 ms, about 8.4 minutes.
        clientConfiguration.setMaxErrorRetry(3);
        clientConfiguration.setConnectionTimeout(501000);
        clientConfiguration.setSocketTimeout(501000);
        clientConfiguration.setProtocol(Protocol.HTTPS);

        // using the access and the private key, both Base64 encoded
        BasicAWSCredentials credentials = new BasicAWSCredentials(new String(Base64.decode(CustomClasses.getNativeKey1(), Base64.DEFAULT)),
                new String(Base64.decode(CustomClasses.getNativeKey2(), Base64.DEFAULT)));
        StaticCredentialsProvider credentialProvider = new StaticCredentialsProvider(credentials);

        // The credentials provider returns the same static pair for every request this client
        // makes.
        AmazonS3Client s3Client = new AmazonS3Client(credentialProvider, clientConfiguration);

        s3Client.setRegion(region);
        // The S3 endpoint comes from the one backend setting; objects are addressed path-style.
        s3Client.setEndpoint(NetworkClient.toBackend("https://s3.amazonaws.com"));
        s3Client.setS3ClientOptions(S3ClientOptions.builder().setPathStyleAccess(true).build());
        TransferUtility transferUtility = TransferUtility.builder()
                .s3Client(s3Client)
                .context( context.getApplicationContext())
                .build();
        // upload returns at once with an observer, and the transfer runs in the background under
        // the application context.
        TransferObserver transferObserver = transferUtility.upload(
                bucketName,
                keyName,
                fileToUpload,
                CannedAccessControlList.PublicRead
        );
        // The listener receives the activity itself, so it can update this screen when the
        // transfer changes state.
        transferObserver.setTransferListener(new S3UploadListener(this,bucketName, region,keyName));
    }


    /**
     * Sends the user id and profile_url to the view model; a null or empty URL is sent as "" and
     * is also written back to the user object as "".
     */
    public void updateProfileUrl(){

        HashMap<String, Object> map = new HashMap<>();
        map.put("id", user.getId());

        //setting profile url empty if empty after cancel click
        if (TextUtils.isEmpty(user.getProfile_url())){
            user.setProfile_url("");
            map.put("profile_url", "");
        }
        else {
            map.put("profile_url", user.getProfile_url());
        }

        // Observing with this activity as owner means the callback stops once the activity is
        // destroyed.
        viewModel.fetchUser(map).observe(this,new ChangeProfileResponseCallback(this));
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {

            // The gallery result is handled only for request code 1, an OK result and non-null
            // data.
            if (requestCode == 1 && resultCode == RESULT_OK && null != data) {
                // Get the Image from data
                String[] filePathColumn = {MediaStore.Images.Media.DATA};

                if (data.getData() != null) {
                    Uri mImageUri = data.getData();

                    // Get the cursor
                    Cursor cursor = context.getContentResolver().query(mImageUri, filePathColumn, null, null, null);
                    // Move to first row
                    cursor.moveToFirst();
                    int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                    String imgDecodableString = cursor.getString(columnIndex);
                    picturePath = CustomClasses.getPathFromUri(context, mImageUri);
                    cursor.close();
                    // Putting the local path into profile_url is what makes Done choose the upload
                    // branch.
                    user.setProfile_url(picturePath);
                    String initials = UiHelper.initials(user.getFirst_name(), user.getLast_name());
                    //create the text bitmap to use it as placeholder or error
                    BitmapDrawable textBitmap = UiHelper.createTextBitmap(context, initials);

                    //set a fine placeholder and error with text bitmaps
                    Glide.with(context.getApplicationContext()).load(picturePath)
                            .placeholder(textBitmap)
                            .error(textBitmap)
                            .into(ivProfile);
                }
            } else if (requestCode == 1888 && resultCode == RESULT_OK) {
                // cameraImagePath is the file that createImageFile made before the camera was
                // launched.
                File imgFile = new File(cameraImagePath);
                // The bitmap is decoded before the existence check, so a missing or unreadable
                // file throws here and ends in the catch below.
                Bitmap thumbnail = MediaStore.Images.Media.getBitmap(context.getContentResolver(), Uri.fromFile(imgFile));


                if (imgFile.exists()) {
                    // The decoded bitmap is turned into a new URI by the helper, and that URI is
                    // resolved back to a file path, which becomes picturePath.
                    Uri previewImageUri = CustomClasses.getImageUriFromBitmap(context, thumbnail);
                    picturePath = previewImageUri.toString();
                    picturePath = CustomClasses.getPathFromUri(context, Uri.parse(picturePath));
                    user.setProfile_url(picturePath);
                    String initials = UiHelper.initials(user.getFirst_name(), user.getLast_name());
                    //create the text bitmap to use it as placeholder or error
                    BitmapDrawable textBitmap = UiHelper.createTextBitmap(context, initials);

                    //set a fine placeholder and error with text bitmaps
                    Glide.with(context.getApplicationContext()).load(picturePath)
                            .placeholder(textBitmap)
                            .error(textBitmap)
                            .into(ivProfile);
                }

            } else {
                // Reached for a cancelled result, for any other request code and for a gallery
                // result with null data.
                Toast.makeText(context, getString(R.string.have_not_pick_any_image), Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            e.getLocalizedMessage();
            // Any exception in either branch, including one from the content query or from the
            // bitmap decode, ends in this short snackbar.
            snackbar = UiHelper.makeShortSnackbar(parentEditProfile, getString(R.string.something_went_wrong));
            snackbar.show();
        }
        // The superclass is called after the local handling, whichever branch ran.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 123 is the request code that checkAndRequestPermissions uses for every request.
        if (requestCode == 123) {
            // An empty grantResults array, as when the request is interrupted, skips the loop and
            // ends in the denial snackbar.
            if (grantResults.length > 0) {
                boolean allAccepted = true;
                // A single denial, for example CAMERA granted but READ_EXTERNAL_STORAGE denied, is
                // enough to show the denial snackbar instead of starting the source.
                for (int i = 0; i < permissions.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        allAccepted = false;
                        break;
                    }
                }
                if (allAccepted) {
                    startPictureSource();
                    return;
                }
            }
            snackbar = UiHelper.makeShortSnackbar(parentEditProfile, getString(R.string.permission_denied));
            snackbar.show();
        }
    }

    /**
     * Check for required permissions and asks if needed.
     * If all the permissions are already granted, the function returns true
     *
     * @return true if no permission had to be requested
     */
    public final boolean checkAndRequestPermissions(String permissionModule) {
        permissionsToRequest = new ArrayList<>();

        int checkResult = -1;

        // An unknown module name adds nothing, so the method returns true without checking
        // anything.
        switch (permissionModule) {
            case "camera_read_external_storage": {

                int getCameraPermission = ContextCompat.checkSelfPermission(context, android.Manifest.permission.CAMERA);

                int getWritePermission = ContextCompat.checkSelfPermission(context, android.Manifest.permission.READ_EXTERNAL_STORAGE);


                if (getCameraPermission != PackageManager.PERMISSION_GRANTED) {
                    this.permissionsToRequest.add(android.Manifest.permission.CAMERA);
                }
                if (getWritePermission != PackageManager.PERMISSION_GRANTED) {
                    permissionsToRequest.add(android.Manifest.permission.READ_EXTERNAL_STORAGE);
                }
                break;
            }
            case "camera": {
                checkResult = ContextCompat.checkSelfPermission(context, android.Manifest.permission.CAMERA);
                if (checkResult != PackageManager.PERMISSION_GRANTED) {
                    permissionsToRequest.add(android.Manifest.permission.CAMERA);
                }
                break;
            }
            case "read_external_storage": {
                checkResult = ContextCompat.checkSelfPermission(context, android.Manifest.permission.READ_EXTERNAL_STORAGE);
                if (checkResult != PackageManager.PERMISSION_GRANTED) {
                    permissionsToRequest.add(android.Manifest.permission.READ_EXTERNAL_STORAGE);
                }
                break;
            }
        }

        if (!permissionsToRequest.isEmpty()) {
            // The request is asynchronous; the answer arrives later in onRequestPermissionsResult
            // with code 123.
            ActivityCompat.requestPermissions(this,
                    permissionsToRequest.toArray(new String[permissionsToRequest.size()]), 123);//123 is the request code
            return false;
        } else
            return true;
    }

    /**
     * create image file after capturing image from camera
     *
     * @return the created temporary image file
     * @throws IOException if the file could not be created
     */

    public final File createImageFile() throws IOException {
        // Create an image file name
        String imageFileName = AppHelpers.concatThree("JPEG_", new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()), "_");
        // getExternalFilesDir is app-specific storage; when it returns null, createTempFile falls
        // back to the default temporary directory.
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // createTempFile inserts generated characters between the prefix and ".jpg", so two
        // captures in the same second still get distinct files.
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        // Keep the path to read the captured photo in onActivityResult
        cameraImagePath = image.getAbsolutePath();
        return image;
    }

}
