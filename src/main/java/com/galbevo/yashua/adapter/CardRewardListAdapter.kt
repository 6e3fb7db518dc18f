/*
 * Binds a card reward row: bank name, applicant, creation date, bank image read from assets by
 * bank number and the formatted reward amount.
 */
package com.galbevo.yashua.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galbevo.commonbase.util.GetAssetsFiles
import com.galbevo.commonbase.util.Tools
import com.galbevo.yashua.R
import com.galbevo.yashua.entity.CardRewardBean

class CardRewardListAdapter: BaseQuickAdapter<CardRewardBean, BaseViewHolder>(R.layout.item_card_reward) {
    override fun convert(helper: BaseViewHolder?, item: CardRewardBean?) {
        helper?.setText(R.id.tv_bank_name, item?.applyBank)
        helper?.setText(R.id.tv_apply_person, item?.applyerName)
        helper?.setText(R.id.tv_time, item?.createDate)
        val bmp = GetAssetsFiles.getImageFromAssetsFile(mContext, "bank/bankcard_${item?.unitedBankNo}.png")
        // The bitmap is set even when null, so a missing asset leaves the image empty instead of
        // showing a recycled row's picture.
        helper?.setImageBitmap(R.id.iv_bank, bmp)
        // rewardAmount!! throws when the item or its amount is null.
        helper?.setText(R.id.tv_amount, Tools.convertYuan(item?.rewardAmount!!))
    }
}
