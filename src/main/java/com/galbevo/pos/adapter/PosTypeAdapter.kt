/*
 * Renders a list of string tags where one position is highlighted. setPosition stores the chosen
 * index in mPosition and redraws every row. convert compares each row's adapter position with it.
 * A matching row gets the dialog stroke color as both fill and stroke, with white text. Any other
 * row gets a transparent fill, unselected text color and the product stroke color. Both branches
 * call reSetBg last, after all colors and the stroke width are set.
 */
package com.galbevo.pos.adapter

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galbevo.commonbase.widget.HcTextView
import com.galbevo.pos.R

class PosTypeAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.pos_item_product_tag) {

    /**
     * notifyDataSetChanged rebinds every row, so both the previously and the newly highlighted
     * tags repaint.
     */
    fun setPosition(position: Int) {
        mPosition = position
        notifyDataSetChanged()
    }

    /**
     * Starts at 0, so the first tag is highlighted until setPosition is called; an index outside
     * the list highlights no tag.
     */
    var mPosition = 0
    override fun convert(helper: BaseViewHolder?, item: String?) {
        val view = helper?.getView<HcTextView?>(R.id.tagView)
        view?.text = item
        if (mPosition == helper?.adapterPosition) {
            view?.setSolidColor(ContextCompat.getColor(mContext, R.color.pos_dialog_stroke))
            view?.setStrokeColor(ContextCompat.getColor(mContext, R.color.pos_dialog_stroke))
            view?.setStrokeWidth(1f)
            view?.setTextColor(ContextCompat.getColor(mContext, R.color.white))
            view?.reSetBg()
        } else {
            view?.setSolidColor(ContextCompat.getColor(mContext, R.color.transparent))
            view?.setTextColor(ContextCompat.getColor(mContext, R.color.pos_dialog_unselect_text))
            view?.setStrokeWidth(1f)
            view?.setStrokeColor(ContextCompat.getColor(mContext, R.color.pos_product_stroke))
            view?.reSetBg()
        }

    }
}
