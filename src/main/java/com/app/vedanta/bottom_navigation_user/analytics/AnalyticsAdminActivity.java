/*
 * Shows post analytics for a chosen company and date range. onCreate fills the company spinner
 * from the company JSON saved in WelcomePreferences, presets a range from 90 days ago to now, and
 * calls loadAnalytics. That method sends the user id and the range, as epoch milliseconds, to
 * BookmarkViewModel.fetchBookmarks. A successful reply carries an HTML graph, shown in the
 * WebView, plus like and view counts; a failed one shows the error text and a Snackbar. A new date
 * picked through showDatePicker replaces one end of the range, chosen by isFromDateSelected, and
 * triggers a reload.
 */
package com.app.vedanta.bottom_navigation_user.analytics;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.DatePicker;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.aapkaanil.R;
import com.app.vedanta.Utils.CustomClasses;
import com.app.vedanta.models.AnalyticsMain;
import com.app.vedanta.models.CompanyDetails;
import com.app.vedanta.models.PostResponse;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;

import app.analytics.admin.AnalyticsActivityHideClickListener;
import app.analytics.admin.AnalyticsActivityLoadingObserver;
import app.analytics.admin.AnalyticsActivityShowClickListener;
import app.analytics.admin.AnalyticsActivitySpinnerListener;
import app.helpers.AppHelpers;
import app.login.spinner.SpinnerAdapter;
import app.support.UiHelper;
import app.support.WelcomePreferences;
import app.viewmodel.BookmarkViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * JavaScript is enabled on the WebView in onCreate, and this suppresses the lint warning about it.
 */
