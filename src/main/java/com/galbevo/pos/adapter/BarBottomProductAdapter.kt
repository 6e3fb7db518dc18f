/*
 * Shows a row of product names in which one position is drawn in its selected form. Both the
 * normal and the selected text views get the same name, so selecting a row only needs to switch
 * which frame is visible.
 */
package com.galbevo.pos.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galbevo.pos.R

class BarBottomProductAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.pos_item_bar_bottom_produuct) {

    var selectPos: Int = 0

    override fun convert(helper: BaseViewHolder, item: String) {
        helper.setText(R.id.tvNormal, item)
        helper.setText(R.id.tvSelect, item)

        // selectPos is only read during binding, so after a caller changes it the old and new rows
        // must be rebound. For example, with selectPos 0 row 0 shows flSelect and hides flNormal,
        // and every other row does the reverse.
        if (helper.adapterPosition == selectPos) {
            helper.setGone(R.id.flNormal, false)
            helper.setGone(R.id.flSelect, true)
        } else {
            helper.setGone(R.id.flNormal, true)
            helper.setGone(R.id.flSelect, false)
        }
    }
}
