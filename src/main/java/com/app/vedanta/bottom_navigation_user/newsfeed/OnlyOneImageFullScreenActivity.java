/*
 * Shows one image full screen from the "URL" string extra, loaded by Glide with the same
 * placeholder used while loading and on error. A close icon is forced visible, and a touch
 * listener on the image container receives this activity twice, once for each of its two
 * arguments.
 */
package com.app.vedanta.bottom_navigation_user.newsfeed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.aapkaanil.R;

import androidx.appcompat.app.AppCompatActivity;

import app.main.core.screens.newsfeed.FullScreenTouchListener;
import com.bumptech.glide.Glide;

public class OnlyOneImageFullScreenActivity extends AppCompatActivity {

    @BindView(R.id.imageView)
    public ImageView imageView;

    @BindView(R.id.iv_close)
    public ImageView ivClose;
    @BindView(R.id.relative_image)
    public RelativeLayout relativeImage;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.only_one_image_full_screen_activity);
        ButterKnife.bind(this, getWindow().getDecorView());
        // The close icon is made visible here whatever visibility the layout gives it.
        ivClose.setVisibility(View.VISIBLE);

        Intent intent = getIntent();
        String imageUrl = intent.getStringExtra("URL");

        Glide.with(getApplicationContext())
                .load(imageUrl)
                .placeholder(R.drawable.ic_image_placeholder)
                .error(R.drawable.ic_image_placeholder)
                .into(imageView);

        // The activity is passed for both of the listener's arguments.
        relativeImage.setOnTouchListener(new FullScreenTouchListener(this, this));

    }

    @Override
    public void onDestroy() {
        // Requests made through the application context are not tied to this activity's lifecycle.
        // Clearing the ImageView stops and releases its load before the activity goes away.
        Glide.with(getApplicationContext()).clear(imageView);
        super.onDestroy();

    }
}
