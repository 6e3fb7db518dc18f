/*
 * Binds income detail records to rows showing the remark, time, signed amount, an optional note
 * and a type icon chosen by productType. handleAmount splits the amount string into its leading
 * sign and a numeric remainder. The remainder goes through Tools.convertYuanNoMark before the sign
 * is put back.
 */
package com.galbevo.yashua.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galbevo.commonbase.util.Tools
import com.galbevo.yashua.R
import com.galbevo.yashua.entity.IncomeBean

class EarningDetailAdapter : BaseQuickAdapter<IncomeBean, BaseViewHolder>(R.layout.item_earnings_detail) {

    override fun convert(helper: BaseViewHolder, item: IncomeBean) {

        helper.setText(R.id.tvType, item.tradeRemark)
        helper.setText(com.galbevo.bpos.R.id.tvTime, item.createDate)
        helper.setText(R.id.tvAmt, handleAmount(item))

        // Shows the note row with its label prefix only when desc is non-empty. Otherwise the row
        // is set gone, so a reused holder never keeps an earlier note.
        if (!TextUtils.isEmpty(item.desc)) {
            helper.setGone(R.id.tvDesc, true)
            helper.setText(R.id.tvDesc, "备注:" + item.desc)
        } else {
            helper.setGone(R.id.tvDesc, false)
        }


        val productType = item.productType

        // Types without a branch fall back to the generic icon. This map also covers 7 and 8,
        // which EarningAdapter does not.
        when (productType) {
            1 -> helper.setImageResource(R.id.ivType, R.drawable.ic_earning_type_1)
            2 -> helper.setImageResource(R.id.ivType, R.drawable.ic_earning_type_2)
            5 -> helper.setImageResource(R.id.ivType, R.drawable.ic_earning_type_xpos)
            6 -> helper.setImageResource(R.id.ivType, R.drawable.ic_earning_type_6)
            7 -> helper.setImageResource(R.id.ivType, R.drawable.ic_earning_type_7)
            8 -> helper.setImageResource(R.id.ivType, R.drawable.ic_earning_type_8)
            10 -> helper.setImageResource(R.id.ivType, R.drawable.ic_earning_type_mpos)
            15 -> helper.setImageResource(R.id.ivType, R.drawable.ic_earning_type_ypos)
            20 -> helper.setImageResource(R.id.ivType, R.drawable.ic_earning_type_bpos)
            25 -> helper.setImageResource(R.id.ivType, R.drawable.common_ic_earning_type_spos)
            201 -> helper.setImageResource(R.id.ivType, R.drawable.common_ic_earning_type_dpos)
            else -> helper.setImageResource(R.id.ivType, R.drawable.ic_earning_type_orther)
        }
    }

    // The first character is the sign, the rest is the amount in cents
    private fun handleAmount(bean: IncomeBean): String {
        val amt = bean.tradeAmount

        // Example: "+1500" gives start "+" and subStr "1500", which is parsed to 1500 and then
        // formatted. The string needs at least one character, and a non-numeric remainder makes
        // toLong throw NumberFormatException.
        val start = amt.substring(0, 1)
        val subStr = amt.substring(1, amt.length)
        return start + Tools.convertYuanNoMark(subStr.toLong())
    }

}
