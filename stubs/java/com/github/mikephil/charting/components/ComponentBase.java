// Stand-in for MPAndroidChart's ComponentBase (not served by Maven Central): only the members the app calls.
package com.github.mikephil.charting.components;

public abstract class ComponentBase {

    protected boolean mEnabled = true;
    protected float mYOffset = 5f;
    protected float mTextSize = 10f;
    protected int mTextColor = 0xFF000000;

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    /** The offset in dp. */
    public void setYOffset(float yOffset) {
        mYOffset = yOffset;
    }

    public void setTextColor(int color) {
        mTextColor = color;
    }

    /** The size in dp. */
    public void setTextSize(float size) {
        mTextSize = size;
    }
}
