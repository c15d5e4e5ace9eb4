/*
 * Holds the views of one chart card so that code filling in a card can reach them through public
 * final fields instead of looking each one up. The holder only keeps references and has no
 * behaviour of its own.
 */
package app.dashboard.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;

/**
 * Each field points to the view passed in for it, and nothing here checks for null.
 */
public final class ChartCardViews {
    public final RelativeLayout root;
    public final BarChart chart;
    public final TextView titleView;
    public final LinearLayout container;
    public final RelativeLayout layout;
    public final ProgressBar progress;
    public final TextView valueView;
    public final TextView captionView;

    /**
     * The constructor takes fifteen view arguments and stores eight of them. The two ImageViews,
     * the two content TextViews, the value sub-text view, the firstZero view and the marker View
     * are not kept.
     */
    public ChartCardViews(
            RelativeLayout root,
            BarChart chart,
            TextView titleView,
            ImageView barMyContent,
            ImageView barMyContent2,
            LinearLayout container,
            RelativeLayout layout,
            ProgressBar progress,
            TextView tvMyContentEvaluated,
            TextView tvMyContentSubmitted,
            TextView valueView,
            TextView valueSubTextView,
            TextView firstZero,
            TextView captionView,
            View markerRatio
    ) {
        this.root = root;
        this.chart = chart;
        this.titleView = titleView;
        this.container = container;
        this.layout = layout;
        this.progress = progress;
        this.valueView = valueView;
        this.captionView = captionView;
    }
}
