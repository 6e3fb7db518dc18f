/*
 * Binds partner names into a list in which one row, chosen by selctedPos, gets a highlight colour,
 * bold text and a gradient background. setNewData puts a fixed summary entry in front of the data
 * and selects it. For example, [A, B] becomes [summary, A, B] with row 0 highlighted.
 */
package com.galbevo.commonbusiness.adapter

import android.graphics.Color
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galbevo.commonbase.entity.PartnerInfoBean
import com.galbevo.commonbase.widget.HcRelativeLayout
import com.galbevo.commonbusiness.R

class LeftPartnerListAdapter : BaseQuickAdapter<PartnerInfoBean, BaseViewHolder>(R.layout.business_pos_item_left_partner) {

    /**
     * Compared with adapterPosition in convert. Assigning it does not rebind any rows by itself.
     */
    var selctedPos = 0

    override fun convert(helper: BaseViewHolder?, item: PartnerInfoBean?) {
        helper?.apply {
            // Both branches set text colour, bold and background colours and then call reSetBg.
            // Rows are recycled, so this keeps a reused row from holding an earlier highlight.
            if (selctedPos == adapterPosition) {
                getView<TextView>(R.id.tv_name).apply {
                    setTextColor(ContextCompat.getColor(mContext, R.color.common_FFFF5A32))
                    paint.isFakeBoldText = true
                }

                getView<HcRelativeLayout>(R.id.rlContainer).apply {
                    setStartColor(ContextCompat.getColor(mContext, R.color.common_FFFF5A32_alpha))
                    setEndColor(ContextCompat.getColor(mContext, R.color.whitesmoke_background))
                    reSetBg()
                }

            } else {
                getView<TextView>(R.id.tv_name).apply {
                    setTextColor(ContextCompat.getColor(mContext, R.color.custom_mid_txt_color))
                    paint.isFakeBoldText = false
                }

                getView<HcRelativeLayout>(R.id.rlContainer).apply {
                    setStartColor(Color.WHITE)
                    setEndColor(Color.WHITE)
                    setSolidColor(ContextCompat.getColor(mContext, R.color.white))
                    reSetBg()
                }
            }
            setText(R.id.tv_name, item?.buddyName)
        }

    }

    /**
     * The entry is inserted into the passed list. A null list gets no entry, but the selection is
     * still reset to 0.
     */
    override fun setNewData(data:MutableList<PartnerInfoBean>?) {
        val item = PartnerInfoBean()
        item.buddyName = "总业绩"
        data?.add(0, item)
        super.setNewData(data)
        selctedPos = 0
    }
}
