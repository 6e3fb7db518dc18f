/*
 * Chart marker that shows the highlighted point's own text when the point carries trend data, and
 * otherwise its y value. It is drawn centred above the point.
 */
package com.galbevo.pos.widget;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.galbevo.pos.R;
import com.galbevo.pos.entity.AnalyseBean;

/**
 * Trend-chart marker: shows the point's statNumMsg (value with its unit).
 */
public class MyMarkerView extends MarkerView {

    private final TextView tvContent;

    public MyMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        // The layout passed in must contain R.id.tvContent, or later setText calls fail on null.
        tvContent = findViewById(R.id.tvContent);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        Object data = e.getData();
        // A point built with a ChartDataListBean as its data shows that bean's text. Any other
        // data, or none, shows the raw y: 12.5 becomes "12.5".
        if (data instanceof AnalyseBean.ChartListBean.ChartDataListBean) {
            tvContent.setText(((AnalyseBean.ChartListBean.ChartDataListBean) data).getStatNumMsg());
        } else {
            tvContent.setText(String.valueOf(e.getY()));
        }
        // Super is called after the text is set, so the marker is measured and laid out with the
        // new text.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Shifting by minus half the width and minus the full height puts the marker's bottom
        // centre on the point: 120x60 gives (-60, -60). Integer division drops the half pixel when
        // the width is odd.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
