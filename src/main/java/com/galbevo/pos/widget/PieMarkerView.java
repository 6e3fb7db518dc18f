/*
 * Chart popup for pie slices. refreshContent picks a text by the type of the slice entry's data
 * object, sets it on tvContent and then calls MarkerView's refresh so the new size is measured.
 * getOffset returns minus half the width and minus the full height, so the popup sits centred
 * above the touch point.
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
import com.galbevo.pos.entity.PartnerDevMerDetail;
import com.galbevo.pos.entity.PartnerTradeDetail;
import com.galbevo.pos.entity.ProfitPieChartBean;

public class PieMarkerView extends MarkerView {

    private final TextView tvContent;

    public PieMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        // The layout passed in must contain tvContent, because it is looked up once here.
        tvContent = findViewById(R.id.tvContent);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {

        Object data = e.getData();
        // Only the first matching type writes text. Data of any other type leaves the previous
        // text shown.
        if (data instanceof ProfitPieChartBean) {
            ProfitPieChartBean profitPieChartBean = (ProfitPieChartBean) data;

            // Both the profit and trade amounts are formatted by Tools.convertYuan, while the
            // activation count gets a unit suffix.
            tvContent.setText(Tools.convertYuan(profitPieChartBean.getProfitAmount()));
        } else if (data instanceof PartnerTradeDetail) {
            PartnerTradeDetail partnerTradeDetail = (PartnerTradeDetail) data;

            tvContent.setText(Tools.convertYuan(partnerTradeDetail.getTradeAmount()));
        }else if (data instanceof PartnerDevMerDetail) {
            PartnerDevMerDetail partnerDevMerDetail
                    = (PartnerDevMerDetail) data;

            tvContent.setText(partnerDevMerDetail.getNewActivateNum() + "人");
        }

        // Runs after setText, so measurement uses the updated text.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
