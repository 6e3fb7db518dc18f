/*
 * Shows each PolicyBean as a name label and highlights the row whose adapter position equals
 * selectPos. On each bind it chooses either the highlight fill and text colours or the default
 * pair, applies them to the HcTextView, then calls reSetBg.
 */
package com.galbevo.machine.adapter

import android.graphics.Color
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galbevo.commonbase.widget.HcTextView
import com.galbevo.machine.R
import com.galbevo.machine.entity.PolicyBean

class SelectActListAdapter : BaseQuickAdapter<PolicyBean, BaseViewHolder>(R.layout.machine_item_select_act) {

    /**
     * -1 matches no adapter position, so no row is highlighted until a caller sets it. Changes
     * only show once the affected rows are bound again.
     */
    var selectPos = -1

    override fun convert(helper: BaseViewHolder, item: PolicyBean) {
        with(helper) {
            setText(R.id.tvName, item.policyName)
            val tv = getView<HcTextView>(R.id.tvName)
            // Every bind sets both colours, so a recycled view never keeps an old highlight.
            if (selectPos == adapterPosition) {
                tv.setSolidColor(Color.parseColor("#19FF502A"))
                tv.setTextColor(ContextCompat.getColor(mContext, R.color.common_red))
            } else {
                tv.setSolidColor(ContextCompat.getColor(mContext, R.color.common_bg))
                tv.setTextColor(ContextCompat.getColor(mContext, R.color.custom_txt_color))
            }
            tv.reSetBg()
        }
    }

    override fun setNewData(data: MutableList<PolicyBean>?) {
        super.setNewData(data)
    }

}
