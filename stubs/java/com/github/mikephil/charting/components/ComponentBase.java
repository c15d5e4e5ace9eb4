// Stand-in for MPAndroidChart's ComponentBase (not served by Maven Central): only the members the app calls.
// Nothing is drawn, so the settings are taken and not kept.
package com.github.mikephil.charting.components;

public abstract class ComponentBase {

    public void setEnabled(boolean enabled) {
    }

    public void setYOffset(float yOffset) {
    }

    public void setTextColor(int color) {
    }

    public void setTextSize(float size) {
    }
}
