/*
 * Chart popup that shows one value for the highlighted bar. refreshContent checks the type of the
 * entry's attached data object, formats that object's amount or count into tvContent, and then
 * lets MarkerView relayout. getOffset places the popup over the point.
 */
package com.galbevo.pos.widget;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.galbevo.commonbase.util.Tools;
import com.galbevo.pos.R;
import com.galbevo.pos.entity.PartnerDevBuddyDetail;
import com.galbevo.pos.entity.PartnerDevMerTrendDetail;
import com.galbevo.pos.entity.PartnerTradeTrendDetail;
import com.galbevo.pos.entity.ProfitBarChartBean;

public class HistogramMarkerView extends MarkerView {

    /**
     * Found once in the constructor, so the layout passed in must contain a view with id
     * tvContent.
     */
    private final TextView tvContent;

    public HistogramMarkerView (Context context, int layoutResource){
        super(context, layoutResource);
        tvContent = findViewById(R.id.tvContent);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {

        Object data = e.getData();
        // The instanceof checks run in order and only the first match writes text. If the data
        // matches no type, tvContent keeps the text from the previous highlight.
        if (data instanceof ProfitBarChartBean) {
            ProfitBarChartBean profitBarChartBean = (ProfitBarChartBean) data;

            // Amounts go through Tools.convertYuan. Counts are written raw with a unit suffix.
            tvContent.setText(Tools.convertYuan(profitBarChartBean.getRewardAmount()));
        } else if (data instanceof PartnerTradeTrendDetail) {
            PartnerTradeTrendDetail partnerTradeTrendDetail = (PartnerTradeTrendDetail) data;

            tvContent.setText(Tools.convertYuan(partnerTradeTrendDetail.getTradeAmount()));
        }else if (data instanceof PartnerDevMerTrendDetail) {
            PartnerDevMerTrendDetail partnerDevMerTrendDetail
                    = (PartnerDevMerTrendDetail) data;

            tvContent.setText(partnerDevMerTrendDetail.getNewActivateCount()+ "户");
        } else if (data instanceof PartnerDevBuddyDetail) {
            PartnerDevBuddyDetail partnerDevBuddyDetail
                    = (PartnerDevBuddyDetail) data;

            tvContent.setText(partnerDevBuddyDetail.getStatNum()+ "人");
        }

        // Called after the text is set, so MarkerView measures the new content.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // With a width of 120 and a height of 60, the offset is (-60, -60), which centres the
        // popup horizontally with its bottom edge on the point.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
