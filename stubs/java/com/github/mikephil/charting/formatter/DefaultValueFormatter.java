// Stand-in for MPAndroidChart's DefaultValueFormatter (not served by Maven Central): only the members the app calls.
package com.github.mikephil.charting.formatter;

public class DefaultValueFormatter extends ValueFormatter {

    private final int mDecimalDigits;

    public DefaultValueFormatter(int digits) {
        mDecimalDigits = digits;
    }
}
