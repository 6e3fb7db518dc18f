// Stand-in for MPAndroidChart 3.1.0 (not served): minimal own implementation of the members this app calls.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> implements IDataSet {
    protected final List<T> mEntries;
    private final String mLabel;
    private List<Integer> mColors = new ArrayList<>();
    private int mHighLightColor = Color.rgb(255, 187, 115), mValueTextColor = Color.BLACK;
    private float mValueTextSize = 9f;
    private boolean mHighlightEnabled = true, mDrawValues = true;
    private ValueFormatter mValueFormatter;
    private YAxis.AxisDependency mAxisDependency = YAxis.AxisDependency.LEFT;

    public DataSet(List<T> entries, String label) {
        mEntries = entries == null ? new ArrayList<T>() : entries;
        mLabel = label;
        mColors.add(Color.rgb(140, 234, 255));
    }

    public List<T> getEntries() { return mEntries; }
    @Override public String getLabel() { return mLabel; }
    @Override public int getEntryCount() { return mEntries.size(); }
    @Override public T getEntryForIndex(int i) { return mEntries.get(i); }
    @Override public int getColor() { return mColors.get(0); }
    @Override public int getColor(int index) { return mColors.get(index % mColors.size()); }
    public List<Integer> getColors() { return mColors; }
    public void setColor(int color) { mColors = new ArrayList<>(); mColors.add(color); }
    /**
     * A null or empty list is ignored and the old colors are kept, whereas MPAndroidChart stores
     * whatever list it is given.
     */
    public void setColors(List<Integer> colors) { if (colors != null && !colors.isEmpty()) mColors = colors; }
    public void setColors(int... colors) {
        List<Integer> l = new ArrayList<>();
        for (int c : colors) l.add(c);
        setColors(l);
    }
    @Override public int getHighLightColor() { return mHighLightColor; }
    public void setHighLightColor(int color) { mHighLightColor = color; }
    @Override public boolean isHighlightEnabled() { return mHighlightEnabled; }
    public void setHighlightEnabled(boolean b) { mHighlightEnabled = b; }
    @Override public boolean isDrawValuesEnabled() { return mDrawValues; }
    public void setDrawValues(boolean b) { mDrawValues = b; }
    /**
     * Returns null until a formatter is set, while MPAndroidChart falls back to its default
     * formatter.
     */
    @Override public ValueFormatter getValueFormatter() { return mValueFormatter; }
    @Override public void setValueFormatter(ValueFormatter f) { mValueFormatter = f; }
    @Override public int getValueTextColor() { return mValueTextColor; }
    @Override public void setValueTextColor(int color) { mValueTextColor = color; }
    @Override public float getValueTextSize() { return mValueTextSize; }
    /**
     * Stored as given, whereas MPAndroidChart converts the size from dp to pixels.
     */
    @Override public void setValueTextSize(float size) { mValueTextSize = size; }
    public void setAxisDependency(YAxis.AxisDependency d) { mAxisDependency = d; }
}
