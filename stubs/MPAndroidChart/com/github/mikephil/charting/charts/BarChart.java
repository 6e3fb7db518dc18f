// Stand-in for MPAndroidChart 3.1.0 (not served): minimal own implementation of the members this app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import com.github.mikephil.charting.data.BarData;

public class BarChart extends BarLineChartBase<BarData> {
    private boolean mFitBars;
    public BarChart(Context c) { super(c); }
    public BarChart(Context c, AttributeSet a) { super(c, a); }
    public BarChart(Context c, AttributeSet a, int s) { super(c, a, s); }
    public void setFitBars(boolean b) { mFitBars = b; }
    @Override protected float barWidth() { return mData == null ? 0.85f : mData.getBarWidth(); }
}
