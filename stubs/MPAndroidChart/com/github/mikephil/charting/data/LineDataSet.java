// Stand-in for MPAndroidChart 3.1.0 (not served): minimal own implementation of the members this app calls.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import java.util.List;

public class LineDataSet extends DataSet<Entry> {
    public enum Mode { LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER }
    private Mode mMode = Mode.LINEAR;
    /**
     * MPAndroidChart defaults these to 2.5 and 8 and converts set values from dp.
     */
    private float mLineWidth = 1f, mCircleRadius = 4f;
    private int mCircleColor = Color.rgb(140, 234, 255);
    public LineDataSet(List<Entry> entries, String label) { super(entries, label); }
    public Mode getMode() { return mMode; }
    public void setMode(Mode mode) { mMode = mode; }
    public float getLineWidth() { return mLineWidth; }
    public void setLineWidth(float w) { mLineWidth = w; }
    public int getCircleColor() { return mCircleColor; }
    public void setCircleColor(int c) { mCircleColor = c; }
    public float getCircleRadius() { return mCircleRadius; }
    public void setCircleRadius(float r) { mCircleRadius = r; }
}
