// Stand-in for MPAndroidChart's YAxis (not served by Maven Central): only the members the app calls.
// Nothing is drawn, so the settings are taken and not kept.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    public enum YAxisLabelPosition {
        OUTSIDE_CHART
    }

    public void setPosition(YAxisLabelPosition pos) {
    }
}
