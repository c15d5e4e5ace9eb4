// Stand-in for MPAndroidChart's IndexAxisValueFormatter (not served by Maven Central): only the members the app calls.
package com.github.mikephil.charting.formatter;

public class IndexAxisValueFormatter extends ValueFormatter {

    private final String[] mValues;

    public IndexAxisValueFormatter(String[] values) {
        mValues = values;
    }
}
