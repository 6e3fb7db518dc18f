/*
 * Binds profit entries to plain rows with the amount, name and a type icon, without the scaled bar
 * that EarningAdapter draws. The amount is formatted with Tools.convertYuan rather than
 * convertYuanNoMark.
 */
package com.galbevo.yashua.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galbevo.commonbase.util.Tools
import com.galbevo.commonbusiness.entity.AllIncomeBean
import com.galbevo.yashua.R

class MyEarningAdapter : BaseQuickAdapter<AllIncomeBean.ProfitListBean, BaseViewHolder>(R.layout.item_my_earning) {

    override fun convert(helper: BaseViewHolder, item: AllIncomeBean.ProfitListBean) {
        val profitName = item.profitName
        val profitAmt = item.profitAmt

        helper.setText(R.id.tvAmount, Tools.convertYuan(profitAmt))
        helper.setText(R.id.tvProfitName, profitName)
        val productType = item.productType
        // Fewer types are mapped here than in EarningAdapter. 25 and 201 have no branch, so they
        // and any unknown type get the ic_earning_type_orther icon.
        when (productType) {
            1 -> helper.setImageResource(R.id.ivType, R.drawable.ic_earning_type_1)
            2 -> helper.setImageResource(R.id.ivType, R.drawable.ic_earning_type_2)
            5 -> helper.setImageResource(R.id.ivType, R.drawable.ic_earning_type_xpos)
            6 -> helper.setImageResource(R.id.ivType, R.drawable.ic_earning_type_6)
            10 -> helper.setImageResource(R.id.ivType, R.drawable.ic_earning_type_mpos)
            15 -> helper.setImageResource(R.id.ivType, R.drawable.ic_earning_type_ypos)
            20 -> helper.setImageResource(R.id.ivType, R.drawable.ic_earning_type_bpos)
            else -> helper.setImageResource(R.id.ivType, R.drawable.ic_earning_type_orther)
        }
    }
}
