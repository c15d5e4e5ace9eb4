// Stand-in for MPAndroidChart's BarEntry (not served by Maven Central): only the members the app calls.
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {

    public BarEntry(float x, float y) {
        super(x, y);
    }
}
