/*
 * ButterKnife-style binder for AnalyticsAdminFragment: the constructor finds each view by id in
 * source, casts it to the expected type and assigns it to the target's public fields, and unbind
 * clears those fields. onCreateView obtains it through ButterKnife.bind and stores it as the
 * fragment's unbinder.
 */
package com.app.vedanta.bottom_navigation_user.analytics;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.aapkaanil.R;

public class AnalyticsAdminFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then acts as the guard against a second unbind.
   */
  public AnalyticsAdminFragment target;

  /**
   * Each lookup throws if the id is absent or the view has another type, naming the field in the
   * message; lookups run in order, so a failure leaves earlier fields already assigned.
   */
  public AnalyticsAdminFragment_ViewBinding(AnalyticsAdminFragment target, View source) {
    this.target = target;

    // Views without a field are still looked up, so a missing view fails here.
    TextView tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    TextView tvSelectCompany = Utils.castView(Utils.findRequiredView(source, R.id.tv_select_company, "field 'tvSelectCompany'"), R.id.tv_select_company, "field 'tvSelectCompany'", TextView.class);
    target.companies = Utils.castView(Utils.findRequiredView(source, R.id.companies, "field 'companies'"), R.id.companies, "field 'companies'", Spinner.class);
    TextView tvFromDate = Utils.castView(Utils.findRequiredView(source, R.id.tv_from_date, "field 'tvFromDate'"), R.id.tv_from_date, "field 'tvFromDate'", TextView.class);
    target.fromDates = Utils.castView(Utils.findRequiredView(source, R.id.from, "field 'fromDates'"), R.id.from, "field 'fromDates'", TextView.class);
    target.toDates = Utils.castView(Utils.findRequiredView(source, R.id.to, "field 'toDates'"), R.id.to, "field 'toDates'", TextView.class);
    target.tvCompanyName = Utils.castView(Utils.findRequiredView(source, R.id.tv_company_name, "field 'tvCompanyName'"), R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvFromDates = Utils.castView(Utils.findRequiredView(source, R.id.tv_from, "field 'tvFromDates'"), R.id.tv_from, "field 'tvFromDates'", TextView.class);
    target.tvToDates = Utils.castView(Utils.findRequiredView(source, R.id.tv_to, "field 'tvToDates'"), R.id.tv_to, "field 'tvToDates'", TextView.class);
    target.tvViewsNumber = Utils.castView(Utils.findRequiredView(source, R.id.tv_views_number, "field 'tvViewsNumber'"), R.id.tv_views_number, "field 'tvViewsNumber'", TextView.class);
    TextView tvViews = Utils.castView(Utils.findRequiredView(source, R.id.tv_views, "field 'tvViews'"), R.id.tv_views, "field 'tvViews'", TextView.class);
    target.tvLikesNumber = Utils.castView(Utils.findRequiredView(source, R.id.tv_likes_number, "field 'tvLikesNumber'"), R.id.tv_likes_number, "field 'tvLikesNumber'", TextView.class);
    TextView tvLikes = Utils.castView(Utils.findRequiredView(source, R.id.tv_likes, "field 'tvLikes'"), R.id.tv_likes, "field 'tvLikes'", TextView.class);
    target.parentAnlytics = Utils.castView(Utils.findRequiredView(source, R.id.parent_anlytics, "field 'parentAnlytics'"), R.id.parent_anlytics, "field 'parentAnlytics'", RelativeLayout.class);
    TextView tvToDate = Utils.castView(Utils.findRequiredView(source, R.id.tv_to_date, "field 'tvToDate'"), R.id.tv_to_date, "field 'tvToDate'", TextView.class);
    TextView dash = Utils.castView(Utils.findRequiredView(source, R.id.dash, "field 'dash'"), R.id.dash, "field 'dash'", TextView.class);
    target.error = Utils.castView(Utils.findRequiredView(source, R.id.error, "field 'error'"), R.id.error, "field 'error'", TextView.class);
    target.progessBar = Utils.castView(Utils.findRequiredView(source, R.id.progess_bar, "field 'progessBar'"), R.id.progess_bar, "field 'progessBar'", ProgressBar.class);
    target.webView = Utils.castView(Utils.findRequiredView(source, R.id.web_view, "field 'webView'"), R.id.web_view, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is cleared so the views can still be nulled; a second
    // call finds null and throws IllegalStateException.
    AnalyticsAdminFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears exactly the twelve fields the constructor assigned; views held only in constructor
    // locals need no clearing.
    target.companies = null;
    target.fromDates = null;
    target.toDates = null;
    target.tvCompanyName = null;
    target.tvFromDates = null;
    target.tvToDates = null;
    target.tvViewsNumber = null;
    target.tvLikesNumber = null;
    target.parentAnlytics = null;
    target.error = null;
    target.progessBar = null;
    target.webView = null;
  }
}
