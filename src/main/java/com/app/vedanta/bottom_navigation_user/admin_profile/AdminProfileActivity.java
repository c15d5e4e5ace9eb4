/*
 * Displays a read-only admin profile built from values passed in the launching Intent. onCreate
 * binds the views, adjusts the status-bar icon style and lets the window extend past the screen
 * limits. It then copies each extra into a field and shows it, using "--" for any empty or missing
 * value. The avatar is loaded with Glide from the profile picture URL and falls back to a bitmap
 * of the person's initials.
 */
package com.app.vedanta.bottom_navigation_user.admin_profile;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.aapkaanil.R;
import com.bumptech.glide.Glide;
import com.mikhaellopez.circularimageview.CircularImageView;

import app.support.UiHelper;

public class AdminProfileActivity extends AppCompatActivity {
    /**
     * Copies of the Intent extras; all are null until onCreate reads them.
     */
    public String profilePic, firstName, lastName, companyName, roleName, designation, email;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_email)
    public TextView tvEmail;
    @BindView(R.id.tv_role)
    public TextView tvRole;
    @BindView(R.id.tv_company)
    public TextView tvCompany;
    @BindView(R.id.tv_designation)
    public TextView tvDesignation;
    @BindView(R.id.iv_profile)
    public CircularImageView ivProfile;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admin_profile);
        ButterKnife.bind(this,getWindow().getDecorView());
        Window window = getWindow();
        int uiOptions = window.getDecorView().getSystemUiVisibility();
        // XOR toggles the light-status-bar bit. It clears the flag if the current visibility has
        // it and sets it otherwise, so the result depends on the theme's starting state.
        uiOptions ^= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        window.getDecorView().setSystemUiVisibility(uiOptions);
        // FLAG_LAYOUT_NO_LIMITS lets the window draw outside the screen bounds, including under
        // the status bar.
        window.setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        Intent intent = getIntent();
        if (intent != null) {
            profilePic = intent.getStringExtra("profile_pic");
            firstName = intent.getStringExtra("first_name");
            lastName = intent.getStringExtra("last_name");
            companyName = intent.getStringExtra("company_name");
            roleName = intent.getStringExtra("role_name");
            designation = intent.getStringExtra("designation");
            email = intent.getStringExtra("email");
            // Takes the first character of each name part, or nothing for a missing part. A first
            // name starting with A and a last name starting with R give "AR"; two missing names
            // give an empty string.
            String initials = (TextUtils.isEmpty(firstName) ? "" : firstName.substring(0, 1))
                    + (TextUtils.isEmpty(lastName) ? "" : lastName.substring(0, 1));
            BitmapDrawable drawable = UiHelper.createTextBitmap(this, initials);
            // The initials drawable is used both while loading and when the load fails, which
            // includes a null profilePic.
            Glide.with(this).load(profilePic).placeholder(drawable).error(drawable).into(ivProfile);
            // Only firstName is tested here; lastName is appended as given.
            if (!TextUtils.isEmpty(firstName)) {
                tvName.setText(firstName + " " + lastName);
            } else {
                tvName.setText("--");
            }
            if (!TextUtils.isEmpty(companyName)) {
                tvCompany.setText(companyName);
            } else {
                tvCompany.setText("--");
            }
            if (!TextUtils.isEmpty(roleName)) {
                tvRole.setText(roleName);
            } else {
                tvRole.setText("--");
            }
            if (!TextUtils.isEmpty(designation)) {
                tvDesignation.setText(designation);
            } else {
                tvDesignation.setText("--");
            }
            if (!TextUtils.isEmpty(email)) {
                tvEmail.setText(email);
            } else {
                tvEmail.setText("--");
            }

        }
    }
}
