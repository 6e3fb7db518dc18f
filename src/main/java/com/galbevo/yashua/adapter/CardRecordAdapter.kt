/*
 * Binds a card application record, with the constructor's type fixing the row's state for the
 * whole list. Type 0 shows the query area, while types 1 and 2 show a coloured status text
 * instead; other values change neither area.
 */
package com.galbevo.yashua.adapter

import android.graphics.Color

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galbevo.commonbase.util.GetAssetsFiles
import com.galbevo.yashua.R
import com.galbevo.yashua.entity.CardRecordBean

class CardRecordAdapter constructor(type: Int) : BaseQuickAdapter<CardRecordBean, BaseViewHolder>(R.layout.item_card_record) {
    private var mType = type

    override fun convert(helper: BaseViewHolder?, item: CardRecordBean?) {
        helper?.setText(R.id.tv_bank_name, item?.applyBank)
        helper?.setText(R.id.tv_apply_person, item?.applyerName)
        helper?.setText(R.id.tv_order, item?.orderNo)
        helper?.setText(R.id.tv_time, item?.applyTime)
        // setVisible here toggles between visible and invisible, so the hidden area still keeps
        // its space.
        when (mType) {
            0 -> {
                helper?.setVisible(R.id.ll_query, true)
                helper?.setVisible(R.id.ll_status, false)
            }
            1 -> {
                helper?.setVisible(R.id.ll_query, false)
                helper?.setVisible(R.id.ll_status, true)
                // Green #00C369 for success; type 2 uses red #FF574D.
                helper?.setText(R.id.tv_status, "申请成功")
                helper?.setTextColor(R.id.tv_status, Color.parseColor("#00C369"))
            }
            2 -> {
                helper?.setVisible(R.id.ll_query, false)
                helper?.setVisible(R.id.ll_status, true)
                helper?.setText(R.id.tv_status, "已关闭")
                helper?.setTextColor(R.id.tv_status, Color.parseColor("#FF574D"))
            }
        }

        // Taps on these two children reach the adapter's child-click listener instead of the row
        // click.
        helper?.addOnClickListener(R.id.ll_query)
        helper?.addOnClickListener(R.id.tv_copy)
        // A null item turns into "null" in the asset path; a missing bitmap leaves the image view
        // unchanged.
        val bmp = GetAssetsFiles.getImageFromAssetsFile(mContext, "bank/bankcard_${item?.unitedBankNo}.png")
        if (bmp != null) {
            helper?.setImageBitmap(R.id.iv_bank_img, bmp)
        }
    }


}
