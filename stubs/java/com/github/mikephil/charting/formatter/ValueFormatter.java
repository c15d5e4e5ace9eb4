// Stand-in for MPAndroidChart's ValueFormatter (not served by Maven Central): only the members the app calls.
package com.github.mikephil.charting.formatter;

public abstract class ValueFormatter {
}
