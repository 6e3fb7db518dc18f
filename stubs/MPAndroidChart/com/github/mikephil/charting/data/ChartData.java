// Stand-in for MPAndroidChart 3.1.0 (not served): minimal own implementation of the members this app calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import java.util.ArrayList;
import java.util.List;

public abstract class ChartData<T extends IDataSet> {
    protected List<T> mDataSets;
    public ChartData() { mDataSets = new ArrayList<>(); }
    public ChartData(List<T> sets) { mDataSets = sets == null ? new ArrayList<T>() : sets; }
    public List<T> getDataSets() { return mDataSets; }
    public void addDataSet(T set) { if (set != null) mDataSets.add(set); }
    public int getDataSetCount() { return mDataSets.size(); }
    public T getDataSetByIndex(int i) { return i >= 0 && i < mDataSets.size() ? mDataSets.get(i) : null; }
    public int getEntryCount() {
        int n = 0;
        for (T s : mDataSets) n += s.getEntryCount();
        return n;
    }
    public void setValueFormatter(ValueFormatter f) { for (T s : mDataSets) s.setValueFormatter(f); }
    public void setValueTextSize(float size) { for (T s : mDataSets) s.setValueTextSize(size); }
    public void setValueTextColor(int color) { for (T s : mDataSets) s.setValueTextColor(color); }
    public float getYMax() { return bound(true, true); }
    public float getYMin() { return bound(true, false); }
    public float getXMax() { return bound(false, true); }
    public float getXMin() { return bound(false, false); }

    /**
     * Bounds are rescanned from every entry on each call, not cached. With no entries they are 0,
     * whereas MPAndroidChart's cached maxima stay at -Float.MAX_VALUE and its minima at
     * Float.MAX_VALUE.
     */
    private float bound(boolean y, boolean max) {
        Float r = null;
        for (T s : getDataSets())
            for (int i = 0; i < s.getEntryCount(); i++) {
                float v = y ? s.getEntryForIndex(i).getY() : s.getEntryForIndex(i).getX();
                if (r == null || (max ? v > r : v < r)) r = v;
            }
        return r == null ? 0f : r;
    }
}
