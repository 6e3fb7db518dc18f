// Stand-in for MPAndroidChart 3.1.0 (not served): minimal own implementation of the members this app calls.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {
    protected boolean mDrawGridLines = true, mDrawAxisLine = true;
    protected int mGridColor = Color.GRAY, mAxisLineColor = Color.GRAY;
    protected int mLabelCount = 6;
    protected float mGranularity = 0f;
    protected Float mAxisMinimum, mAxisMaximum;
    protected ValueFormatter mValueFormatter;

    public void setDrawGridLines(boolean b) { mDrawGridLines = b; }
    public boolean isDrawGridLinesEnabled() { return mDrawGridLines; }
    public void setDrawAxisLine(boolean b) { mDrawAxisLine = b; }
    public boolean isDrawAxisLineEnabled() { return mDrawAxisLine; }
    public int getGridColor() { return mGridColor; }
    public void setGridColor(int c) { mGridColor = c; }
    public int getAxisLineColor() { return mAxisLineColor; }
    public void setAxisLineColor(int c) { mAxisLineColor = c; }
    public int getLabelCount() { return mLabelCount; }
    public void setLabelCount(int count) { mLabelCount = Math.max(2, Math.min(25, count)); }
    public float getGranularity() { return mGranularity; }
    public void setGranularity(float g) { mGranularity = g; }
    /**
     * Without a custom value this returns 0, whereas the library returns the minimum it computed
     * from the data.
     */
    public float getAxisMinimum() { return mAxisMinimum == null ? 0f : mAxisMinimum; }
    public void setAxisMinimum(float min) { mAxisMinimum = min; }
    public boolean isAxisMinCustom() { return mAxisMinimum != null; }
    /**
     * Without a custom value this returns 0, whereas the library returns the maximum it computed
     * from the data.
     */
    public float getAxisMaximum() { return mAxisMaximum == null ? 0f : mAxisMaximum; }
    public void setAxisMaximum(float max) { mAxisMaximum = max; }
    public boolean isAxisMaxCustom() { return mAxisMaximum != null; }
    public ValueFormatter getValueFormatter() { return mValueFormatter; }
    public void setValueFormatter(ValueFormatter f) { mValueFormatter = f; }
    /** The label text for an axis value, through the formatter if one is set. */
    public String getFormattedLabel(float value) {
        if (mValueFormatter != null) return mValueFormatter.getAxisLabel(value, this);
        return new java.text.DecimalFormat("0.##").format(value);
    }
}
