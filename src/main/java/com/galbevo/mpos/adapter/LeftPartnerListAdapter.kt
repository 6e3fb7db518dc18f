/*
 * Renders partner names in a list where one row, chosen by selctedPos, is highlighted. convert
 * compares each row's adapter position with selctedPos. A match gets common_red text on a white
 * background with v_line shown; every other row gets custom_mid_txt_color on common_bg with v_line
 * hidden. setNewData moves the highlight back to the first row.
 */
package com.galbevo.mpos.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galbevo.commonbase.entity.PartnerInfoBean
import com.galbevo.mpos.R

/**
 * @describe 合伙人团队左侧的列表adapter
 */
class LeftPartnerListAdapter : BaseQuickAdapter<PartnerInfoBean, BaseViewHolder>(R.layout.mpos_item_left_partner) {

    /**
     * Index of the highlighted row; a value outside the list highlights no row.
     */
    var selctedPos = 0

    override fun setNewData(data: MutableList<PartnerInfoBean>?) {
        super.setNewData(data)
        // Set after super, so every new list, empty or not, starts with row 0 selected.
        selctedPos = 0
    }

    override fun convert(helper: BaseViewHolder?, item: PartnerInfoBean?) {
        if (helper != null) {
            if (selctedPos == helper.adapterPosition){
                helper.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext,R.color.common_red))
                helper.itemView.setBackgroundColor(ContextCompat.getColor(mContext,R.color.white))
                helper.setGone(R.id.v_line, true)
            }else{
                helper.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext,R.color.custom_mid_txt_color))
                helper.itemView.setBackgroundColor(ContextCompat.getColor(mContext,R.color.common_bg))
                helper.setGone(R.id.v_line, false)
            }
            helper.setText(R.id.tv_name, item?.buddyName)
        }
    }
}
