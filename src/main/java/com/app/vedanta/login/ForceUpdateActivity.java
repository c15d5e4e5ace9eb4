/*
 * Tells the user a newer app version exists. The update details arrive as JSON in the intent's
 * "force_update" extra. Whether the update is forced decides the texts shown, whether the dismiss
 * option is visible and what back does. The update button opens the Android link from the parsed
 * data with an ACTION_VIEW intent.
 */
package com.app.vedanta.login;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.helpers.AppHelpers;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.aapkaanil.R;
import com.app.vedanta.models.ForceUpdate;

public class ForceUpdateActivity extends AppCompatActivity {

  @BindView(R.id.tv_thanks)
  public TextView tvThanks;
  @BindView(R.id.tv_title)
  public TextView tvTitle;
  @BindView(R.id.tv_desc)
  public TextView tvDesc;
  public ForceUpdate forceUpdate;


  @Override public void onBackPressed() {
    // For a forced update, finishAffinity closes this activity and every one below it in the same
    // task, so back leaves the app instead of returning to it. Otherwise back just closes this
    // screen.
    if (forceUpdate.isForce_update()) finishAffinity();
    else super.onBackPressed();
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_force_update);
    ButterKnife.bind(this, getWindow().getDecorView());

    //making status bar icon black type
    Window window = getWindow();
    window.getDecorView()
        .setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() ^ View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    //letting the layout extend under the status bar
    window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
        WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

    Intent intent = getIntent();
    if (intent != null) {
      forceUpdate = (ForceUpdate) AppHelpers.fromJson2(intent.getStringExtra("force_update"), ForceUpdate.class);
      if (forceUpdate.isForce_update()) {
        // Hiding the thanks text removes the only dismiss control, so a forced update offers only
        // the update button.
        tvThanks.setVisibility(View.GONE);
        tvTitle.setText(getString(R.string.version_title_force_update));
        tvDesc.setText(getString(R.string.version_description_force));
      } else {
        tvThanks.setVisibility(View.VISIBLE);
        tvTitle.setText(getString(R.string.version_title_update));
        tvDesc.setText(getString(R.string.version_description_update));
      }
    }
  }

  @OnClick({ R.id.tv_thanks, R.id.btn_signin }) public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_thanks:
        finish();
        break;
      case R.id.btn_signin:
        // The link is opened by whichever installed app handles ACTION_VIEW for that URI.
        String appLink = forceUpdate.getApp_links().getAndroid();
        Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(appLink));
        startActivity(webIntent);
        break;
    }
  }
}
