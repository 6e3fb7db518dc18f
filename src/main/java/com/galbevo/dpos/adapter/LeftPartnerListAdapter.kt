/*
 * Binds partner names into a left-hand list where one row is drawn as selected: red name, white
 * background and a visible divider. Each bind compares the row's adapter position with selctedPos,
 * and replacing the data resets that index to the first row.
 */
package com.galbevo.dpos.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galbevo.commonbase.entity.PartnerInfoBean
import com.galbevo.dpos.R

class LeftPartnerListAdapter : BaseQuickAdapter<PartnerInfoBean, BaseViewHolder>(R.layout.dpos_item_left_partner) {


    /**
     * Adapter position of the highlighted row; it starts at 0, so the first row is selected by
     * default.
     */
    var selctedPos=0

    override fun convert(helper: BaseViewHolder?, item: PartnerInfoBean?) {
        helper?.let {
            if(selctedPos==it.adapterPosition){
                it.setTextColor(R.id.tv_name,ContextCompat.getColor(mContext, R.color.common_red))
                it.itemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white))
                it.setGone(R.id.v_line,true)
            }else{
                it.setTextColor(R.id.tv_name,ContextCompat.getColor(mContext, R.color.custom_mid_txt_color))
                it.itemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.common_bg))
                it.setGone(R.id.v_line,false)
            }
            it.setText(R.id.tv_name,item?.buddyName)
        }
    }

    override fun setNewData(data: MutableList<PartnerInfoBean>?) {
        super.setNewData(data)
        // Runs after the base call, so a new list always starts with its first row highlighted.
        selctedPos=0
    }

}
