// Stand-in for MPAndroidChart 3.1.0 (not served): minimal own implementation of the members this app calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import java.util.ArrayList;
import java.util.List;

/** Bars and lines over one x axis; getDataSets() lists the bar sets, then the line sets. */
public class CombinedData extends ChartData<IDataSet> {
    private BarData mBarData;
    private LineData mLineData;
    public CombinedData() { super(); }
    public void setData(BarData data) { mBarData = data; }
    public void setData(LineData data) { mLineData = data; }
    public BarData getBarData() { return mBarData; }
    public LineData getLineData() { return mLineData; }
    @Override public List<IDataSet> getDataSets() {
        List<IDataSet> all = new ArrayList<>();
        if (mBarData != null) all.addAll(mBarData.getDataSets());
        if (mLineData != null) all.addAll(mLineData.getDataSets());
        return all;
    }
    @Override public int getDataSetCount() { return getDataSets().size(); }
    @Override public IDataSet getDataSetByIndex(int i) {
        List<IDataSet> all = getDataSets();
        return i >= 0 && i < all.size() ? all.get(i) : null;
    }
    @Override public int getEntryCount() {
        int n = 0;
        for (IDataSet s : getDataSets()) n += s.getEntryCount();
        return n;
    }
}
