/*
 * Highlights one row of a partner list and shows each partner's name. The selected row gets red
 * text, a white background and a visible divider, and the other rows get the default colours.
 * Loading a new list moves the selection back to the first row.
 */
package com.galbevo.spos.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galbevo.commonbase.entity.PartnerInfoBean
import com.galbevo.spos.R

class LeftPartnerListAdapter : BaseQuickAdapter<PartnerInfoBean, BaseViewHolder>(R.layout.spos_item_left_partner) {

    /**
     * Compared with adapterPosition on every bind. Assigning it does not redraw anything, so rows
     * already on screen keep their old colours until they are bound again.
     */
    var selctedPos: Int = 0

    override fun setNewData(data: MutableList<PartnerInfoBean>?) {
        super.setNewData(data)
        // Set after super, so every newly loaded list starts with position 0 selected.
        selctedPos = 0
    }


    override fun convert(helper: BaseViewHolder?, item: PartnerInfoBean?) {
        helper?.apply {
            if (selctedPos == adapterPosition) {
                setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.common_red))
                itemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white))
                // setGone(id, true) makes the view visible and false makes it gone, so the divider
                // shows only under the selected row.
                setGone(R.id.v_line, true)
            } else {
                setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.custom_mid_txt_color))
                itemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.common_bg))
                setGone(R.id.v_line, false)
            }
            setText(R.id.tv_name, item?.buddyName)
        }
    }
}
