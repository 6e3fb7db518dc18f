/*
 * Binds reward entries into a shared list row, with the amount formatted in yuan on the right and
 * a date on the left. The constructor's type chooses the row style for every item: 0 gives a daily
 * row with an arrow, light amount text and a full date from standardDate, and any other value
 * gives a monthly row with no arrow, normal text colour and a year-month from tradeMonth.
 */
package com.galbevo.pos.adapter

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galbevo.commonbase.util.TimeUitl
import com.galbevo.commonbase.util.Tools
import com.galbevo.commonbase.widget.HcListItemView
import com.galbevo.pos.R
import com.galbevo.pos.entity.ReachRewardBean

class ReachRewardListAdapter(type: Int) : BaseQuickAdapter<ReachRewardBean, BaseViewHolder>(R.layout.common_list_item_50) {

    /**
     * Set once from the constructor, so one adapter instance always renders a single style.
     */
    private var mType: Int = type

    override fun convert(helper: BaseViewHolder?, item: ReachRewardBean?) {
        helper?.apply {
            val hlItem = getView<HcListItemView>(R.id.hlItem)
            // The non-null assertion throws if the item is null; later lines in this block rely on
            // the smart cast it gives.
            val money = Tools.convertYuanWithYuan(item!!.standardTotalReward)
            hlItem.setRightText(money)
            // Only the exact value 0 selects the daily style, so 1, 2 or -1 all fall to the
            // monthly branch.
            if (mType == 0) {
                hlItem.setIsNeedArrow(true)
                hlItem.setRightTextColor(ContextCompat.getColor(mContext, R.color.custom_light_txt_color))
                val time = TimeUitl.changeTimeFormat(item.standardDate, "yyyyMMdd", "yyyy年MM月dd日")
                hlItem.setLeftText(time)
            } else {
                hlItem.setIsNeedArrow(false)
                hlItem.setRightTextColor(ContextCompat.getColor(mContext, R.color.custom_txt_color))
                val time = TimeUitl.changeTimeFormat(item.tradeMonth, "yyyyMM", "yyyy年MM月")
                hlItem.setLeftText(time)
            }
        }

    }
}
