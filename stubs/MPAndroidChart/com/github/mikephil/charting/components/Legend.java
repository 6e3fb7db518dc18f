// Stand-in for MPAndroidChart 3.1.0 (not served): minimal own implementation of the members this app calls.
package com.github.mikephil.charting.components;

/**
 * Keeps ComponentBase's y offset of 5, where MPAndroidChart's Legend starts at 3 dp converted to
 * pixels.
 */
public class Legend extends ComponentBase {
    public enum LegendForm { NONE, EMPTY, DEFAULT, SQUARE, CIRCLE, LINE }
    public enum LegendHorizontalAlignment { LEFT, CENTER, RIGHT }
    public enum LegendVerticalAlignment { TOP, CENTER, BOTTOM }
    public enum LegendOrientation { HORIZONTAL, VERTICAL }
    private LegendForm mForm = LegendForm.SQUARE;
    private LegendHorizontalAlignment mHorizontal = LegendHorizontalAlignment.LEFT;
    private LegendVerticalAlignment mVertical = LegendVerticalAlignment.BOTTOM;
    private LegendOrientation mOrientation = LegendOrientation.HORIZONTAL;
    private boolean mWordWrap;
    public LegendForm getForm() { return mForm; }
    public void setForm(LegendForm f) { mForm = f; }
    public LegendHorizontalAlignment getHorizontalAlignment() { return mHorizontal; }
    public void setHorizontalAlignment(LegendHorizontalAlignment a) { mHorizontal = a; }
    public LegendVerticalAlignment getVerticalAlignment() { return mVertical; }
    public void setVerticalAlignment(LegendVerticalAlignment a) { mVertical = a; }
    public LegendOrientation getOrientation() { return mOrientation; }
    public void setOrientation(LegendOrientation o) { mOrientation = o; }
    public boolean isWordWrapEnabled() { return mWordWrap; }
    public void setWordWrapEnabled(boolean b) { mWordWrap = b; }
}
