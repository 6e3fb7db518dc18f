// Stand-in for MPAndroidChart 3.1.0 (not served): minimal own implementation of the members this app calls.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;
import java.text.DecimalFormat;

/** Formats with one decimal and appends " %" when the pie shows percent values. */
public class PercentFormatter extends ValueFormatter {
    private final DecimalFormat format = new DecimalFormat("###,###,##0.0");
    private final PieChart chart;
    public PercentFormatter() { this(null); }
    public PercentFormatter(PieChart chart) { this.chart = chart; }
    @Override public String getFormattedValue(float value) { return format.format(value) + " %"; }
    @Override public String getPieLabel(float value, PieEntry e) {
        return chart != null && chart.isUsePercentValuesEnabled() ? getFormattedValue(value) : format.format(value);
    }
}
