// Stand-in for MPAndroidChart's XAxis (not served by Maven Central): only the members the app calls.
// Nothing is drawn, so the settings are taken and not kept.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {

    public enum XAxisPosition {
        BOTTOM
    }

    public void setPosition(XAxisPosition pos) {
    }
}
