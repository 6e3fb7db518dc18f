// Stand-in for MPAndroidChart 3.1.0 (not served): minimal own implementation of the members this app calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import java.util.List;

public class BarData extends ChartData<IBarDataSet> {
    private float mBarWidth = 0.85f;
    public BarData() { super(); }
    public BarData(List<IBarDataSet> sets) { super(sets); }
    /** In x units. */
    public float getBarWidth() { return mBarWidth; }
    public void setBarWidth(float w) { mBarWidth = w; }
}
