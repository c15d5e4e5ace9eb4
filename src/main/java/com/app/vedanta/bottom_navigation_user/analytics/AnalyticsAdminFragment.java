/*
 * Admin analytics screen that shows a chart in a WebView plus like and view counts for one date
 * range. onCreateView reads the company list from preferences into the spinner, sets a default
 * range of the last 90 days up to now, wires the listeners and the view model, then calls
 * loadAnalytics. A picked date goes through dateSetListener, which updates startDateMillis or
 * endDateMillis depending on isFromDatePicker and reloads. loadAnalytics sends the session user id
 * and both bounds to BookmarkViewModel.fetchBookmarks and renders the response when it arrives.
 */
package com.app.vedanta.bottom_navigation_user.analytics;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.DatePicker;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.app.aapkaanil.R;
import com.app.vedanta.Utils.CustomClasses;
import com.app.vedanta.models.AnalyticsMain;
import com.app.vedanta.models.CompanyDetails;
import com.app.vedanta.models.PostResponse;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.Observer;

import app.helpers.AppHelpers;
import app.login.spinner.SpinnerAdapter;
import app.analytics.admin.AnalyticsFragmentHideClickListener;
import app.analytics.admin.AnalyticsFragmentLoadingObserver;
import app.analytics.admin.AnalyticsFragmentShowClickListener;
import app.analytics.admin.AnalyticsFragmentSpinnerListener;
import app.support.UiHelper;
import app.support.WelcomePreferences;
import app.viewmodel.BookmarkViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class AnalyticsAdminFragment extends Fragment {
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
    @BindView(R.id.error)
    public TextView error;
    @BindView(R.id.progess_bar)
    public ProgressBar progessBar;
    @BindView(R.id.web_view)
    public WebView webView;


    public List<String> companyNames = new ArrayList<>();
    /**
     * Set to 0 in onCreateView when at least one company was loaded, otherwise left at its
     * default.
     */
    public int selectedCompanyIndex;
    /**
     * Kept across view recreation, so the layout is inflated only once and context is captured
     * only on that first inflate.
     */
    public View rootView;
    public Unbinder unbinder;
    public Context context;

    public List<CompanyDetails> companyList = new ArrayList<>();
    /**
     * Shared by showDatePicker, which reads the initial date from it, and dateSetListener, which
     * overwrites it, so the dialog reopens on the last picked day; a fresh instance is made on
     * each onCreateView.
     */
    public Calendar calendar;
    public SimpleDateFormat dateFormat;
    public SimpleDateFormat monthDateFormat;
    /**
     * Chooses whether a picked date becomes the start bound at 00:00:00 or the end bound at
     * 23:59:00.
     */
    public boolean isFromDatePicker;

    public Snackbar snackbar;
    public WelcomePreferences sessionManager;
    /**
     * Epoch milliseconds sent as start_date and end_date; boxed Long so the listener can compare
     * with equals.
     */
    public Long startDateMillis;
    public Long endDateMillis;

    public BookmarkViewModel analyticsViewModel;

    public DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, monthOfYear);
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yy", Locale.US);
            // Start bound snaps to the beginning of the picked day, so picking the 5th of a month
            // gives 05-MM-yyyy 00:00:00.
            if (isFromDatePicker) {
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);

                Long miliseconds = calendar.getTimeInMillis();
                String Dates = dateFormat.format(calendar.getTime());
                String monthDates = monthDateFormat.format(calendar.getTime());
                // Picking the same start day again yields equal millis and returns early, so no
                // reload is made.
                if (!miliseconds.equals(startDateMillis)) {
                    startDateMillis = miliseconds;

                    fromDates.setText(Dates);
                    tvFromDates.setText(monthDates);

                } else {
                    return;
                }
            } else {
                // End bound snaps to 23:59:00 so the range takes in almost all of the picked day.
                calendar.set(Calendar.HOUR_OF_DAY, 23);
                calendar.set(Calendar.MINUTE, 59);
                calendar.set(Calendar.SECOND, 0);

                Long miliseconds = calendar.getTimeInMillis();
                String Dates = dateFormat.format(calendar.getTime());
                String monthDates = monthDateFormat.format(calendar.getTime());
                if (!miliseconds.equals(endDateMillis)) {
                    endDateMillis = miliseconds;
                    toDates.setText(Dates);
                    tvToDates.setText(monthDates);
                } else {
                    return;
                }
            }
            // Reached only when one bound actually changed.
            loadAnalytics();

        }

    };

    /**
     * Builds the request with user_id as a one-element list holding the session user id, plus the
     * two millis bounds; each call adds a new observer to the LiveData returned for that request,
     * tied to the view lifecycle.
     */
    public void loadAnalytics() {
        HashMap<String, Object> params = new HashMap<>();
        ArrayList<String> userIds = new ArrayList<>();
        userIds.add(sessionManager.getUserId());

        params.put("user_id", userIds);
        params.put("start_date", startDateMillis);
        params.put("end_date", endDateMillis);

        // Hides any earlier error before the reload so it does not stay on screen during the new
        // fetch.
        error.setVisibility(View.GONE);

        analyticsViewModel.fetchBookmarks(params).observe(getViewLifecycleOwner(),
                new Observer() {
                    @Override
                    public void onChanged(Object o) {
                        PostResponse response = (PostResponse) o;
                        // A null response is ignored and the previous chart and counts stay as
                        // they were.
                        if (response != null) {
                            if (response.isStatus()) {
                                JsonElement data = CustomClasses.toJsonObject(response.getContent());
                                Gson gson = new GsonBuilder().create();
                                AnalyticsMain analytics = gson.fromJson(data, AnalyticsMain.class);
                                String htmlContent = analytics.getHtmlStringForGraph();
                                // Strips the width and height placeholders from the chart HTML
                                // before loading it; the match is exact text, including the
                                // leading space before height.
                                String removeWidth = htmlContent.replace("width: [@width],", "");
                                String removeHeight = removeWidth.replace(" height: [@height],", "");
                                webView.loadDataWithBaseURL(null, removeHeight, "text/html", "utf-8", null);
                                tvLikesNumber.setText(CustomClasses.formatCount(analytics.getNoOfLike()));
                                tvViewsNumber.setText(CustomClasses.formatCount(analytics.getNoOfView()));
                            } else {
                                // On a false status, the error label is shown and the server
                                // message appears in a snackbar anchored to the parent layout.
                                error.setVisibility(View.VISIBLE);
                                snackbar = UiHelper.makeSnackbarWithMargins(parentAnlytics, response.getMessage());
                                snackbar.show();
                            }

                        }
                    }
                });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {


        // Inflates only on the first call; container must be non-null then, since context is taken
        // from it.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_analytics_admin, container, false);
            context = container.getContext();
        }

        unbinder = ButterKnife.bind(this, rootView);

        calendar = Calendar.getInstance();

        sessionManager = new WelcomePreferences(context);

        // Companies are stored as a JSON array string; names are added in first-seen order with
        // duplicates skipped, so [A, B, A] gives [A, B]. Because of that skipping, a spinner
        // position indexes companyNames and may not match the same index in companyList. An empty
        // string leaves both lists unchanged.
        String companiesAsString = sessionManager.getCompanies();
        if (!TextUtils.isEmpty(sessionManager.getCompanies())) {
            Gson gson = AppHelpers.createGson();
            CompanyDetails[] companies = gson.fromJson(companiesAsString, CompanyDetails[].class);
            companyList = Arrays.asList(companies);
            companyNames.clear();
            for (int k = 0; k < companyList.size(); k++) {
                CompanyDetails company = companyList.get(k);
                if (companyNames.contains(company.getCompany_name())) {
                    continue;
                }
                companyNames.add(company.getCompany_name());
            }
        }

        // dd-MM-yyyy fills the clickable date fields and dd-MMM-yyyy, with the month abbreviated,
        // fills the labels; both use the default locale.
        dateFormat = new SimpleDateFormat("dd-MM-yyyy");
        monthDateFormat = new SimpleDateFormat("dd-MMM-yyyy");

        SpinnerAdapter adapter = new SpinnerAdapter(context, android.R.layout.simple_spinner_dropdown_item, companyNames);
        companies.setAdapter(adapter);
        //Spinner Listener
        companies.setOnItemSelectedListener(new AnalyticsFragmentSpinnerListener(this));

        // Default start is 90 days back at the current time of day, not midnight as a picked start
        // date would be.
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.add(Calendar.DAY_OF_MONTH, -90);
        String startDates = dateFormat.format(startCalendar.getTime());
        startDateMillis = startCalendar.getTimeInMillis();
        fromDates.setText(startDates);
        tvFromDates.setText(monthDateFormat.format(startCalendar.getTime()));


        if (companyList.size() > 0) {
            tvCompanyName.setText(companyList.get(0).getCompany_name());
            selectedCompanyIndex = 0;
        }

        // Default end is the current instant, not 23:59 as a picked end date would be.
        Calendar toCalendar = Calendar.getInstance();
        String toDate = dateFormat.format(toCalendar.getTime());
        toDates.setText(toDate);
        tvToDates.setText(monthDateFormat.format(toCalendar.getTime()));
        endDateMillis = toCalendar.getTimeInMillis();


        // View model scoped to this fragment; the loading observer and both click listeners
        // receive the fragment itself.
        analyticsViewModel = new ViewModelProvider(this).get(BookmarkViewModel.class);

        analyticsViewModel.getLoadingBookmark().observe(getViewLifecycleOwner(), new AnalyticsFragmentLoadingObserver(this));

        fromDates.setOnClickListener(new AnalyticsFragmentShowClickListener(this));
        toDates.setOnClickListener(new AnalyticsFragmentHideClickListener(this));

        // The WebViewClient keeps page loads inside this WebView; JavaScript and a 200 percent
        // initial scale are set before the first load.
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setInitialScale(200);

        // First load uses the default range, so data appears without user input.
        loadAnalytics();


        return rootView;
    }


    @Override
    public void onDetach() {
        super.onDetach();
    }


    public void showDatePicker() {
        // Opens on the date held in calendar: today on the first open, then the last picked day.
        DatePickerDialog datePickerDialog = new DatePickerDialog(context, dateSetListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
