/*
 * Renders each analysis chart item as a combined bar-and-line chart of one series, titled with the
 * chart name. convert hands the item's data list to initChart, which reads the unit from the first
 * value string, configures the axes and marker, then merges generateBarData and generateLineData
 * into one CombinedData. Both generators walk the list backwards, so the list's first element
 * lands at the rightmost x position. The x-axis formatter applies the inverse mapping to find each
 * label, and mType chooses between date-based and month-based labels.
 */
package com.galbevo.pos.adapter;

import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.galbevo.pos.R;
import com.galbevo.pos.entity.AnalyseBean;
import com.galbevo.pos.widget.MyMarkerView;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class AnalyseListAdapter extends BaseQuickAdapter<AnalyseBean.ChartListBean, BaseViewHolder> {

    /**
     * Label mode: 1 shows tradeDate without its first four characters; any other value shows
     * tradeMonth unchanged.
     */
    private int mType;

    public AnalyseListAdapter(int type) {
        super(R.layout.pos_item_analyse_chart);
        mType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, AnalyseBean.ChartListBean item) {
        CombinedChart chart = helper.getView(R.id.combined_chart);

        List<AnalyseBean.ChartListBean.ChartDataListBean> chartDataListBeans = item.getChartDataList();
        helper.setText(R.id.tv_content, item.getChartName());

        initChart(chart, chartDataListBeans);

    }

    /**
     * 生成折线图数据（数据倒序排列，最后一个字符为单位）
     */
    private LineData generateLineData(List<AnalyseBean.ChartListBean.ChartDataListBean> listBeans, String unit) {

        LineData d = new LineData();

        ArrayList<Entry> entries = new ArrayList<Entry>();

        // Reversed walk: with 3 items, x=1 gets element 2 and x=3 gets element 0. Each statNumMsg
        // must be non-empty and numeric apart from its final unit character, otherwise substring
        // or parseFloat throws.
        for (int index = 0; index < listBeans.size(); index++) {
            AnalyseBean.ChartListBean.ChartDataListBean entity = listBeans.get(listBeans.size() - index - 1);
            String statNumMsg = entity.getStatNumMsg();
            String substring = statNumMsg.substring(0, statNumMsg.length() - 1);

            float v = Float.parseFloat(substring);
            // The bean is stored as the entry's data object, so highlight handling can reach the
            // source record.
            entries.add(new Entry(index + 1, v, entity));
        }

        LineDataSet set = new LineDataSet(entries, "线形图（单位 " + unit + ")");

        int color = ContextCompat.getColor(mContext, R.color.common_red);
        set.setColor(color);
        set.setLineWidth(2.5f);
        set.setCircleColor(color);
        set.setCircleRadius(5f);
        set.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);

        set.setDrawValues(true);
        set.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Counts in 户 are truncated to whole numbers. Amounts in 元 above 10000 are scaled
                // and floored to two decimals, e.g. 123456 becomes 12.34万 and 250000000 becomes
                // 2.5亿. Amounts at or below 10000, and any other unit, use the library's default
                // formatting.
                if (unit.equals("户")) {
                    return (int) value + "";
                } else if (unit.equals("元")) {
                    DecimalFormat df = new DecimalFormat();
                    df.setMaximumFractionDigits(2);
                    // A grouping size of 0 keeps thousands separators out of the scaled number.
                    df.setGroupingSize(0);
                    df.setRoundingMode(RoundingMode.FLOOR);
                    if (value > 100000000) {
                        return df.format(value / 100000000) + "亿";
                    } else if (value > 10000) {
                        return df.format(value / 10000) + "万";
                    }
                }
                return super.getFormattedValue(value);
            }
        });
        set.setValueTextSize(10f);
        set.setValueTextColor(color);
        set.setAxisDependency(YAxis.AxisDependency.LEFT);
        d.addDataSet(set);
        return d;
    }

    /**
     * 生成柱状图数据（数据倒序排列，最后一个字符为单位）
     */
    private BarData generateBarData(List<AnalyseBean.ChartListBean.ChartDataListBean> listBeans, String unit) {

        ArrayList<BarEntry> entries1 = new ArrayList<BarEntry>();

        for (int index = 0; index < listBeans.size(); index++) {
            AnalyseBean.ChartListBean.ChartDataListBean entity = listBeans.get(listBeans.size() - index - 1);
            String statNumMsg = entity.getStatNumMsg();
            String substring = statNumMsg.substring(0, statNumMsg.length() - 1);

            float v = Float.parseFloat(substring);

            // Bars use the same reversed x positions and parsed values as the line, so each bar
            // sits directly under its line point.
            entries1.add(new BarEntry(index + 1, v, entity));
        }

        BarDataSet set1 = new BarDataSet(entries1, "柱状图（单位 " + unit + ")");

        set1.setColor(ContextCompat.getColor(mContext, R.color.common_unclick_red_color));
        // Only the line set draws value labels. Bars are unlabelled and cannot be highlighted, so
        // the marker only appears for line points.
        set1.setDrawValues(false);
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);

        set1.setHighlightEnabled(false);
        BarData data = new BarData();
        // Each bar takes 0.65 of one x unit, leaving a gap between neighbouring bars.
        data.setBarWidth(0.65f);
        data.addDataSet(set1);

        return data;
    }


    private void initChart(CombinedChart chart, List<AnalyseBean.ChartListBean.ChartDataListBean> listBeans) {

        //不显示描述
        chart.getDescription().setEnabled(false);
        chart.setBackgroundColor(Color.WHITE);

        chart.setDrawGridBackground(false);
        chart.setDrawBarShadow(false);

        chart.setHighlightFullBarEnabled(false);

        MyMarkerView markerView = new MyMarkerView(mContext, R.layout.pos_custom_marker_view);
        markerView.setChartView(chart);
        chart.setMarker(markerView);

        // 柱状图绘制在折线图之下
        chart.setDrawOrder(new CombinedChart.DrawOrder[]{
                CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.LINE
        });
        chart.setScaleXEnabled(false);
        chart.setScaleYEnabled(false);

        // The unit comes from the first element only, so an empty list throws here, and every
        // value is assumed to share that unit.
        String statNumMsg = listBeans.get(0).getStatNumMsg();
        String unit = statNumMsg.substring(statNumMsg.length() - 1, statNumMsg.length());

        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setDrawGridLines(false);
        rightAxis.setAxisMinimum(0f);
        rightAxis.setGranularity(1f);
        // The 22 percent headroom above the highest value leaves room for the line's value labels.
        rightAxis.setSpaceTop(22f);
        rightAxis.setDrawAxisLine(false);

        rightAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return "";
            }
        });

        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setDrawGridLines(false);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setGranularity(1f);
        leftAxis.setSpaceTop(22f);
        leftAxis.setDrawAxisLine(false);
        // Both y axes hide their labels. The left axis still sets the zero-based scale that both
        // data sets depend on, while the right axis is switched off below.
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return "";
            }
        });

        rightAxis.setEnabled(false);

        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTH_SIDED);
        // Half-unit margins around x=1..size keep the first and last bars fully visible. The later
        // setPosition call replaces BOTH_SIDED with BOTTOM.
        xAxis.setAxisMinimum(0.5f);
        xAxis.setAxisMaximum(listBeans.size() + 0.5f);
        xAxis.setGranularity(1f);
        xAxis.setTextColor(ContextCompat.getColor(mContext, R.color.custom_mid_txt_color));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setYOffset(10f);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // This is the inverse of the generators' reversal: position = size - index, so
                // with 3 items x=1 maps to element 2. Granularity 1 keeps labels on whole x values
                // that match entries.
                int index = (int) value;
                int position = listBeans.size() - (index - 1) - 1;
                String tradeDate = listBeans.get(position).getTradeDate();
                String tradeMonth = listBeans.get(position).getTradeMonth();
                if (mType == 1) {
                    return tradeDate.substring(4, tradeDate.length());
                } else {
                    return tradeMonth;
                }
            }

        });


        // Bar data is added before line data, and the draw order set above puts the bars beneath
        // the line.
        CombinedData data = new CombinedData();
        data.setData(generateBarData(listBeans, unit));
        data.setData(generateLineData(listBeans, unit));

        chart.setData(data);
        chart.invalidate();

    }
}
