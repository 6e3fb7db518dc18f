// Stand-in for MPAndroidChart 3.1.0 (not served): minimal own implementation of the members this app calls.
package com.github.mikephil.charting.data;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry> {
    public enum ValuePosition { INSIDE_SLICE, OUTSIDE_SLICE }
    private float mSliceSpace = 0f, mSelectionShift = 18f;
    private ValuePosition mYValuePosition = ValuePosition.INSIDE_SLICE;
    private boolean mSliceColorAsValueLine;
    public PieDataSet(List<PieEntry> entries, String label) { super(entries, label); }
    public float getSliceSpace() { return mSliceSpace; }
    /**
     * Clamped to 0–20 as in MPAndroidChart but kept in dp, whereas MPAndroidChart converts this
     * and the selection shift to pixels.
     */
    public void setSliceSpace(float dp) { mSliceSpace = Math.max(0f, Math.min(20f, dp)); }
    public float getSelectionShift() { return mSelectionShift; }
    public void setSelectionShift(float dp) { mSelectionShift = dp; }
    public ValuePosition getYValuePosition() { return mYValuePosition; }
    public void setYValuePosition(ValuePosition p) { mYValuePosition = p; }
    public boolean isUsingSliceColorAsValueLineColor() { return mSliceColorAsValueLine; }
    public void setUsingSliceColorAsValueLineColor(boolean b) { mSliceColorAsValueLine = b; }
}