@SuppressLint("SetJavaScriptEnabled")
public class AnalyticsAdminActivity extends AppCompatActivity {
    @BindView(R.id.companies)
    public Spinner companies;
    @BindView(R.id.from)
    public TextView fromDates;
    @BindView(R.id.to)
    public TextView toDates;
    @BindView(R.id.tv_company_name)
    public TextView tvCompanyName;
    @BindView(R.id.tv_from)
    public TextView tvFromDates;
    @BindView(R.id.tv_to)
    public TextView tvToDates;
    @BindView(R.id.tv_views_number)
    public TextView tvViewsNumber;
    @BindView(R.id.tv_likes_number)
    public TextView tvLikesNumber;
    @BindView(R.id.parent_anlytics)
    public RelativeLayout parentAnlytics;
    public Context context;
    public BookmarkViewModel viewModel;
    public Snackbar snackbar;
    @BindView(R.id.error)
    public TextView error;
    public WelcomePreferences userSession;
    @BindView(R.id.progess_bar)
    public ProgressBar progessBar;
    @BindView(R.id.web_view)
    public WebView webView;
    /**
     * Company names in first-seen order with no repeats; this list backs the spinner.
     */
    public List<String> companyNames = new ArrayList<>();
    /**
     * All companies parsed from preferences; empty when none are saved.
     */
    public List<CompanyDetails> companyList = new ArrayList<>();
    /**
     * Tells dateSetListener which end of the range a picked date replaces: true for the start,
     * false for the end.
     */
    public boolean isFromDateSelected;
    /**
     * The date the picker opens on and the one it edits. It starts as the moment onCreate ran and
     * then keeps the last picked date.
     */
    public Calendar calendar;
    public SimpleDateFormat dateFormat,displayDateFormat;
    /**
     * Range bounds in epoch milliseconds, sent as start_date and end_date.
     */
    public Long fromMillis,toMillis;
    public int selectedCompanyIndex;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_analytics_admin);
        ButterKnife.bind(this, getWindow().getDecorView());
        context = this;
        calendar = Calendar.getInstance();
        userSession = new WelcomePreferences(context);
        String company = userSession.getCompanies();
        if (!TextUtils.isEmpty(userSession.getCompanies())) {
            // Arrays.asList returns a fixed-size list backed by the parsed array, so companyList
            // cannot later be added to or removed from.
            companyList = Arrays.asList(AppHelpers.createGson().fromJson(userSession.getCompanies(), CompanyDetails[].class));
            companyNames.clear();
            for (int i = 0; i < companyList.size(); i++) {
                CompanyDetails company2 = companyList.get(i);
                // Two companies with the same name share one spinner entry, placed where the first
                // of them appeared.
                if (!companyNames.contains(company2.getCompany_name())) {
                    companyNames.add(company2.getCompany_name());
                }
            }
        }
        // With no locale given, both formats use the device default. dateFormat fills the from and
        // to views, and displayDateFormat writes an abbreviated month name for tv_from and tv_to.
        dateFormat = new SimpleDateFormat("dd-MM-yyyy");
        displayDateFormat = new SimpleDateFormat("dd-MMM-yyyy");
        SpinnerAdapter arrayAdapter3 = new SpinnerAdapter(context, android.R.layout.simple_spinner_dropdown_item, companyNames);
        this.companies.setAdapter(arrayAdapter3);
        this.companies.setOnItemSelectedListener(new AnalyticsActivitySpinnerListener(this));
        // This local shadows the calendar field, so the field keeps today's date for the picker
        // while the local is moved back.
        Calendar calendar = Calendar.getInstance();
        // The range starts 90 days before today.
        calendar.add(Calendar.DAY_OF_MONTH, -90);
        String formattedLastDate = dateFormat.format(calendar.getTime());
        // fromMillis keeps the current time of day, only 90 days earlier.
        fromMillis = calendar.getTimeInMillis();
        fromDates.setText(formattedLastDate);
        tvFromDates.setText(displayDateFormat.format(calendar.getTime()));
        // With no companies, the name label keeps its layout text and selectedCompanyIndex stays
        // at its default of 0.
        if (companyList.size() > 0) {
            tvCompanyName.setText(companyList.get(0).getCompany_name());
            selectedCompanyIndex = 0;
        }
        // Reassigns the local, not the field, to get the current moment for the end of the range.
        calendar = Calendar.getInstance();
        String formattedDate = dateFormat.format(calendar.getTime());
        toDates.setText(formattedDate);
        tvToDates.setText(displayDateFormat.format(calendar.getTime()));
        toMillis = calendar.getTimeInMillis();
        viewModel = new ViewModelProvider(this).get(BookmarkViewModel.class);
        viewModel.getLoadingBookmark().observe(this, new AnalyticsActivityLoadingObserver(this));
        fromDates.setOnClickListener(new AnalyticsActivityShowClickListener(this));
        toDates.setOnClickListener(new AnalyticsActivityHideClickListener(this));
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        // Initial zoom of 200 percent.
        webView.setInitialScale(200);
        loadAnalytics();

    }

    /**
     * Builds the request from the current range and the stored user id, then renders the reply.
     * The user id is sent as a one-element list under user_id, and start_date and end_date are the
     * Long millisecond fields. The error text is hidden before each request, so a successful
     * reload clears an earlier failure.
     */
    public void loadAnalytics() {
        Map<String, Object> map = new HashMap<>();
        String userId = userSession.getUserId();
        List<String> userIds = new ArrayList<>();
        userIds.add(userId);
        map.put("user_id", userIds);
        map.put("start_date", fromMillis);
        map.put("end_date", toMillis);
        error.setVisibility(View.GONE);
        // The reply is observed with this activity's lifecycle; a null response changes nothing on
        // screen.
        viewModel.fetchBookmarks(map).observe(this, (Observer<PostResponse>) response -> {
            if (response != null) {
                boolean isError = response.isStatus();
                // A status of false means failure: the error text is shown and a Snackbar carries
                // the server's message.
                if (!response.isStatus()) {
                    error.setVisibility(View.VISIBLE);
                    snackbar = UiHelper.makeSnackbarWithMargins(parentAnlytics, response.getMessage());
                    snackbar.show();
                } else {
                    // The content is turned into a JsonElement and mapped onto AnalyticsMain with
                    // a plain Gson instance.
                    JsonElement content = CustomClasses.toJsonObject(response.getContent());
                    String test = content.toString();
                    Gson gson = new GsonBuilder().create();
                    AnalyticsMain analyticsMain = gson.fromJson(content, AnalyticsMain.class);
                    String data = analyticsMain.getHtmlStringForGraph();
                    // Strips the width and height entries whose values are the literal [@width]
                    // and [@height] placeholders. The height pattern includes its leading space,
                    // and each pattern must match the HTML exactly or the text is left unchanged.
                    data = data.replace("width: [@width],", "");
                    data = data.replace(" height: [@height],", "");
                    // With a null base URL the HTML loads as about:blank, decoded as UTF-8
                    // text/html.
                    webView.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
                    // CustomClasses.formatCount turns the raw counts into display text.
                    tvLikesNumber.setText(CustomClasses.formatCount(analyticsMain.getNoOfLike()));
                    tvViewsNumber.setText(CustomClasses.formatCount(analyticsMain.getNoOfView()));
                }
            }
        });
    }

    /**
     * Receives a picked date and writes it into the calendar field, keeping that calendar's time
     * of day. It then updates the range end that isFromDateSelected points to. If the millisecond
     * value equals the current bound it returns without reloading; otherwise it refreshes both
     * text views for that end and calls loadAnalytics.
     */
    public DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month,
                              int dayOfMonth) {
            calendar.set(Calendar.YEAR, year);
            // DatePicker and Calendar both count months from 0, so the month is set without
            // adjustment.
            calendar.set(Calendar.MONTH, month);
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            Date date = calendar.getTime();
            SimpleDateFormat format = new SimpleDateFormat("MM/dd/yy", Locale.US);
            String formattedDate = "" + date;
            Long millis = calendar.getTimeInMillis();
            String formattedDateString = dateFormat.format(calendar.getTime());
            String displayDate = displayDateFormat.format(calendar.getTime());
            if (isFromDateSelected) {
                // The bound is unchanged, so no request is sent.
                if (millis.equals(fromMillis)) {
                    return;
                }
                fromMillis = millis;
                fromDates.setText(formattedDateString);
                tvFromDates.setText(displayDate);
            } else {
                if (millis.equals(toMillis)) {
                    return;
                }
                toMillis = millis;
                toDates.setText(formattedDateString);
                tvToDates.setText(displayDate);
            }
            loadAnalytics();

        }
    };

    /**
     * Opens on the calendar field's date: today at first, and afterwards the last date picked for
     * either end.
     */
    public void showDatePicker() {
        DatePickerDialog dialog = new DatePickerDialog(context, dateSetListener,
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

}
