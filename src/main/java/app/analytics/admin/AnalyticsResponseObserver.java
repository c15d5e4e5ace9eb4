/*
 * Turns an analytics response into a bar chart of monthly posts and impressions on the owning
 * fragment. On a successful status the content's "data" object is parsed into AnalyticsMainV2 and
 * stored on the fragment, and its totals are written to the value and caption views. The monthly
 * records are then expanded into twelve post and twelve impression values, which are plotted as
 * two bar data sets placed side by side within each month. An empty month list clears the chart
 * instead, and a failed status shows the response message in a snackbar kept on the fragment. The
 * observer reads and writes the fragment's binding, analytics and snackbar fields directly.
 */
package app.analytics.admin;

import android.content.Context;

import com.app.aapkaanil.R;
import com.app.vedanta.Utils.CustomClasses;
import com.app.vedanta.models.AnalyticsMainV2;
import com.app.vedanta.models.AnalyticsV2;
import com.app.vedanta.models.PostResponse;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import app.dashboard.views.ChartCardViews;
import app.support.UiHelper;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AnalyticsResponseObserver implements Observer {

    /**
     * Fragment whose binding views, analytics field and snackbar field this observer updates.
     */
    public final BarChartFragment owner;

    /**
     * Expects a PostResponse; a null value returns at once and leaves the chart and text views as
     * they were.
     */
    @Override
    public final void onChanged(Object object) {
        BarChartFragment barChartFragment = owner;
        PostResponse postResponse = (PostResponse) object;
        if (postResponse == null) {
            return;
        }
        postResponse.isStatus();
        if (postResponse.isStatus()) {
            AnalyticsMainV2 analyticsMainV2;
            // Only the "data" member of the parsed content is mapped; the result is also stored in
            // the fragment's analytics field.
            JsonObject rootObj = CustomClasses.toJsonObject(postResponse.getContent());
            barChartFragment.analytics = analyticsMainV2 = new GsonBuilder().create().fromJson(rootObj.get("data"), AnalyticsMainV2.class);
            ChartCardViews binding = barChartFragment.binding;
            // Total impressions go to the value view and total posts to the caption view.
            binding.valueView.setText((CharSequence) String.valueOf(analyticsMainV2 == null ? null : Integer.valueOf(analyticsMainV2.getTotal_impression())));
            binding = barChartFragment.binding;
            binding.captionView.setText((CharSequence) String.valueOf(barChartFragment.analytics == null ? null : Integer.valueOf(analyticsMainV2.getTotal_post())));
            // Index i of both lists holds month i + 1; the month loop fills them in step, so each
            // ends with exactly 12 values.
            ArrayList<Float> postValues = new ArrayList<>();
            ArrayList<Float> impressionValues = new ArrayList<>();
            if (barChartFragment.analytics != null) {
                List<AnalyticsV2> analytics = analyticsMainV2.getAnalytics();
                if (analytics != null) {
                    // One value per month, 0 where a month has no analytics
                    for (int month = 1; month < 13; month++) {
                        Object match;
                        // Linear search for the first record of this month, so a later duplicate
                        // is ignored and a month outside 1 to 12 is never used; records only for
                        // months 3 and 5 give posts [0, 0, p3, 0, p5, 0, 0, 0, 0, 0, 0, 0].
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
                    // Any record at all, even one whose month matches nothing, draws the chart; an
                    // empty list clears it further down; a null list changes neither.
                    if (analytics.size() > 0) {
                        binding = barChartFragment.binding;
                        binding.chart.setDrawBarShadow(false);
                        binding = barChartFragment.binding;
                        binding.chart.getDescription().setEnabled(false);
                        binding = barChartFragment.binding;
                        binding.chart.setPinchZoom(true);
                        binding = barChartFragment.binding;
                        binding.chart.setDrawGridBackground(true);
                        binding = barChartFragment.binding;
                        // 0 is a fully transparent ARGB color, so the view's background shows
                        // through.
                        binding.chart.setBackgroundColor(0);
                        binding = barChartFragment.binding;
                        // The later call wins, so no grid background is drawn.
                        binding.chart.setDrawGridBackground(false);
                        // Index 0 is blank so that month m maps to label index m, in line with the
                        // axis minimum of 1.
                        String[] strArr = new String[]{"", "Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sept", "Oct", "Nov", "Dec"};
                        binding = barChartFragment.binding;
                        XAxis xAxis = binding.chart.getXAxis();
                        xAxis.setCenterAxisLabels(true);
                        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                        xAxis.setDrawGridLines(false);
                        // Keeps axis labels at least one x unit apart when zoomed in.
                        xAxis.setGranularity(1.0f);
                        xAxis.setGranularityEnabled(true);
                        Context context = barChartFragment.requireContext();
                        xAxis.setTextColor(context.getColor(R.color.graph_text_color));
                        xAxis.setTextSize(10.0f);
                        xAxis.setAxisLineColor(barChartFragment.requireContext().getColor(R.color.graph_axis_line));
                        xAxis.setAxisMinimum(1.0f);
                        IndexAxisValueFormatter monthFormatter = new IndexAxisValueFormatter(strArr);
                        xAxis.setValueFormatter(monthFormatter);
                        binding = barChartFragment.binding;
                        YAxis axisLeft = binding.chart.getAxisLeft();
                        axisLeft.setTextColor(barChartFragment.requireContext().getColor(R.color.graph_text_color));
                        axisLeft.setTextSize(10.0f);
                        // -1 is opaque white as an ARGB int.
                        axisLeft.setAxisLineColor(-1);
                        axisLeft.setDrawGridLines(true);
                        // Forces exactly 8 evenly spaced labels, the lowest of them pinned at 0 by
                        // the axis minimum below.
                        axisLeft.setLabelCount(8, true);
                        axisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
                        axisLeft.setAxisMinimum(0.0f);
                        // Zero decimal places, so the left axis shows whole numbers.
                        DefaultValueFormatter valueFormatter = new DefaultValueFormatter(0);
                        axisLeft.setValueFormatter(valueFormatter);
                        binding = barChartFragment.binding;
                        binding.chart.getAxisRight().setEnabled(false);
                        binding = barChartFragment.binding;
                        binding.chart.getLegend().setEnabled(true);
                        binding = barChartFragment.binding;
                        binding.chart.getLegend().setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
                        binding = barChartFragment.binding;
                        binding.chart.getLegend().setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
                        binding = barChartFragment.binding;
                        binding.chart.getLegend().setOrientation(Legend.LegendOrientation.HORIZONTAL);
                        binding = barChartFragment.binding;
                        ComponentBase legend = binding.chart.getLegend();
                        legend.setYOffset(20.0f);
                        ArrayList<BarEntry> postEntries = new ArrayList<>();
                        ArrayList<BarEntry> impressionEntries = new ArrayList<>();
                        // Entries start at x = 0 to 11 and are moved to their grouped positions
                        // further down.
                        int index = 0;
                        int size = postValues.size();
                        while (index < size) {
                            float x = (float) index;
                            Object postValue = postValues.get(index);
                            float posts = ((Number) postValue).floatValue();
                            postEntries.add(new BarEntry(x, posts));
                            Object impressionValue = impressionValues.get(index);
                            float impressionCount = ((Number) impressionValue).floatValue();
                            impressionEntries.add(new BarEntry(x, impressionCount));
                            index++;
                        }
                        DataSet postDataSet = new BarDataSet(postEntries, "Posts");
                        postDataSet.setColor(barChartFragment.requireContext().getColor(R.color.graph_post));
                        // Posts are added first, so in every month the post bar sits left of the
                        // impression bar.
                        ArrayList dataSets = new ArrayList();
                        dataSets.add(postDataSet);
                        DataSet impressionDataSet = new BarDataSet(impressionEntries, "Impressions");
                        impressionDataSet.setColor(barChartFragment.requireContext().getColor(R.color.graph_impression));
                        dataSets.add(impressionDataSet);
                        // No numbers are drawn above the bars.
                        postDataSet.setDrawValues(false);
                        impressionDataSet.setDrawValues(false);
                        BarData chartData = new BarData(dataSets);
                        // 12 groups of width 1.04 starting at 1 extend past x = 13, so this
                        // maximum is replaced by the end of the last group after grouping.
                        int xAxisMaximum = 13;
                        chartData.setBarWidth(0.3f);
                        xAxis.setAxisMaximum((float) xAxisMaximum);
                        binding = barChartFragment.binding;
                        binding.chart.setData(chartData);
                        binding = barChartFragment.binding;
                        binding.chart.setScaleEnabled(true);
                        binding = barChartFragment.binding;
                        // Set after the data; at most 6 x units, a little under six month groups
                        // of 1.04, are visible at once and the rest is reached by scrolling.
                        binding.chart.setVisibleXRangeMaximum(6.0f);
                        binding = barChartFragment.binding;
                        BarChart barChart = binding.chart;
                        // Groups the bars of both data sets side by side, starting at x = 1
                        if (barChart.getBarData() == null) {
                            throw new RuntimeException("You need to set data for the chart before grouping bars.");
                        }
                        BarData barData = barChart.getBarData();
                        // Neither check can fail here, since the data set just above holds both
                        // sets.
                        if (barData.getDataSets().size() <= 1) {
                            throw new RuntimeException("BarData needs to hold at least 2 BarDataSets to allow grouping.");
                        }
                        List<IBarDataSet> barDataSets = barData.getDataSets();
                        // The set with the most entries fixes how many groups are laid out; both
                        // sets hold 12 here.
                        IDataSet largestSet;
                        if (barDataSets != null && !barDataSets.isEmpty()) {
                            largestSet = barData.getDataSets().get(0);
                            for (IDataSet set : barData.getDataSets()) {
                                if (set.getEntryCount() > largestSet.getEntryCount()) {
                                    largestSet = set;
                                }
                            }
                        } else {
                            largestSet = null;
                        }
                        int yValCount = ((IBarDataSet) largestSet).getEntryCount();
                        float barWidthHalf = barData.getBarWidth() / 2.0f;
                        float setCount = (float) barData.getDataSets().size();
                        // With bar width 0.3 and two sets: (0.3 + 0.02) * 2 + 0.4 = 1.04 per
                        // group, the 0.02 split as 0.01 on each side of a bar and the 0.4 as 0.2
                        // before and after the group.
                        float groupInterval = (barData.getBarWidth() + 0.02f) * setCount + 0.4f;
                        float fromX = 1.0f;
                        // First group from x = 1: the post bar is centered at 1.36, the impression
                        // bar at 1.68, and the group ends at 2.04, where the next begins; the
                        // twelfth ends near 13.48.
                        for (int groupIndex = 0; groupIndex < yValCount; groupIndex++) {
                            float position = fromX + 0.2f;
                            Iterator<IBarDataSet> setIterator = barData.getDataSets().iterator();
                            while (setIterator.hasNext()) {
                                IDataSet set = setIterator.next();
                                float center = position + 0.01f + barWidthHalf;
                                // A set shorter than the largest simply has no bar in the later
                                // groups.
                                if (groupIndex < set.getEntryCount()) {
                                    Entry entry = (BarEntry) set.getEntryForIndex(groupIndex);
                                    if (entry != null) {
                                        entry.setX(center);
                                    }
                                }
                                position = center + barWidthHalf + 0.01f;
                            }
                            float groupEnd = position + 0.2f;
                            // Snaps the end to exactly fromX + groupInterval, so float rounding in
                            // the bar steps does not build up across groups.
                            float difference = groupInterval - (groupEnd - fromX);
                            if (difference > 0.0f || difference < 0.0f) {
                                groupEnd += difference;
                            }
                            fromX = groupEnd;
                        }
                        // Replaces the earlier maximum of 13 so the last group is not cut off.
                        xAxis.setAxisMaximum(fromX);
                        // After entries move, the data must recompute its bounds before the chart
                        // recalculates its axes from them.
                        barData.notifyDataChanged();
                        barChart.notifyDataSetChanged();
                        binding = barChartFragment.binding;
                        // Text and color the chart shows while it holds no data.
                        binding.chart.setNoDataText("No data available, please choose another year.");
                        binding = barChartFragment.binding;
                        binding.chart.setNoDataTextColor(barChartFragment.requireContext().getColor(R.color.black));
                        binding = barChartFragment.binding;
                        binding.chart.invalidate();
                        return;
                    }
                    // No analytics: clear the chart's data and highlight
                    binding = barChartFragment.binding;
                    BarChart barChart = binding.chart;
                    // clear() drops the chart's data and any highlight, and the redraw removes the
                    // previous bars from view.
                    barChart.clear();
                    barChart.invalidate();
                    binding = barChartFragment.binding;
                    binding.chart.invalidate();
                    return;
                }
            }
        } else {
            // On a failed status the response message is shown in a snackbar anchored to the card
            // layout, and the snackbar is stored on the fragment.
            ChartCardViews binding = barChartFragment.binding;
            (barChartFragment.snackbar = UiHelper.makeSnackbarWithMargins(binding.layout, postResponse.getMessage())).show();
        }
    }

    public AnalyticsResponseObserver(BarChartFragment fragment) {
        this.owner = fragment;
    }
}
