/*
 * Shows a list of media assets passed as a JSON array in the "assets" intent extra. The array is
 * parsed with AppHelpers.fromJson2 and shown in a vertical RecyclerView through MediaAdapter. The
 * status bar is set to transparent with dark icons, and the shared audio observer follows this
 * activity's lifecycle.
 */
package com.app.vedanta.bottom_navigation_user.newsfeed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.aapkaanil.R;
import com.app.vedanta.models.Asset;
import com.rygelouv.audiosensei.player.AudioSenseiListObserver;

import androidx.appcompat.app.AppCompatActivity;

import app.feed.posts.MediaAdapter;
import app.helpers.AppHelpers;

import java.util.Arrays;
import java.util.List;

public class OpenMediaInListActivity extends AppCompatActivity {

    @BindView(R.id.multiple_click_recycler_view)
    public RecyclerView multipleClickRecyclerView;

    public List<Asset> assets;
    public Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_media_in_list);
        ButterKnife.bind(this, getWindow().getDecorView());

        //changing status bar color
        Window window = this.getWindow();
        context = OpenMediaInListActivity.this;
        // Drawing the system bar background with the translucent flag cleared lets
        // setStatusBarColor take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // The colour int 0 has zero alpha, so the status bar is fully transparent.
        window.setStatusBarColor(0);
        // The light-status-bar flag makes the status bar icons dark, for reading over a light
        // background.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        Intent intent = getIntent();
        // With no intent, nothing below runs and the list gets neither adapter nor layout manager.
        if (intent != null) {
            String stringResponse = intent.getStringExtra("assets");

            Asset[] assetResponse = (Asset[]) AppHelpers.fromJson2(stringResponse, Asset[].class);
            // Arrays.asList gives a fixed-size list backed by the parsed array.
            assets = Arrays.asList(assetResponse);

            AudioSenseiListObserver audioSenseiListObserver = AudioSenseiListObserver.getInstance();
            getLifecycle().addObserver(audioSenseiListObserver);

            MediaAdapter asset = new MediaAdapter(assets, false);

            //set media in recycler view
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            multipleClickRecyclerView.setLayoutManager(layoutManager);
            multipleClickRecyclerView.setAdapter(asset);
        }
    }

}
