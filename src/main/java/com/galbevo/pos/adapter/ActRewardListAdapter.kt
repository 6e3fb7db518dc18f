/*
 * Fills common_list_item_50 rows from ActRewardBean. The right text is always selfActivateAmount
 * passed through Tools.convertYuanWithYuan, and the constructor's mType decides whether a row is a
 * daily entry with an arrow or a monthly entry without one.
 */
package com.galbevo.pos.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galbevo.commonbase.util.TimeUitl
import com.galbevo.commonbase.util.Tools
import com.galbevo.commonbase.widget.HcListItemView
import com.galbevo.pos.R
import com.galbevo.pos.entity.ActRewardBean

/**
 * mType is fixed when the adapter is built and is read on every bind, so a whole list shows either
 * the daily or the monthly layout, never a mix.
 */
class ActRewardListAdapter(private var mType: Int) : BaseQuickAdapter<ActRewardBean, BaseViewHolder>(R.layout.common_list_item_50) {

    override fun convert(helper: BaseViewHolder?, item: ActRewardBean?) {
        if (helper != null) {
            item!!
            val mView = helper.getView<HcListItemView>(R.id.hlItem)
            mView.apply {
                rightText = Tools.convertYuanWithYuan(item.selfActivateAmount)

                // Only 0 selects the daily form; every other value, negatives included, falls
                // through to the monthly form.
                when (mType) {
                    0 -> {
                        isNeedArrow = true

                        rightTextColor = ContextCompat.getColor(mContext, R.color.custom_light_txt_color)

                        // standardDate is read with the pattern yyyyMMdd and written with a
                        // year-month-day pattern; standardMonth is not used in this branch.
                        leftText = TimeUitl.changeTimeFormat(item.standardDate, "yyyyMMdd", "yyyy年MM月dd日")
                    }

                    else -> {
                        isNeedArrow = false

                        rightTextColor = ContextCompat.getColor(mContext, R.color.custom_light_txt_color)

                        // Here standardMonth is read as yyyyMM and standardDate is ignored, so
                        // each row stands for a whole month.
                        leftText = TimeUitl.changeTimeFormat(item.standardMonth, "yyyyMM", "yyyy年MM月")
                    }
                }
            }
        }
    }
}
