// Stand-in for MPAndroidChart 3.1.0 (not served): minimal own implementation of the members this app calls.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public enum AxisDependency { LEFT, RIGHT }
    private final AxisDependency mDependency;
    private float mSpaceTop = 10f;
    public YAxis() { this(AxisDependency.LEFT); }
    public YAxis(AxisDependency dep) { mDependency = dep; }
    /** Space above the highest value, in percent of the axis range. */
    public float getSpaceTop() { return mSpaceTop; }
    public void setSpaceTop(float percent) { mSpaceTop = percent; }
}
