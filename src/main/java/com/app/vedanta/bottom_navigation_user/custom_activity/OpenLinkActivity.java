package com.app.vedanta.bottom_navigation_user.custom_activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.aapkaanil.R;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Map;

public class OpenLinkActivity extends AppCompatActivity {

    @BindView(R.id.web_view)
    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_link);
        ButterKnife.bind(this, this.getWindow().getDecorView());

        if (savedInstanceState == null) {
            if (!TextUtils.isEmpty(getIntent().getDataString()))
                openUrl(getIntent().getDataString().replace("myscheme://", "https://"));
        } else {
            // openUrl may not run on this path, so the client and the JavaScript setting are
            // applied here before restoring.
            webView.setWebViewClient(new WebViewClient());
            webView.getSettings().setJavaScriptEnabled(true);
            // restoreState returns null when nothing could be restored, and only then does the
            // code fall back to the intent data.
            if (webView.restoreState(savedInstanceState) == null && !TextUtils.isEmpty(getIntent().getDataString()))
                openUrl(getIntent().getDataString().replace("myscheme://", "https://"));
        }

        // Get intent
        Intent intent = getIntent();

        // Check if we have intent
        if (intent != null) {
            String url = intent.getStringExtra("URL");
            if (!TextUtils.isEmpty(url))
                openUrl(url);
        }

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        webView.saveState(outState);
    }

    /**
     * Open link in web view
     *
     * @param url The url
     */
    public void openUrl(String url) {
        if (!isWebUrl(url))
            return;
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(url);
    }

    private static boolean isWebUrl(String url) {
        if (url == null)
            return false;
        // The string is trimmed before parsing, and the scheme is compared without regard to case.
        // A string with no scheme gives null, which neither comparison matches, so it returns
        // false.
        String scheme = Uri.parse(url.trim()).getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }

}
