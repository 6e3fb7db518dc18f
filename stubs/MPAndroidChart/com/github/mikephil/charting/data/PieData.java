// Stand-in for MPAndroidChart 3.1.0 (not served): minimal own implementation of the members this app calls.
package com.github.mikephil.charting.data;

import java.util.ArrayList;

public class PieData extends ChartData<PieDataSet> {
    public PieData(PieDataSet set) { super(new ArrayList<PieDataSet>()); addDataSet(set); }
    public PieDataSet getDataSet() { return getDataSetByIndex(0); }
    public float getYValueSum() {
        float sum = 0;
        PieDataSet s = getDataSet();
        if (s != null) for (PieEntry e : s.getEntries()) sum += e.getValue();
        return sum;
    }
}
