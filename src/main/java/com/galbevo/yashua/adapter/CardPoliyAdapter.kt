/*
 * Binds a bank card row with its bank name, formatted first-level amount and audit text, tinting
 * rows by position parity.
 */
package com.galbevo.yashua.adapter

import android.graphics.Color

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galbevo.commonbase.util.Tools
import com.galbevo.yashua.R
import com.galbevo.yashua.entity.BankCardPoliyBean

class CardPoliyAdapter : BaseQuickAdapter<BankCardPoliyBean, BaseViewHolder>(R.layout.item_card_poliy) {
    override fun convert(helper: BaseViewHolder?, item: BankCardPoliyBean?) {
        // Even positions get #F8FBFF, odd ones #FDFEFF; a null holder yields null and no colour is
        // set.
        when (helper?.adapterPosition?.rem(2)) {
            0 -> {
                helper?.setBackgroundColor(R.id.content, Color.parseColor("#F8FBFF"))
            }
            1 -> {
                helper?.setBackgroundColor(R.id.content, Color.parseColor("#FDFEFF"))
            }
        }

        helper?.setText(R.id.tv_bank, item?.bankName)
        // item!! throws if the item is null.
        helper?.setText(R.id.tv_amount, Tools.convertYuanNoMark(item!!.firstLevelAmount))
        helper?.setText(R.id.tv_cardAuditNorm, item?.cardAuditNorm)
    }
}
