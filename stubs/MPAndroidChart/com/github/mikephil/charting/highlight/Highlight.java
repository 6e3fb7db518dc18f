// Stand-in for MPAndroidChart 3.1.0 (not served): minimal own implementation of the members this app calls.
package com.github.mikephil.charting.highlight;

/** A selected value: x of the entry (for pies the slice index), its y, and the index of its data set. */
public class Highlight {
    private final float x, y;
    private final int dataSetIndex;
    public Highlight(float x, float y, int dataSetIndex) { this.x = x; this.y = y; this.dataSetIndex = dataSetIndex; }
    public float getX() { return x; }
    public int getDataSetIndex() { return dataSetIndex; }
    public boolean equalTo(Highlight h) { return h != null && h.x == x && h.dataSetIndex == dataSetIndex; }
}
