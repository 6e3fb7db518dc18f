package com.galbevo.pos.adapter

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galbevo.commonbase.widget.HcTextView
import com.galbevo.pos.R
import com.galbevo.pos.entity.RankDataBean

class SortDialogAdapter : BaseQuickAdapter<RankDataBean, BaseViewHolder>(R.layout.pos_item_dialog) {

    /**
     * Public and mutable, so callers can read or overwrite it without going through setPosition.
     */
    var mPosition = 0

    /**
     * notifyDataSetChanged makes every visible row run convert again, not just the old and new
     * positions.
     */
    fun setPosition(position: Int) {
        mPosition = position
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder?, item: RankDataBean) {
        val dialog_item_textview = helper?.getView<HcTextView>(R.id.dialog_item_textview)
        dialog_item_textview?.text = item.nameString
        // The highlight comes from the item's own flag, so callers must update these flags to move
        // the selection.
        if (item.boolean){
            dialog_item_textview?.solidColor = ContextCompat.getColor(mContext, R.color.pos_dialog_sold)
            dialog_item_textview?.strokeWidth = 1f
            dialog_item_textview?.strokeColor = ContextCompat.getColor(mContext, R.color.pos_dialog_stroke)
            dialog_item_textview?.setTextColor(ContextCompat.getColor(mContext, R.color.pos_dialog_stroke))
            // Each branch sets fill, stroke and text colour first and calls reSetBg last.
            dialog_item_textview?.reSetBg()
        }else{
            dialog_item_textview?.solidColor = ContextCompat.getColor(mContext, R.color.pos_dialog_normal_sold)
            dialog_item_textview?.setTextColor(ContextCompat.getColor(mContext, R.color.pos_dialog_unselect_text))
            dialog_item_textview?.strokeWidth = 1f
            // The stroke uses the same colour as the fill, so unselected chips show no separate
            // border.
            dialog_item_textview?.strokeColor = ContextCompat.getColor(mContext, R.color.pos_dialog_normal_sold)
            dialog_item_textview?.reSetBg()
        }
    }
}
