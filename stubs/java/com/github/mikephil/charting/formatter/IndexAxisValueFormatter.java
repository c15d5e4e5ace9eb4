// Stand-in for MPAndroidChart's IndexAxisValueFormatter (not served by Maven Central): only the members the app calls.
// No labels are drawn, so nothing is formatted and the values are not kept.
package com.github.mikephil.charting.formatter;

public class IndexAxisValueFormatter extends ValueFormatter {

    public IndexAxisValueFormatter(String[] values) {
    }
}
