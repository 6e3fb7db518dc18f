// Stand-in for MPAndroidChart 3.1.0 (not served): minimal own implementation of the members this app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import java.util.ArrayList;
import java.util.List;

/** Bars and lines in one chart, drawn in the order set by setDrawOrder. */
public class CombinedChart extends BarLineChartBase<CombinedData> {
    public enum DrawOrder { BAR, BUBBLE, LINE, CANDLE, SCATTER }
    /**
     * Only BAR and LINE data are ever collected, so any other draw order value is skipped, whereas
     * the library draws bubble, candle and scatter data too.
     */
    private DrawOrder[] mDrawOrder = {DrawOrder.BAR, DrawOrder.LINE};
    public CombinedChart(Context c) { super(c); }
    public CombinedChart(Context c, AttributeSet a) { super(c, a); }
    public CombinedChart(Context c, AttributeSet a, int s) { super(c, a, s); }
    public void setDrawOrder(DrawOrder[] order) { if (order != null && order.length > 0) mDrawOrder = order; }
    @Override protected float barWidth() { return mData == null || mData.getBarData() == null ? 0.85f : mData.getBarData().getBarWidth(); }
    @Override protected List<? extends IDataSet> drawnSets() {
        List<IDataSet> sets = new ArrayList<>();
        for (DrawOrder o : mDrawOrder) {
            if (o == DrawOrder.BAR && mData.getBarData() != null) sets.addAll(mData.getBarData().getDataSets());
            if (o == DrawOrder.LINE && mData.getLineData() != null) sets.addAll(mData.getLineData().getDataSets());
        }
        return sets;
    }
}
