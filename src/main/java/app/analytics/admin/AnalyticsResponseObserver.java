package app.analytics.admin;

import android.content.Context;

import com.app.aapkaanil.R;
import com.app.vedanta.Utils.CustomClasses;
import com.app.vedanta.models.AnalyticsMainV2;
import com.app.vedanta.models.AnalyticsV2;
import com.app.vedanta.models.PostResponse;
import com.github.mikephil.charting.charts.BarChart;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import app.dashboard.views.ChartCardViews;
import app.support.UiHelper;
import f.p.s;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Observer for the analytics response. It fills the owning fragment's totals and a grouped
 * twelve-month bar chart of posts and impressions, or shows the response message when the request
 * fails.
 */
public final class AnalyticsResponseObserver implements s {

    public final BarChartFragment owner;

    @Override
    public final void a(Object object) {
        BarChartFragment barChartFragment = owner;
        // The argument must be a PostResponse or this cast throws. A null response changes
        // nothing.
        PostResponse postResponse = (PostResponse) object;
        if (postResponse == null) {
            return;
        }
        postResponse.isStatus();
        if (postResponse.isStatus()) {
            AnalyticsMainV2 analyticsMainV2;
            // The content is parsed as JSON, and only its "data" member is mapped to
            // AnalyticsMainV2.
            JsonObject rootObj = CustomClasses.toJsonObject(postResponse.getContent());
            barChartFragment.analytics = analyticsMainV2 = new GsonBuilder().create().fromJson(rootObj.get("data"), AnalyticsMainV2.class);
            ChartCardViews binding = barChartFragment.binding;
            binding.valueView.setText((CharSequence) String.valueOf(analyticsMainV2 == null ? null : Integer.valueOf(analyticsMainV2.getTotal_impression())));
            binding = barChartFragment.binding;
            // The null check reads the field just assigned above, so it tests the same object as
            // the previous line.
            binding.captionView.setText((CharSequence) String.valueOf(barChartFragment.analytics == null ? null : Integer.valueOf(analyticsMainV2.getTotal_post())));
            ArrayList<Float> postValues = new ArrayList<>();
            ArrayList<Float> impressionValues = new ArrayList<>();
            if (barChartFragment.analytics != null) {
                List<AnalyticsV2> analytics = analyticsMainV2.getAnalytics();
                // When the analytics list is null the chart is left untouched.
                if (analytics != null) {
                    // One value per month, 0 where a month has no analytics
                    for (int month = 1; month < 13; month++) {
                        // If several entries share a month, the first one wins. Months outside 1
                        // to 12 are never matched, so both lists always hold exactly twelve
                        // values.
                        Object match;
                        Iterator<AnalyticsV2> iterator = analytics.iterator();
                        do {
                            if (!iterator.hasNext()) {
                                match = null;
                                break;
                            }
                            match = iterator.next();
                        } while (!(((AnalyticsV2) match).getMonth() == month));
                        AnalyticsV2 analyticsV2 = (AnalyticsV2) match;
                        float impressions;
                        if (analyticsV2 != null) {
                            postValues.add(Float.valueOf(analyticsV2.getTotal_post()));
                            impressions = (float) analyticsV2.getTotal_impression();
                        } else {
                            postValues.add(Float.valueOf(0.0f));
                            impressions = 0.0f;
                        }
                        impressionValues.add(Float.valueOf(impressions));
                    }
                    // An empty list skips this setup and falls through to clearing the chart
                    // below.
                    if (analytics.size() > 0) {
                        binding = barChartFragment.binding;
                        binding.chart.setDrawBarShadow(false);
                        binding = barChartFragment.binding;
                        binding.chart.getDescription().a_4 = false;
                        binding = barChartFragment.binding;
                        binding.chart.setPinchZoom(true);
                        binding = barChartFragment.binding;
                        binding.chart.setDrawGridBackground(true);
                        binding = barChartFragment.binding;
                        binding.chart.setBackgroundColor(0);
                        binding = barChartFragment.binding;
                        binding.chart.setDrawGridBackground(false);
                        // Index 0 is blank so that index m gives month m ("Jan" at 1), matching
                        // groups that start at x = 1.
                        String[] strArr = new String[]{"", "Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sept", "Oct", "Nov", "Dec"};
                        binding = barChartFragment.binding;
                        i.f.a.a.d.h_2 xAxis = binding.chart.getXAxis();
                        xAxis.v = true;
                        xAxis.H = i.f.a.a.d.h_2.a.BOTTOM;
                        xAxis.s = false;
                        xAxis.p = 1.0f;
                        xAxis.q = true;
                        Context context = barChartFragment.q0();
                        xAxis.e = context.getColor(R.color.graph_text_color);
                        xAxis.a(10.0f);
                        xAxis.i_3 = barChartFragment.q0().getColor(R.color.graph_axis_line);
                        xAxis.A = true;
                        xAxis.D = 1.0f;
                        // E is kept equal to |C - D| and is recomputed every time C or D changes.
                        xAxis.E = Math.abs(xAxis.C - xAxis.D);
                        i.f.a.a.f.c monthFormatter = new i.f.a.a.f.c(strArr);
                        xAxis.f = monthFormatter;
                        binding = barChartFragment.binding;
                        i.f.a.a.d.i_2 axisLeft = binding.chart.getAxisLeft();
                        axisLeft.e = barChartFragment.q0().getColor(R.color.graph_text_color);
                        axisLeft.a(10.0f);
                        axisLeft.i_3 = -1;
                        axisLeft.s = true;
                        axisLeft.o = 8;
                        axisLeft.r = false;
                        axisLeft.r = true;
                        axisLeft.L = i.f.a.a.d.i_2.b.OUTSIDE_CHART;
                        axisLeft.A = true;
                        axisLeft.D = 0.0f;
                        axisLeft.E = Math.abs(axisLeft.C - axisLeft.D);
                        i.f.a.a.f.b valueFormatter = new i.f.a.a.f.b(0);
                        axisLeft.f = valueFormatter;
                        binding = barChartFragment.binding;
                        binding.chart.getAxisRight().a_4 = false;
                        binding = barChartFragment.binding;
                        binding.chart.getLegend().a_4 = true;
                        binding = barChartFragment.binding;
                        binding.chart.getLegend().h = i.f.a.a.d.e_2.e_3.TOP;
                        binding = barChartFragment.binding;
                        binding.chart.getLegend().g = i.f.a.a.d.e_2.c.LEFT;
                        binding = barChartFragment.binding;
                        binding.chart.getLegend().i_3 = i.f.a.a.d.e_2.d.HORIZONTAL;
                        binding = barChartFragment.binding;
                        i.f.a.a.d.b legend = binding.chart.getLegend();
                        legend.c_3 = i.f.a.a.l.f_2.d(20.0f);
                        ArrayList<i.f.a.a.e.c> postEntries = new ArrayList<>();
                        ArrayList<i.f.a.a.e.c> impressionEntries = new ArrayList<>();
                        int index = 0;
                        int size = postValues.size();
                        while (index < size) {
                            // The x values set here are placeholders. The grouping below moves
                            // every entry to its bar centre.
                            float x = (float) index;
                            Object postValue = postValues.get(index);
                            float posts = ((Number) postValue).floatValue();
                            postEntries.add(new i.f.a.a.e.c(x, posts));
                            Object impressionValue = impressionValues.get(index);
                            float impressionCount = ((Number) impressionValue).floatValue();
                            impressionEntries.add(new i.f.a.a.e.c(x, impressionCount));
                            index++;
                        }
                        i.f.a.a.e.e_2 postDataSet = new i.f.a.a.e.b(postEntries, "Posts");
                        postDataSet.R(barChartFragment.q0().getColor(R.color.graph_post));
                        ArrayList dataSets = new ArrayList();
                        dataSets.add(postDataSet);
                        i.f.a.a.e.e_2 impressionDataSet = new i.f.a.a.e.b(impressionEntries, "Impressions");
                        impressionDataSet.R(barChartFragment.q0().getColor(R.color.graph_impression));
                        dataSets.add(impressionDataSet);
                        postDataSet.j = false;
                        impressionDataSet.j = false;
                        i.f.a.a.e.a chartData = new i.f.a.a.e.a(dataSets);
                        // 12 groups of width 1.04 starting at 1 extend past x = 13.
                        int xAxisMaximum = 13;
                        // This bar width feeds the grouping maths below: half width 0.15.
                        chartData.j = 0.3f;
                        xAxis.B = true;
                        xAxis.C = (float) xAxisMaximum;
                        xAxis.E = Math.abs(xAxis.C - xAxis.D);
                        binding = barChartFragment.binding;
                        // Data must be set before grouping, or the check below throws.
                        binding.chart.setData(chartData);
                        binding = barChartFragment.binding;
                        binding.chart.setScaleEnabled(true);
                        binding = barChartFragment.binding;
                        // At most six x units are visible at once. The rest are reached by
                        // scrolling.
                        binding.chart.setVisibleXRangeMaximum(6.0f);
                        binding = barChartFragment.binding;
                        BarChart barChart = binding.chart;
                        // Groups the bars of both data sets side by side, starting at x = 1
                        if (barChart.getBarData() == null) {
                            throw new RuntimeException("You need to set data for the chart before grouping bars.");
                        }
                        i.f.a.a.e.a barData = barChart.getBarData();
                        // With the two data sets added above, both checks pass.
                        if (barData.i_3.size() <= 1) {
                            throw new RuntimeException("BarData needs to hold at least 2 BarDataSets to allow grouping.");
                        }
                        List<i.f.a.a.h.b.a> barDataSets = barData.i_3;
                        i.f.a.a.h.b.d largestSet;
                        if (barDataSets != null && !barDataSets.isEmpty()) {
                            largestSet = barData.i_3.get(0);
                            for (i.f.a.a.h.b.d set : barData.i_3) {
                                if (set.H() > largestSet.H()) {
                                    largestSet = set;
                                }
                            }
                        } else {
                            largestSet = null;
                        }
                        // The number of groups follows the longest set. Here both sets hold 12
                        // entries.
                        int yValCount = ((i.f.a.a.h.b.a) largestSet).H();
                        float barWidthHalf = barData.j / 2.0f;
                        float setCount = (float) barData.i_3.size();
                        // Worked example: width 0.3, two sets: (0.3 + 0.02) * 2 + 0.4 = 1.04 per
                        // group.
                        float groupInterval = (barData.j + 0.02f) * setCount + 0.4f;
                        float fromX = 1.0f;
                        for (int groupIndex = 0; groupIndex < yValCount; groupIndex++) {
                            // Worked example for the first group: the posts bar is centred at 1.36
                            // and the impressions bar at 1.68. The group ends at 2.04.
                            float position = fromX + 0.2f;
                            Iterator<i.f.a.a.h.b.a> setIterator = barData.i_3.iterator();
                            while (setIterator.hasNext()) {
                                i.f.a.a.h.b.d set = setIterator.next();
                                float center = position + 0.01f + barWidthHalf;
                                // A set shorter than the group index places no bar but still
                                // reserves its slot.
                                if (groupIndex < set.H()) {
                                    i.f.a.a.e.i_2 entry = (i.f.a.a.e.c) set.M(groupIndex);
                                    if (entry != null) {
                                        entry.l = center;
                                    }
                                }
                                position = center + barWidthHalf + 0.01f;
                            }
                            float groupEnd = position + 0.2f;
                            // Each group is snapped to exactly groupInterval, so float rounding
                            // cannot accumulate across the twelve groups.
                            float difference = groupInterval - (groupEnd - fromX);
                            if (difference > 0.0f || difference < 0.0f) {
                                groupEnd += difference;
                            }
                            fromX = groupEnd;
                        }
                        // These two calls must come after every entry has its new x value.
                        barData.a();
                        barChart.m();
                        binding = barChartFragment.binding;
                        binding.chart.setNoDataText("No data available, please choose another year.");
                        binding = barChartFragment.binding;
                        binding.chart.setNoDataTextColor(barChartFragment.q0().getColor(R.color.black));
                        binding = barChartFragment.binding;
                        binding.chart.invalidate();
                        return;
                    }
                    // No analytics: clear the chart's data and highlight
                    binding = barChartFragment.binding;
                    BarChart barChart = binding.chart;
                    barChart.k = null;
                    barChart.I = false;
                    barChart.J = null;
                    barChart.w.l = null;
                    barChart.invalidate();
                    binding = barChartFragment.binding;
                    binding.chart.invalidate();
                    return;
                }
            }
        } else {
            // The snackbar is kept on the fragment and shows the server's message.
            ChartCardViews binding = barChartFragment.binding;
            (barChartFragment.snackbar = UiHelper.makeSnackbarWithMargins(binding.layout, postResponse.getMessage())).k();
        }
    }

    public AnalyticsResponseObserver(BarChartFragment fragment) {
        this.owner = fragment;
    }
}
