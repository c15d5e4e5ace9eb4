// Stand-in for MPAndroidChart's Description (not served by Maven Central): only the members the app calls.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
