// Stand-in for MPAndroidChart's DataSet (not served by Maven Central): only the members the app calls.
// Nothing is drawn, so the colour and value settings are taken and not kept.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.List;

public abstract class DataSet<T extends Entry> implements IDataSet<T> {

    protected List<T> mEntries;

    public DataSet(List<T> entries, String label) {
        // The label is dropped here; the real DataSet keeps it for getLabel.
        mEntries = entries;
    }

    public void setColor(int color) {
    }

    public void setDrawValues(boolean enabled) {
    }

    @Override
    public int getEntryCount() {
        return mEntries.size();
    }

    @Override
    public T getEntryForIndex(int index) {
        return mEntries.get(index);
    }
}
