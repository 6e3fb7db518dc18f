/*
 * Binds each profit entry to a row showing its formatted amount, its name, a type icon picked by
 * productType, and a horizontal bar whose width scales with the amount. The caller sets maxAmt
 * before items are bound. Each bar is then sized relative to maxAmt, between the two dimension
 * bounds.
 */
package com.galbevo.yashua.adapter

import android.widget.FrameLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galbevo.commonbase.util.Tools
import com.galbevo.commonbusiness.entity.AllIncomeBean
import com.galbevo.yashua.R

class EarningAdapter : BaseQuickAdapter<AllIncomeBean.ProfitListBean, BaseViewHolder>(R.layout.item_earning) {

    /**
     * Read lazily, so the dimension is looked up on first bind once mContext is available.
     * maxLength and minLength bound the bar width in pixels.
     */
    private val maxLength by lazy { mContext.resources.getDimension(R.dimen.dp_252) }
    private val minLength by lazy { mContext.resources.getDimension(R.dimen.dp_20) }
    /**
     * Largest amount in the list, used as the top of the scale. While it stays 0, every bar
     * collapses to width 0.
     */
    var maxAmt = 0L

    override fun convert(helper: BaseViewHolder, item: AllIncomeBean.ProfitListBean) {
        val profitName = item.profitName
        val profitAmt = item.profitAmt

        helper.setText(R.id.tvAmount, Tools.convertYuanNoMark(profitAmt))
        helper.setText(R.id.tvProfitName, profitName)
        val productType = item.productType
        when (productType) {
            1 -> helper.setImageResource(R.id.ivType, R.drawable.ic_earning_type_1)
            2 -> helper.setImageResource(R.id.ivType, R.drawable.ic_earning_type_2)
            5 -> helper.setImageResource(R.id.ivType, R.drawable.ic_earning_type_xpos)
            6 -> helper.setImageResource(R.id.ivType, R.drawable.ic_earning_type_6)
            10 -> helper.setImageResource(R.id.ivType, R.drawable.ic_earning_type_mpos)
            15 -> helper.setImageResource(R.id.ivType, R.drawable.ic_earning_type_ypos)
            20 -> helper.setImageResource(R.id.ivType, R.drawable.ic_earning_type_bpos)
            25 -> helper.setImageResource(R.id.ivType, R.drawable.common_ic_earning_type_spos)
            201 -> helper.setImageResource(R.id.ivType, R.drawable.common_ic_earning_type_dpos)
            else -> helper.setImageResource(R.id.ivType, R.drawable.ic_earning_type_orther)
        }

        val lp = helper.getView<FrameLayout>(R.id.flAmount).layoutParams
        // Linear scale. With minLength 40px, maxLength 504px, profitAmt 500 and maxAmt 1000, the
        // width is 40 + 464 × 0.5 = 272px. Zero amounts get no bar.
        if (0L != maxAmt && 0L != profitAmt) {
            lp.width = (minLength + (maxLength - minLength) * (profitAmt.toFloat() / maxAmt)).toInt()
        } else {
            lp.width = 0
        }
    }
}
