/*
 * Binds a recommended bank row with its name, a reward text built from the first-level amount, and
 * a logo read from bundled assets by bank number.
 */
package com.galbevo.yashua.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galbevo.commonbase.util.GetAssetsFiles
import com.galbevo.commonbase.util.Tools
import com.galbevo.yashua.R
import com.galbevo.yashua.entity.BankCardPoliyBean

class CardRecommendBankAdapter : BaseQuickAdapter<BankCardPoliyBean, BaseViewHolder>(R.layout.item_card_recommend_bank) {
    override fun convert(helper: BaseViewHolder, item: BankCardPoliyBean) {
        helper.setText(R.id.tvBank, item.bankName)
        helper.setText(R.id.tvReward, "奖励${Tools.convertYuanNoMark(item.firstLevelAmount)}元/张")
        // When no asset bitmap is found the logo view is left untouched, so a recycled row keeps
        // its previous image.
        GetAssetsFiles.getImageFromAssetsFile(mContext, "bank_recommend/bank_recommend_${item.unitedBankNo}.png")?.let {
            helper.setImageBitmap(com.galbevo.commonbusiness.R.id.iv_header, it)
        }
    }


}
