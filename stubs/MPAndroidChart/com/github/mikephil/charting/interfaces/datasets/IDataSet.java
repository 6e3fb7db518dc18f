// Stand-in for MPAndroidChart 3.1.0 (not served): minimal own implementation of the members this app calls.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;

public interface IDataSet {
    String getLabel();
    int getEntryCount();
    Entry getEntryForIndex(int i);
    int getColor();
    int getColor(int index);
    int getHighLightColor();
    boolean isHighlightEnabled();
    boolean isDrawValuesEnabled();
    ValueFormatter getValueFormatter();
    void setValueFormatter(ValueFormatter f);
    int getValueTextColor();
    void setValueTextColor(int color);
    float getValueTextSize();
    void setValueTextSize(float size);
}
