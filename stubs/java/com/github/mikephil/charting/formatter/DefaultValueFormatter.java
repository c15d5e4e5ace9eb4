// Stand-in for MPAndroidChart's DefaultValueFormatter (not served by Maven Central): only the members the app calls.
// No labels are drawn, so nothing is formatted and the setting is not kept.
package com.github.mikephil.charting.formatter;

public class DefaultValueFormatter extends ValueFormatter {

    public DefaultValueFormatter(int digits) {
    }
}
