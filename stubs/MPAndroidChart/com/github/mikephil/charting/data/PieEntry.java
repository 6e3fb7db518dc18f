// Stand-in for MPAndroidChart 3.1.0 (not served): minimal own implementation of the members this app calls.
package com.github.mikephil.charting.data;

/** A slice: its value is the entry's y. */
public class PieEntry extends Entry {
    private String label;
    public PieEntry(float value, String label) { this(value, label, null); }
    public PieEntry(float value, String label, Object data) { super(0f, value, data); this.label = label; }
    public float getValue() { return getY(); }
    public String getLabel() { return label; }
}
