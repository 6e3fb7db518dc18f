/*
 * Binds partner entries to a side list, showing each buddyName and styling one row as selected.
 * selctedPos holds the chosen adapter position, convert compares every bound row against it, and
 * setNewData moves the selection back to the first row whenever the list is replaced.
 */
package com.galbevo.bpos.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galbevo.bpos.R
import com.galbevo.commonbase.entity.PartnerInfoBean

class LeftPartnerListAdapter : BaseQuickAdapter<PartnerInfoBean, BaseViewHolder>(R.layout.bpos_item_left_partner) {

    /**
     * A plain field, so changing it does not redraw anything; the adapter must be notified
     * afterward for the highlight to move.
     */
    var selctedPos = 0

    override fun convert(helper: BaseViewHolder?, item: PartnerInfoBean?) {
        helper?.run {
            if (selctedPos == adapterPosition) {
                setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.common_red))
                itemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white))
                // setGone shows v_line only on the selected row and hides it on all others.
                setGone(R.id.v_line, true)
            } else {
                setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.custom_mid_txt_color))
                itemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.common_bg))
                setGone(R.id.v_line, false)
            }
            setText(R.id.tv_name, item?.buddyName)
        }
    }

    override fun setNewData(data: MutableList<PartnerInfoBean>?) {
        super.setNewData(data)
        selctedPos=0
    }
}
